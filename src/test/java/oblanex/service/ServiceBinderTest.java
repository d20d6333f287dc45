/*
 * Drives ServiceBinder under Robolectric to check two outcomes. Dispatching the first task binds
 * the asset-module service and runs the task only once the connection is delivered. A refused bind
 * fails the pending task and empties the queue. Each test gives the binder its own thread name and
 * steps that thread's looper and the main looper by hand.
 */
package oblanex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tasks.TaskCompletionSource;

/** The asset-module service is bound on the first task, which runs once the service is there. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
  static final String ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";

  final Application app = RuntimeEnvironment.getApplication();
  final Intent intent = new Intent(ACTION).setPackage("com.android.vending");

  ServiceBinder<AssetModuleServiceInterface> newBinder(String thread) {
    return new ServiceBinder<>(app, new ConnectionListener("AssetPackServiceTest"), thread, intent,
        AssetModuleServiceProxy::new);
  }

  static void idle(String thread) {
    // Runs what is queued on the looper of the handler kept in ServiceBinder.handlers under that
    // thread name.
    shadowOf(ServiceBinder.handlers.get(thread).getLooper()).idle();
  }

  @Test
  public void firstTaskBindsAndRunsWithTheConnectedService() {
    // Makes bindService for this intent succeed with a plain Binder, which the binder wraps into
    // the proxy checked below.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, new ComponentName("com.android.vending", "AssetModuleService"), new Binder());
    ServiceBinder<AssetModuleServiceInterface> binder = newBinder("bind-ok");
    List<Object> seen = new ArrayList<>();
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    binder.dispatchPending(new CallbackTask(source) {
      @Override
      public void execute() {
        seen.add(binder.service);
        source.setResult("ran");
      }
    });

    idle("bind-ok");
    assertTrue(binder.bound);
    // The bind has been requested, but the connection callback still waits on the main looper, so
    // the task has not run.
    assertTrue(seen.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    idle("bind-ok");

    assertEquals(1, seen.size());
    assertTrue(seen.get(0) instanceof AssetModuleServiceProxy);
    // Once the task has run, the binder is no longer bound.
    assertFalse(binder.bound);
    assertEquals("ran", source.task.getResult());
  }

  @Test
  public void failedBindFailsThePendingTask() {
    // bindService for this action now fails, so the task must be failed instead of run.
    shadowOf(app).declareActionUnbindable(ACTION);
    ServiceBinder<AssetModuleServiceInterface> binder = newBinder("bind-fails");
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    binder.dispatchPending(new CallbackTask(source) {
      @Override
      public void execute() {
        source.setResult("must not run");
      }
    });

    idle("bind-fails");

    assertFalse(source.task.isSuccessful());
    assertTrue(source.task.exception instanceof BindFailedException);
    assertTrue(binder.pendingTasks.isEmpty());
  }
}
