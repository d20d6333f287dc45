/*
 * Pairs a session id and a version number with that session's details; the details object itself
 * stays mutable.
 */
package app.assetpack.impl;

public final class SessionSnapshot {
    public final SessionDetails details;
    public final int sessionId;
    public final int version;

    public SessionSnapshot(int sessionId, int version, SessionDetails details) {
        this.sessionId = sessionId;
        this.version = version;
        this.details = details;
    }
}
