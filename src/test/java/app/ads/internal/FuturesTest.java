/*
 * Exercises Futures.transform, Futures.catching and Preconditions.withTimeout over
 * CancellableFuture inputs. DirectExecutor runs each function and listener on the thread that
 * completes the input, so their effects can be asserted right after set or setException. Only the
 * timeout test needs a real scheduler thread.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ads.util.Preconditions;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The SDK's futures: listeners, transforms, fallbacks and timeouts. */
public class FuturesTest {

    @Test
    public void transformRunsOnceTheInputIsSetAndLaterListenersRunAtOnce() throws Exception {
        CancellableFuture<String> input = new CancellableFuture<>();
        ChainingFuture<Integer> length = Futures.transform(input, String::length, DirectExecutor.INSTANCE);
        AtomicInteger runs = new AtomicInteger();
        length.addListener(runs::incrementAndGet, DirectExecutor.INSTANCE);
        // Until the input is set, the transformed future is pending and its listener has not run.
        assertFalse(length.isDone());
        assertEquals(0, runs.get());

        // Setting the input runs String::length inline: "abcd" gives 4, and the listener fires
        // once.
        input.set("abcd");
        assertEquals(Integer.valueOf(4), length.get());
        assertEquals(1, runs.get());

        // A listener added after completion runs at once, taking the count to 2.
        length.addListener(runs::incrementAndGet, DirectExecutor.INSTANCE);
        assertEquals(2, runs.get());
        // The input is already complete, so a second set is refused and returns false.
        assertFalse(input.set("again"));
    }

    @Test
    public void failedInputFailsTheTransformedFutureWithoutCallingTheFunction() throws Exception {
        CancellableFuture<String> input = new CancellableFuture<>();
        AtomicInteger calls = new AtomicInteger();
        ChainingFuture<Integer> length = Futures.transform(input, (String s) -> {
            calls.incrementAndGet();
            return s.length();
        }, DirectExecutor.INSTANCE);
        IOException failure = new IOException("no network");

        input.setException(failure);

        try {
            length.get();
            fail();
        } catch (ExecutionException e) {
            // The cause is the very IOException the input failed with, not a wrapper.
            assertSame(failure, e.getCause());
        }
        // A failed input skips the function entirely.
        assertEquals(0, calls.get());
    }

    @Test
    public void fallbackAnswersOnlyFailuresOfItsType() throws Exception {
        ListenableFuture<String> io = Preconditions.immediateFailedFuture(new IOException("io"));
        ListenableFuture<String> state = Preconditions.immediateFailedFuture(new IllegalStateException("state"));

        ChainingFuture<String> rescued = Futures.catching(io, IOException.class,
                (Transformer<IOException, String>) e -> "fallback", DirectExecutor.INSTANCE);
        // The same fallback on an IllegalStateException does not match the IOException type, so
        // that failure passes through unchanged.
        ChainingFuture<String> passed = Futures.catching(state, IOException.class,
                (Transformer<IOException, String>) e -> "fallback", DirectExecutor.INSTANCE);

        assertEquals("fallback", rescued.get());
        try {
            passed.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void pendingInputTimesOutAndIsCancelled() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            CancellableFuture<String> input = new CancellableFuture<>();
            // The input is never set, so after 10 ms the scheduler fails the bounded future with a
            // TimeoutException; the 5 s wait only bounds the test.
            ChainingFuture<String> bounded = Preconditions.withTimeout(input, 10, TimeUnit.MILLISECONDS, scheduler);
            try {
                bounded.get(5, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof TimeoutException);
            }
            // On timeout the input itself is cancelled.
            assertTrue(input.isCancelled());
        } finally {
            // shutdownNow stops the scheduler thread even when an assertion fails.
            scheduler.shutdownNow();
        }
    }
}
