package app.tasks;

/**
 * Delivered through CompleteDispatcher on the main thread executor.
 */
public interface OnCompleteListener<ResultT> {
  /**
   * Called when the {@link Task} (that this listener is attached to) is
   * completed, successful or unsuccessful.
   */
  void onComplete(Task<ResultT> task);
}
