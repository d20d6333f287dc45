/*
 * Checks FutureCombiner, which gathers the signals of a set of AsyncSupplier sources and writes
 * each one into the request Bundle it is given. The cases cover a string signal plus a prefetch
 * flag, a source whose signal is null, and a source whose future fails.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import app.ads.util.Preconditions;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureCombinerTest {

    /**
     * Raw types let one helper take any mix of suppliers. The LinkedHashSet keeps the order given,
     * and Runnable::run makes every stage run on the calling thread.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static FutureCombiner<Bundle> combiner(AsyncSupplier... sources) {
        Set set = new LinkedHashSet();
        for (AsyncSupplier source : sources) {
            set.add(source);
        }
        return new FutureCombiner<Bundle>(Runnable::run, set);
    }

    @Test
    public void everySignalIsWrittenIntoTheRequestBundle() throws Exception {
        Bundle request = new Bundle();
        AsyncSupplier prefetch = () -> Preconditions.immediateFuture(PrefetchFlagWriter.INSTANCE);

        Bundle result = combiner(new StringValueTask("req-1"), prefetch).combineResults(request).get();

        // The combiner returns the same Bundle it was given, filled in place, not a copy.
        assertSame(request, result);
        assertEquals("req-1", result.getString("request_id"));
        assertTrue(result.getBoolean("sdk_prefetch"));
    }

    @Test
    public void aSourceWithoutASignalWritesNothing() throws Exception {
        AsyncSupplier empty = () -> Preconditions.immediateFuture(null);

        Bundle result = combiner(empty).combineResults(new Bundle()).get();

        assertTrue(result.isEmpty());
    }

    @Test
    public void aFailedSourceFailsTheCollection() throws Exception {
        AsyncSupplier failing = () -> Preconditions.immediateFailedFuture(new IllegalStateException("no signal"));

        // A failure from any one source fails the whole future, even though the other source
        // succeeds.
        ListenableFuture<Bundle> future = combiner(new StringValueTask("req-2"), failing).combineResults(new Bundle());

        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}
