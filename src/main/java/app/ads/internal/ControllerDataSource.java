package app.ads.internal;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.io.IOException;

/**
 * The HTTP data source the ad's video player reads through (WeakInstanceProvider makes one per
 * player): the served DefaultHttpDataSource with the player's user agent and timeout; an open that
 * fails is tried again up to maxRetries times.
 */
public final class ControllerDataSource implements DataSource {
  public final int maxRetries;
  public final DefaultHttpDataSource delegate;

  public ControllerDataSource(String userAgent, NullableGuard listener, Object requestFactory,
      int timeoutMs, int maxRetries) {
    this.maxRetries = maxRetries;
    this.delegate = new DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        .setConnectTimeoutMs(timeoutMs).setReadTimeoutMs(timeoutMs).createDataSource();
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    for (int attempt = 0; ; attempt++) {
      try {
        return delegate.open(dataSpec);
      } catch (IOException e) {
        delegate.close();
        if (attempt >= maxRetries) {
          throw e;
        }
      }
    }
  }

  @Override
  public Uri getUri() {
    return delegate.getUri();
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    return delegate.read(buffer, offset, length);
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }
}
