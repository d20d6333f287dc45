package app.tasks.continuation;

/**
 * Listener to be invoked when a link in the {@code continuation} chain completes.
 *
 * @param <TResult> Result returned by the task.
 */
public interface ResultCallback<TResult> {

  /**
   * Called when a task is complete.
   *
   * @param result Result of the {@link Task}.
   */
  void onResult(TResult result);
}
