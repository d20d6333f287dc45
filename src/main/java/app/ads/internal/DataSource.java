/*
 * Reads bytes from a source that is opened from a DataSpec, read into caller buffers and then
 * closed, with getUri reporting where the data comes from.
 */
package app.ads.internal;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public abstract interface DataSource extends DataReader
{
  public abstract long open(DataSpec dataSpec)
    throws IOException;

  public abstract Uri getUri();

  public abstract int read(byte[] buffer, int offset, int length)
    throws IOException;

  public abstract void close()
    throws IOException;
}
