package app.ads.internal;

/** The instance an SdkModule provides from (ProvidesFactory checks it is there); no member is read. */
public final class ModuleInstance {
}
