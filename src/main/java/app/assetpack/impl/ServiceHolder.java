/*
 * Holds one shared SingleThreadExecutorSupplier instance in a static constant.
 */
package app.assetpack.impl;

public final class ServiceHolder {

  public static final SingleThreadExecutorSupplier SINGLE_THREAD_SUPPLIER =
      new SingleThreadExecutorSupplier();
}
