/*
 * Sets the status of one session's details to 5 in place and returns null; anyone holding that
 * details object sees the change.
 */
package app.assetpack.impl;

public final class SetSessionStatusTask implements Provider {
    public final int sessionId;
    public final SessionStore sessionStore;

    public SetSessionStatusTask(SessionStore sessionStore, int sessionId) {
        this.sessionStore = sessionStore;
        this.sessionId = sessionId;
    }

    @Override // app.assetpack.impl.Provider
    public final Object compute() {
        this.sessionStore.getSession(this.sessionId).details.status = 5;
        return null;
    }
}
