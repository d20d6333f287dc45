package app.ads.internal;

/**
 * Builds the full-screen ad's SessionDispatcher: the per-ad components' event monitor (their
 * listener sets' own element), which DependencyHolder hands the loaded ad as its dispatcher.
 */
public final class SessionDispatcherFactory implements Factory<SessionDispatcher> {
    public static final SessionDispatcherFactory INSTANCE = new SessionDispatcherFactory();

    @Override
    public final SessionDispatcher get() {
        return new SessionDispatcher();
    }
}
