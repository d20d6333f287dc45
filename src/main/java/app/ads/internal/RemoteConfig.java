package app.ads.internal;

/** What RemoteCallTask2 checks before it calls the metadata listener: the call is made only while it has a handle. */
public final class RemoteConfig {
  public volatile Object handle;
}
