package app.tasks;

/**
 * Called through FailureDispatcher for a completed task whose exception is set.
 */
public interface OnFailureListener {

  /**
   * Called when the {@link Task} (that this listener is attached to) is completed unsuccessfully.
   *
   * @param e The reason the operation failed.
   */
  void onFailure(Exception e);
}
