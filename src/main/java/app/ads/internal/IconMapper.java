/*
 * Turns a loaded Bitmap into a NativeAdImageStub, attaching the URI, aspect ratio and size limits
 * fixed at construction.
 */
package app.ads.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class IconMapper implements Transformer {
  public final String uriString;
  public final double aspectRatio;
  public final int maxWidth;
  public final int maxHeight;

  public IconMapper(String uriString, double aspectRatio, int maxWidth, int maxHeight) {
    this.uriString = uriString;
    this.aspectRatio = aspectRatio;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  public final Object apply(Object input) {
    String uriString = this.uriString;
    double aspectRatio = this.aspectRatio;
    int maxWidth = this.maxWidth;
    int maxHeight = this.maxHeight;

    // The input must be a Bitmap; any other type throws ClassCastException. Each call wraps the
    // bitmap in a new BitmapDrawable.
    Bitmap result = (Bitmap) input;
    // Uri.parse does not validate the string, so a malformed value still yields a Uri object.
    return new NativeAdImageStub(
        new BitmapDrawable(Resources.getSystem(), result),
        Uri.parse(uriString),
        aspectRatio,
        maxWidth,
        maxHeight);
  }
}
