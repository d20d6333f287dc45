package app.ads.internal;

/** The instance an SdkModule provides from (ProvidesFactory checks it is there); declares no members. */
public final class ModuleInstance {
}
