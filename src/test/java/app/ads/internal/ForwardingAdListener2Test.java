/*
 * Checks that ForwardingAdListener2 turns an adapter's load error into a failure of the future its
 * bound callback waits on.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mediation rewarded video listener: an adapter's load error fails the waiting load with its code. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingAdListener2Test {

    @Test
    public void anAdapterErrorFailsTheLoadItsCallbackWaitsOn() throws Exception {
        ForwardingAdListener2 listener = new ForwardingAdListener2();
        ListenableSettableFuture<Void> loaded = new ListenableSettableFuture<>();
        // onResult hands the listener a BidLoadCallback whose binding carries the adapter name and
        // the future to fail.
        listener.onResult(new BidLoadCallback(null, new ListenerBinding<>(null, listener, "com.example.Adapter"), loaded));

        // Error code 3 must yield a LoadError with code 3 and the message "Error from:
        // com.example.Adapter, code: 3", which contains the binding's adapter name.
        listener.onAdError(null, 3);

        try {
            loaded.get();
            fail("the load should fail");
        } catch (ExecutionException e) {
            LoadError error = (LoadError) e.getCause();
            assertEquals(3, error.error.errorCode);
            assertEquals("Error from: com.example.Adapter, code: 3", error.error.message);
        }
    }
}
