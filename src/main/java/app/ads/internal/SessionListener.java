package app.ads.internal;

/**
 * The listener a SessionDispatcher keeps for itself (its field listener), bound to its dispatcher.
 */
public final class SessionListener {
    public final SessionDispatcher owner;

    public SessionListener(SessionDispatcher owner, Object unused) {
        this.owner = owner;
    }
}
