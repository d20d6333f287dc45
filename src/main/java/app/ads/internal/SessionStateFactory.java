package app.ads.internal;

/**
 * The native ad's SessionState from its mediation module (RenderComponent's sessionState; the render task runner
 * holds it unread). The module (ServiceBundle) holds only the three mappers, none of them a SessionState:
 * null.
 */
public final class SessionStateFactory implements ValueProvider<SessionState> {
    public final ServiceBundle module;

    public SessionStateFactory(ServiceBundle module) {
        this.module = module;
    }

    @Override
    public final SessionState get() {
        return null;
    }
}
