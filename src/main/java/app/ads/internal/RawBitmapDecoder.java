package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes an image's bytes into a bitmap with the options BitmapDecoder chose. */
public final class RawBitmapDecoder {
    public final Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
