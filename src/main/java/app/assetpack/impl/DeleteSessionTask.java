/*
 * Deletes the on-disk files of one session once isFailureStatus accepts its status, and for status
 * 5 or 6 also deletes the whole pack directory. If the status is not accepted, it throws an
 * AssetPackException that carries the session id.
 */
package app.assetpack.impl;

import java.io.File;

public final class DeleteSessionTask implements Provider {
    public final int sessionId;
    public final SessionStore sessionStore;

    public DeleteSessionTask(SessionStore sessionStore, int sessionId) {
        this.sessionStore = sessionStore;
        this.sessionId = sessionId;
    }

    @Override // app.assetpack.impl.Provider
    public final Object compute() {
        SessionStore sessionStore = this.sessionStore;
        int sessionId = this.sessionId;
        SessionSnapshot session = sessionStore.getSession(sessionId);
        // The check runs before any file is touched, so a refused session keeps all its files.
        if (!PackFileUtils.isFailureStatus(session.details.status)) {
            throw new AssetPackException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(sessionId)), sessionId);
        }
        AssetStorage assetStorage = sessionStore.storage;
        SessionDetails sessionDetails = session.details;
        String packName = sessionDetails.packName;
        int version = session.version;
        long versionCode = sessionDetails.versionCode;
        // The path comes from pack name, snapshot version and version code; each existence check
        // guards a delete, so missing files or directories are skipped.
        File sessionDir = assetStorage.getSessionFile(packName, version, versionCode);
        if (sessionDir.exists()) {
            AssetStorage.delete(assetStorage.getSessionFile(sessionDetails.packName, version, versionCode));
        }
        SessionDetails sessionDetails2 = session.details;
        int status = sessionDetails2.status;
        // Only statuses 5 and 6 also remove the pack directory; other accepted statuses leave it
        // in place.
        if (status == 5 || status == 6) {
            AssetStorage assetStorage2 = sessionStore.storage;
            String packName2 = sessionDetails2.packName;
            File packDir = assetStorage2.getPackDir(packName2);
            if (packDir.exists()) {
                AssetStorage.delete(assetStorage2.getPackDir(packName2));
            }
        }
        return null;
    }
}
