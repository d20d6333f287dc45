package app.ads.internal;

/**
 * The listener a SessionDispatcher keeps for itself (its field listener), bound to its dispatcher;
 * no caller in the tree reads a member of it.
 */
public final class SessionListener {
    public final SessionDispatcher owner;

    public SessionListener(SessionDispatcher owner, Object unused) {
        this.owner = owner;
    }
}
