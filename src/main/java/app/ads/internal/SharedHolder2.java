package app.ads.internal;

public final class SharedHolder2 {
    /**
     * One SharedState for all users, created when this class initializes.
     */
    public static final SharedState sharedInstance = new SharedState();
}
