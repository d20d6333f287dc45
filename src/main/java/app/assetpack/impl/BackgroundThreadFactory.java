/*
 * Supplies threads through one shared factory instance; each call wraps the given runnable in a
 * new, unstarted thread named AssetPackBackgroundExecutor.
 */
package app.assetpack.impl;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

  public static final ThreadFactory INSTANCE = new BackgroundThreadFactory();

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, "AssetPackBackgroundExecutor");
  }
}
