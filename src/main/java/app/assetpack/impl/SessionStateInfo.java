/*
 * Carries one session's reported state: status, error code, byte counts, module count, pack name
 * and an input stream, with session id and version name passed to VersionedName.
 */
package app.assetpack.impl;

import java.io.InputStream;

public final class SessionStateInfo extends VersionedName {
    public final long bytesDownloaded;
    public final int errorCode;
    public final int moduleCount;
    public final String packName;
    public final int status;
    public final InputStream stream;
    public final long totalBytes;
    public final long totalBytesToDownload;

    /**
     * Several adjacent int and long parameters mean a misordered call can still compile, so keep
     * this argument order when calling it.
     */
    public SessionStateInfo(int sessionId, String versionName, int status, long bytesDownloaded, int errorCode, long totalBytes, int moduleCount, String packName, long totalBytesToDownload, InputStream stream) {
        super(sessionId, versionName);
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.errorCode = errorCode;
        this.totalBytes = totalBytes;
        this.moduleCount = moduleCount;
        this.packName = packName;
        this.totalBytesToDownload = totalBytesToDownload;
        this.stream = stream;
    }
}
