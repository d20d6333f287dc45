/*
 * Checks when RemoteCallTask2.reset() calls onComplete on its StatusListener: only while the
 * RemoteConfig's handle is non-null. A RemoteException thrown by the listener must not escape
 * reset().
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallTask2Test {
    private static final class CountingListener implements StatusListener {
        /**
         * Counts every onComplete call, including one that then throws.
         */
        int calls;
        boolean fail;

        @Override
        public void onComplete() throws RemoteException {
            calls++;
            if (fail) {
                throw new RemoteException("gone");
            }
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Test
    public void resetTellsTheMetadataListenerOnlyWhileTheConfigHasAHandle() {
        RemoteConfig config = new RemoteConfig();
        CountingListener listener = new CountingListener();
        RemoteCallTask2 task = new RemoteCallTask2(config, listener);

        // A fresh RemoteConfig has no handle, so this reset must not reach the listener.
        task.reset();
        assertEquals(0, listener.calls);

        config.handle = new Object();
        task.reset();
        assertEquals(1, listener.calls);
    }

    @Test
    public void aFailingRemoteCallIsSwallowed() {
        RemoteConfig config = new RemoteConfig();
        config.handle = new Object();
        CountingListener listener = new CountingListener();
        listener.fail = true;

        // The test passes only if reset returns normally after the listener throws.
        new RemoteCallTask2(config, listener).reset();

        assertEquals(1, listener.calls);
    }
}
