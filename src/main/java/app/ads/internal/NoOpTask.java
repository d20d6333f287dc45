package app.ads.internal;

public final class NoOpTask implements Runnable {

  @Override
  public void run() {}
}
