package app.tasks;

/**
 * Reached through SuccessDispatcher, which forwards only tasks that completed without an
 * exception.
 */
public interface OnSuccessListener<ResultT> {

  /**
   * Called when the {@link Task} (that this listener is attached to) is completed successfully.
   *
   * @param result The result of an asynchronous operation.
   */
  void onSuccess(ResultT result);
}
