/*
 * Tests app.tasks' TaskCompletionSource and Task. A listener added through addOnCompleteListener
 * runs only once the main looper is idled, and only the first setResult counts. Failures reach
 * dispatchers queued directly on the task's listeners. A bare Task throws IllegalStateException on
 * a second completion and keeps its first result.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play Core task: completion listeners run on the main thread; a source completes once. */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {

  @Test
  public void resultReachesCompleteListenerOnMainThreadAndLaterResultsAreIgnored() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    List<Object> seen = new ArrayList<>();
    source.task.addOnCompleteListener(task -> seen.add(task.getResult()));

    source.setResult("first");
    // The second and third completions come after the first; the test expects them to be dropped
    // without an exception, unlike Task.setException in the last test.
    source.setResult("second");
    source.setException(new Exception("late"));
    assertTrue(seen.isEmpty());
    // Runs the posted listener; before this the list is empty because the listener is queued on
    // the main looper, not called inline.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("first"), seen);
    assertTrue(source.task.isSuccessful());
  }

  @Test
  public void failureReachesOnlyFailureDispatcherAndGetResultThrows() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    List<Object> seen = new ArrayList<>();
    // DIRECT_EXECUTOR runs the dispatcher inline, so seen is filled by the time setException
    // returns, with no looper idling.
    source.task.listeners.enqueue(new FailureDispatcher<>(TaskExecutors.DIRECT_EXECUTOR, seen::add));
    source.task.listeners.enqueue(new SuccessDispatcher<>(TaskExecutors.DIRECT_EXECUTOR, seen::add));
    Exception error = new IllegalStateException("broken");

    source.setException(error);

    // Only the FailureDispatcher records the error; the SuccessDispatcher adds nothing.
    assertEquals(List.of(error), seen);
    assertFalse(source.task.isSuccessful());
    try {
      // getResult on a failed task throws WrappedTaskException carrying the original exception as
      // its cause.
      source.task.getResult();
      fail();
    } catch (WrappedTaskException e) {
      assertSame(error, e.getCause());
    }
  }

  @Test
  public void taskSetterRefusesASecondCompletion() {
    Task<String> task = new Task<>();
    task.setResult("once");
    try {
      task.setException(new Exception("twice"));
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("once", task.getResult());
    }
  }
}
