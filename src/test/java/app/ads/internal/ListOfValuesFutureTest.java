/*
 * Checks ListOfValuesFuture over a list of input futures. It stays pending until every input is
 * done, then yields their values in list order. It fails with the first failure's own exception.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.ads.util.Preconditions;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class ListOfValuesFutureTest {

    @Test
    public void completesWithTheInputsValuesInOrderOnceAllAreDone() throws Exception {
        ListenableSettableFuture<String> late = new ListenableSettableFuture<>();
        ListOfValuesFuture<String> future = new ListOfValuesFuture<>(
                ImmutableList.of(late, Preconditions.immediateFuture("b")));
        assertFalse(future.isDone());
        late.setValue("a");
        // The late input completes after "b", yet its value comes first, because the order follows
        // the input list.
        assertEquals(Arrays.asList("a", "b"), future.get());
    }

    @Test
    public void failsWithTheFirstFailure() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("x");
        ListOfValuesFuture<String> future = new ListOfValuesFuture<>(
                ImmutableList.of(Preconditions.immediateFuture("a"), Preconditions.<String>immediateFailedFuture(failure)));
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            // The cause is the same IllegalStateException instance, not a wrapper.
            assertSame(failure, e.getCause());
        }
    }
}
