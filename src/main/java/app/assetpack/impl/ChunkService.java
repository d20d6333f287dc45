/*
 * Operations on chunks and packs. Methods that return a Task deliver their result asynchronously,
 * while cancel, disconnect, publishFiles, registerChunk and reportError return nothing to the
 * caller.
 */
package app.assetpack.impl;

import android.os.ParcelFileDescriptor;

import app.tasks.Task;

import java.util.List;
import java.util.Map;

public interface ChunkService {
    void cancel(int i);

    void disconnect();

    Task<ParcelFileDescriptor> getChunkFileDescriptor(int i, String str, String str2, int i2);

    Task<List<String>> listFiles(Map<String, Long> map);

    void publishFiles(List<String> list);

    void registerChunk(int i, String str, String str2, int i2);

    void reportError(int i, String str);
    Task<UpdateInfo> getPackStates(List<String> packNames);
    Task<UpdateInfo> startDownload(List<String> packNames);
    Task<Void> removePack(String packName);
}
