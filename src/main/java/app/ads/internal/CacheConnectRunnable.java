/*
 * Runs one lookup against a bound cache service and settles the given future. On success the
 * future gets a stream over the entry's contents. On failure it gets an exception, and the
 * callback's connection state is unbound. Which service method is called depends on
 * client.isCacheServiceAllowed().
 */
package app.ads.internal;

import android.os.RemoteException;
import app.ads.util.Preconditions;

import java.io.IOException;

/**
 * Reads the key's entry from the connected cache service (the newer call where the connection
 * lists the cache feature) and completes the future with its stream; a missing entry or a failed
 * call fails the future and unbinds the connection.
 */
public final class CacheConnectRunnable implements Runnable {
    public final BundleCallback callback;
    public final CacheServiceClient client;
    public final CacheKey request;
    public final ListenableSettableFuture future;

    public CacheConnectRunnable(BundleCallback callback, CacheServiceClient client, CacheKey request,
            ListenableSettableFuture future) {
        this.callback = callback;
        this.client = client;
        this.request = request;
        this.future = future;
    }

    @Override
    public final void run() {
        ReleasingPushbackStream stream = null;
        try {
            TimestampService service = client.getService2();
            // An allowed client calls getUpdated and any other calls getLastSeen, both with the
            // same key.
            FileDescriptorHolder entry = client.isCacheServiceAllowed()
                    ? service.getUpdated(request) : service.getLastSeen(request);
            if (entry == null || !entry.isAvailable()) {
                future.setException(new RuntimeException("No entry contents."));
                ConnectionHolder.unbind(callback.state);
                return;
            }
            stream = new ReleasingPushbackStream(callback, entry.openStream());
            // Reading one byte confirms the stream yields data before the future is completed.
            // unread puts that byte back, so the consumer still sees the whole entry.
            int first = stream.read();
            if (first == -1) {
                throw new IOException("Unable to read from cache.");
            }
            stream.unread(first);
            future.setValue(new StreamResponse(stream, entry.cached, entry.downloaded, entry.size, entry.complete));
        } catch (RemoteException | IOException e) {
            Preconditions.logError("Unable to read the cache service entry.", e);
            // Closes the stream if it was already opened, so it is not left open when the future
            // fails.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            future.setException(e);
            ConnectionHolder.unbind(callback.state);
        }
    }
}
