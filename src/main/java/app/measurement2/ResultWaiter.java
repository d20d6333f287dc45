package app.measurement2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Receives one Bundle from the measurement service; a caller waits for it with a time limit. The
 * value sits under the key "r".
 */
public final class ResultWaiter extends Binder implements BundleCallback {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Bundle result;

    @Override
    public final void onResult(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.w("AM", "Interrupted while waiting for bundle", e);
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public final String awaitResult(long timeoutMillis) {
        Bundle bundle = awaitBundle(timeoutMillis);
        return bundle != null ? bundle.getString("r") : null;
    }
}
