package app.ads.internal;

/** The shared instance Instances2 (and SignalsModule's module info) holds; declares no members. */
public final class SharedInstance {
}
