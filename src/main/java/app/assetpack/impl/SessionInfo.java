/*
 * Holds one session's id, file path, total byte count, chunk list, chunk count and retry count in
 * final fields, storing each constructor argument as given.
 */
package app.assetpack.impl;

import java.util.List;

public final class SessionInfo {
    public final String sessionId;
    public final String filePath;
    public final long totalBytes;
    public final List<ChunkInfo> chunks;
    /**
     * chunkCount is stored separately from chunks, and nothing here checks that it equals
     * chunks.size().
     */
    public final int chunkCount;
    public final int retryCount;

    public SessionInfo(String sessionId, String filePath, long totalBytes, List<ChunkInfo> chunks, int chunkCount, int retryCount) {
        this.sessionId = sessionId;
        this.filePath = filePath;
        this.totalBytes = totalBytes;
        this.chunks = chunks;
        this.chunkCount = chunkCount;
        this.retryCount = retryCount;
    }
}
