/*
 * Stores HTTP cache entries as one binary file each in a folder that the CacheDirProvider is asked
 * for on every call. put writes the key, the optional etag, four longs, the headers and the body
 * through DataOutputStream, and get reads them back in the same order. put does not create the
 * folder, so initialize must run first; otherwise each write fails and is logged. get, put and
 * initialize all lock on the cache.
 */
package app.ads.internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The HTTP queue's cache on disk: one file per cache key in the cache folder. */
public final class DiskCache implements Marker2 {
    public final CacheDirProvider rootDirectory;

    /**
     * Wraps a fixed folder in a provider that always returns that folder.
     */
    public DiskCache(final File rootDirectory) {
        this(new CacheDirProvider() {
            @Override
            public File getCacheFile() {
                return rootDirectory;
            }
        });
    }

    public DiskCache(CacheDirProvider rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public synchronized void initialize() {
        File root = rootDirectory.getCacheFile();
        if (!root.exists() && !root.mkdirs()) {
            RequestLog.log("Unable to create cache dir %s", root.getAbsolutePath());
        }
    }

    public File fileFor(String key) {
        // The name is the decimal hash of the key's first half followed by the hash of its second
        // half. For "abcd", "ab" hashes to 3105 and "cd" to 3169, giving 31053169; an odd length
        // puts the extra character in the second half. Different keys can share a name.
        int half = key.length() / 2;
        String name = String.valueOf(key.substring(0, half).hashCode()) + key.substring(half).hashCode();
        return new File(rootDirectory.getCacheFile(), name);
    }

    @Override
    public synchronized CacheEntry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // A file written for a different key with the same name counts as a miss and is kept
            // on disk.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            CacheEntry entry = new CacheEntry();
            entry.etag = in.readBoolean() ? in.readUTF() : null;
            entry.serverDate = in.readLong();
            entry.lastModified = in.readLong();
            entry.ttl = in.readLong();
            entry.softTtl = in.readLong();
            int count = in.readInt();
            List<HttpHeader> headers = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                headers.add(new HttpHeader(in.readUTF(), in.readUTF()));
            }
            entry.allResponseHeaders = headers;
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            RequestLog.log("%s: %s", file.getAbsolutePath(), e.toString());
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(String key, CacheEntry entry) {
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeUTF(key);
            out.writeBoolean(entry.etag != null);
            if (entry.etag != null) {
                out.writeUTF(entry.etag);
            }
            out.writeLong(entry.serverDate);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            // When allResponseHeaders is null, the responseHeaders map is converted instead, and
            // the written count covers those map entries.
            List<HttpHeader> headers = entry.allResponseHeaders != null ? entry.allResponseHeaders : new ArrayList<HttpHeader>();
            if (entry.allResponseHeaders == null) {
                for (java.util.Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                    headers.add(new HttpHeader(header.getKey(), header.getValue()));
                }
            }
            out.writeInt(headers.size());
            for (HttpHeader header : headers) {
                out.writeUTF(header.name);
                out.writeUTF(header.value);
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            // writeUTF rejects strings longer than 65535 encoded bytes, so an oversized key or
            // header also ends here; the partly written file is removed.
            file.delete();
            RequestLog.log("Could not write cache entry for %s", key);
        }
    }
}
