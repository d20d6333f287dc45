package app.ads.internal;

/** The shared instance Instances2 (and SignalsModule's module info) holds; no caller reads a member. */
public final class SharedInstance {
}
