/*
 * Holds one session's pack name, version code, size in bytes and file list as final fields. Status
 * is the one writable field, so tasks such as SetSessionStatusTask can change it in place.
 */
package app.assetpack.impl;

import java.util.List;

public final class SessionDetails {
    public final List<SessionFile> files;
    public final String packName;
    public int status;
    public final long versionCode;
    public final long sizeBytes;

    public SessionDetails(String packName, long versionCode, int status, long sizeBytes, List<SessionFile> files) {
        this.packName = packName;
        this.versionCode = versionCode;
        this.status = status;
        this.sizeBytes = sizeBytes;
        this.files = files;
    }
}
