/*
 * Adapts a result callback to two handlers: a success value goes to the consumer, and any failure
 * runs onError without passing on the Throwable.
 */
package app.ads.internal;

public final class CallbackPair implements ResultCallback {
  public final Callback4 consumer;
  public final Task3 onError;

  public CallbackPair(Callback4 callback4, Task3 task3) {
    this.consumer = callback4;
    this.onError = task3;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.consumer.accept(obj);
  }

  @Override
  public final void onFailure(Throwable th) {
    this.onError.run();
  }
}
