/*
 * Follows a task built by ScheduledLoader through its stage callbacks. ListenerBroadcaster
 * forwards each stage event to the registered LoadCallbacks on the executor paired with them.
 * Cancelling the task is reported as an error that carries the CancellationException. Direct
 * executors make each event visible as soon as the call that caused it returns.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskBuilderTest {

    /**
     * Records each event with its stage name and keeps the cause of the last error.
     */
    static final class Stages implements LoadCallbacks {
        final List<String> events = new ArrayList<>();
        Throwable cause;

        @Override
        public void onCreated(MappingKey stage, String name) {
            events.add("created " + name);
        }

        @Override
        public void onStarted(MappingKey stage, String name) {
            events.add("started " + name);
        }

        @Override
        public void onLoaded(MappingKey stage, String name) {
            events.add("loaded " + name);
        }

        @Override
        public void onError(MappingKey stage, String name, Throwable cause) {
            events.add("error " + name);
            this.cause = cause;
        }
    }

    @Test
    public void aCancelledTaskReachesTheStageListenersAsAFailure() {
        Stages stages = new Stages();
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(
                Collections.singleton(new SetElement<LoadCallbacks>(stages, GassExecutors.directExecutor)));
        TaskBuilder<MappingKey> builder = new ScheduledLoader(
                GassExecutors.directExecutor, GassExecutors.scheduledExecutor, broadcaster);
        // Never completed, so the task can only end by being cancelled.
        ListenableSettableFuture<String> input = new ListenableSettableFuture<>();

        // Building reports only creation; no start has been reported yet.
        ForwardingFuture2<Object, String> task = builder.submitSingle(MappingKey.HTTP, input).build();
        assertEquals(Arrays.asList("created http"), stages.events);

        // The cancel reports both the start and the failure, even though the input never
        // completed.
        task.cancel(false);

        assertEquals(Arrays.asList("created http", "started http", "error http"), stages.events);
        assertTrue(stages.cause instanceof CancellationException);
    }
}
