package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class CallableTaskFutureTest {

    @Test
    public void runsTheCallableOnceEveryInputIsDone() throws Exception {
        ListenableSettableFuture<String> first = new ListenableSettableFuture<>();
        ListenableSettableFuture<String> second = new ListenableSettableFuture<>();
        CallableTaskFuture<String> output = new CallableTaskFuture<>(ImmutableList.of(first, second), true,
                DirectExecutor.INSTANCE, () -> first.get() + second.get());

        first.setValue("a");
        assertFalse(output.isDone());
        second.setValue("b");

        assertEquals("ab", output.get());
    }

    @Test
    public void failsWithAnInputsFailureWithoutRunningTheCallable() throws Exception {
        ListenableSettableFuture<String> first = new ListenableSettableFuture<>();
        ListenableSettableFuture<String> second = new ListenableSettableFuture<>();
        AtomicBoolean ran = new AtomicBoolean();
        CallableTaskFuture<String> output = new CallableTaskFuture<>(ImmutableList.of(first, second), true,
                DirectExecutor.INSTANCE, () -> {
                    ran.set(true);
                    return "done";
                });

        first.setException(new IllegalStateException("input failed"));
        second.setValue("b");

        assertTrue(output.isDone());
        try {
            output.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        assertFalse(ran.get());
    }
}
