package app.ads.internal;

/** Pings the URL a ThreadStarter got, on its own thread (the answer is dropped, as UrlPinger does). */
public final class ResultWorker extends Thread {
  public final String url;

  public ResultWorker(String url) {
    this.url = url;
  }

  @Override
  public void run() {
    new UrlPinger().navigate(url);
  }
}
