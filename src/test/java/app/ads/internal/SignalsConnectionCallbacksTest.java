/*
 * Exercises SignalsConnectionCallbacks.onConnected, which uses the connecting flag so the signals
 * request is sent only once and reports the outcome on its future. With a null service the send
 * cannot happen, so the future fails with an AdException2 carrying INTERNAL_ERROR.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signals fetch: sent once on connection; a service that cannot be reached fails the future with an internal error. */
@RunWith(RobolectricTestRunner.class)
public class SignalsConnectionCallbacksTest {

    @Test
    public void connectedWithoutServiceFailsWithInternalError() throws Exception {
        SignalsConnectionCallbacks task = new SignalsConnectionCallbacks(RuntimeEnvironment.getApplication());
        // The flag is set even though the send then fails, and the failure completes the future at
        // once.
        task.onConnected(null);
        assertTrue(task.connecting);
        assertTrue(task.future.isDone());
        try {
            task.future.get();
        } catch (ExecutionException e) {
            assertEquals(ErrorCode.INTERNAL_ERROR, ((AdException2) e.getCause()).errorCode);
            return;
        }
        // Reached only if get returned normally instead of throwing.
        throw new AssertionError("future did not fail");
    }

    @Test
    public void laterConnectionSendsNothing() {
        SignalsConnectionCallbacks task = new SignalsConnectionCallbacks(RuntimeEnvironment.getApplication());
        // Marks a send as already made, so the next onConnected returns without touching the
        // future.
        task.connecting = true;
        task.onConnected(null);
        assertFalse(task.future.isDone());
    }
}
