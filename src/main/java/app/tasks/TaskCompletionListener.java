/*
 * Internal callback through which ListenerQueue hands the finished task to each queued dispatcher.
 */
package app.tasks;

public interface TaskCompletionListener<ResultT> {
  void onComplete(Task<ResultT> task);
}
