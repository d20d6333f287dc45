/*
 * Shared factory whose new threads, each unstarted, wrap the given runnable under the name
 * UpdateListenerExecutor.
 */
package app.assetpack.impl;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {

  public static final ThreadFactory INSTANCE = new UpdateThreadFactory();

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, "UpdateListenerExecutor");
  }
}
