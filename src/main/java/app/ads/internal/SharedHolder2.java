package app.ads.internal;

public final class SharedHolder2 {
    /**
     * One EventModule for all users, created when this class initializes.
     */
    public static final EventModule sharedInstance = new EventModule();
}
