package app.ads.internal;

/** The per-ad session state SdFactory builds: the session factory, message bridge, active-view notifier and tracker it is made of. */
public final class SessionState2 {
    public final SessionFactory sessionFactory;
    public final MessageBridge bridge;
    public final ActiveViewJsNotifier notifier;
    public final NativeAdTracker tracker;

    public SessionState2(SessionFactory sessionFactory, MessageBridge bridge, ActiveViewJsNotifier notifier, NativeAdTracker tracker) {
        this.sessionFactory = sessionFactory;
        this.bridge = bridge;
        this.notifier = notifier;
        this.tracker = tracker;
    }
}
