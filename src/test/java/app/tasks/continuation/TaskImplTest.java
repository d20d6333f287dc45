/*
 * Tests app.tasks.continuation's TaskImpl and TaskCompletionSource. Listeners run through the
 * executor they were registered with, and only the first completion counts. Cancellation reaches
 * cancel listeners alone, and continueWith, continueWithTask and onSuccessTask chain results and
 * failures. QueueExecutor holds posted work, so a test can see that nothing runs until it is
 * drained. directExecutor runs work inline, and mainThreadExecutor posts to the main looper, which
 * the last test idles.
 */
package app.tasks.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task library's rules: one completion, listeners on their executors, continuations in order. */
@RunWith(RobolectricTestRunner.class)
public class TaskImplTest {

  /** Holds posted runnables until run() is called, to see where and when listeners run. */
  static final class QueueExecutor implements Executor {
    /**
     * A plain list, used only from the test thread.
     */
    final List<Runnable> queue = new ArrayList<>();

    @Override
    public void execute(Runnable command) {
      queue.add(command);
    }

    void runAll() {
      while (!queue.isEmpty()) {
        // Removes from the front so commands run in the order posted; a command that posts more
        // work is also drained before runAll returns.
        queue.remove(0).run();
      }
    }
  }

  @Test
  public void successReachesListenersOnTheirExecutorAndOnlyFirstCompletionCounts() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    QueueExecutor executor = new QueueExecutor();
    List<String> seen = new ArrayList<>();
    source.task.addOnSuccessListener(executor, seen::add);
    // Registered on the same executor; the final list holding only done shows it adds nothing on
    // success.
    source.task.addOnFailureListener(executor, e -> seen.add("failed"));

    assertTrue(source.trySetResult("done"));
    // trySetResult and trySetException return false rather than throwing once the task is
    // complete, unlike TaskImpl.setResult in the cancel test.
    assertFalse(source.trySetResult("again"));
    assertFalse(source.trySetException(new Exception("late")));
    // Nothing runs until the listener's own executor runs it.
    assertTrue(seen.isEmpty());
    executor.runAll();
    assertEquals(List.of("done"), seen);
    assertTrue(source.task.isSuccessful());
    assertEquals("done", source.task.getResult());

    // A listener added after completion is still told, once.
    source.task.addOnSuccessListener(TaskExecutors.directExecutor, seen::add);
    // The direct executor runs the late listener inline, so the second done is present right after
    // the add call.
    assertEquals(List.of("done", "done"), seen);
  }

  @Test
  public void failureReachesFailureListenerAndGetResultThrowsIt() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    List<Exception> failures = new ArrayList<>();
    List<String> results = new ArrayList<>();
    source.task.addOnFailureListener(TaskExecutors.directExecutor, failures::add);
    source.task.addOnSuccessListener(TaskExecutors.directExecutor, results::add);
    Exception error = new IllegalStateException("broken");

    // With directExecutor both listeners are resolved inside trySetException, so the lists can be
    // checked immediately.
    assertTrue(source.trySetException(error));

    assertEquals(List.of(error), failures);
    assertTrue(results.isEmpty());
    assertFalse(source.task.isSuccessful());
    assertSame(error, source.task.getException());
    try {
      source.task.getResult();
      fail();
    } catch (TaskException e) {
      // The cause is the very exception stored, not a copy or a new wrapper.
      assertSame(error, e.getCause());
    }
  }

  @Test
  public void cancelTellsOnlyCancelListenersAndSkipsContinuations() {
    TaskImpl<String> task = new TaskImpl<>();
    List<String> seen = new ArrayList<>();
    task.addOnCanceledListener(TaskExecutors.directExecutor, () -> seen.add("canceled"));
    task.addOnFailureListener(TaskExecutors.directExecutor, e -> seen.add("failed"));
    // Registered before cancellation; the final seen list shows it never ran, while next is itself
    // marked canceled.
    Task<String> next = task.continueWith(TaskExecutors.directExecutor, t -> {
      seen.add("continuation ran");
      return "x";
    });

    assertTrue(task.setCanceled());
    // A second cancel returns false, and setResult after it throws instead of completing.
    assertFalse(task.setCanceled());

    assertEquals(List.of("canceled"), seen);
    assertTrue(((TaskImpl<String>) next).canceled);
    try {
      task.setResult("late");
      fail();
    } catch (IllegalStateException expected) {
      // A task completes once.
    }
  }

  @Test
  public void continuationsRunInOrderAndPassOnResultsAndFailures() {
    TaskImpl<Integer> first = new TaskImpl<>();
    List<String> order = new ArrayList<>();
    // Chain: first, then second (value plus one), then third (waits on inner), then fourth
    // (formats inner's value). Worked numbers: first set to 1 gives second 2; inner set to 10
    // gives fourth "value 10".
    Task<Integer> second = first.continueWith(TaskExecutors.directExecutor, t -> {
      order.add("second");
      return t.getResult() + 1;
    });
    TaskImpl<Integer> inner = new TaskImpl<>();
    Task<Integer> third = second.continueWithTask(TaskExecutors.directExecutor, t -> {
      order.add("third");
      return inner;
    });
    Task<String> fourth = third.onSuccessTask(TaskExecutors.directExecutor, value -> {
      order.add("fourth");
      TaskImpl<String> done = new TaskImpl<>();
      done.setResult("value " + value);
      return done;
    });
    // Branches off first on its own; its thrown TaskException fails this task with the IOException
    // as its exception, not the wrapper.
    Task<String> failed = first.continueWith(TaskExecutors.directExecutor, t -> {
      throw new TaskException(new java.io.IOException("io"));
    });

    first.setResult(1);
    // fourth has not run yet because third is still pending on inner.
    assertEquals(List.of("second", "third"), order);
    // continueWithTask waits for the task its continuation returned.
    assertFalse(third.isSuccessful());
    inner.setResult(10);

    assertEquals(List.of("second", "third", "fourth"), order);
    assertEquals(Integer.valueOf(2), second.getResult());
    assertEquals("value 10", fourth.getResult());
    // A TaskException thrown by a continuation fails the next task with its cause.
    assertTrue(failed.getException() instanceof java.io.IOException);
  }

  @Test
  public void mainThreadExecutorRunsListenersLaterOnTheMainLooper() {
    TaskImpl<String> task = new TaskImpl<>();
    List<Thread> threads = new ArrayList<>();
    // The listener records the thread it runs on, to compare with the main looper's thread.
    task.addOnSuccessListener(TaskExecutors.mainThreadExecutor, r -> threads.add(Thread.currentThread()));

    task.setResult("ok");
    // setResult only posts to the main looper; the idle call below runs the listener.
    assertTrue(threads.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of(Looper.getMainLooper().getThread()), threads);
  }
}
