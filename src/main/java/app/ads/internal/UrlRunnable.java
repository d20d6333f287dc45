package app.ads.internal;

/** Passes the URL to the owner's navigator when run. */
public final class UrlRunnable implements Runnable {

  public final TaskHost owner;

  public final String url;

  public UrlRunnable(TaskHost owner, String url) {
    this.owner = owner;
    this.url = url;
  }

  @Override
  public final void run() {
    TaskHost owner = this.owner;
    String url = this.url;

    owner.navigator.navigate(url);
  }

}
