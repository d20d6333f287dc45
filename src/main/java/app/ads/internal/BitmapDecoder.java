/*
 * Decodes an HTTP response body into a bitmap with the configured density. It uses RGB_565 unless
 * high quality is requested, and when DECODE_BOUNDS_ONLY is set it first measures the image to
 * choose a downsampling factor.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements Transformer {
    public final RawBitmapDecoder decoder;
    public final double density;
    public final boolean highQuality;

    public BitmapDecoder(RawBitmapDecoder rawBitmapDecoder, double d, boolean z) {
        this.decoder = rawBitmapDecoder;
        this.density = d;
        this.highQuality = z;
    }

    @Override
    public final Object apply(Object obj) {
        HttpResponseData response = (HttpResponseData) obj;
        RawBitmapDecoder rawBitmapDecoder = this.decoder;
        byte[] bArr = response.body;
        double d = this.density;
        boolean z = this.highQuality;
        if (rawBitmapDecoder == null) {
            throw null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Density is a multiplier of 160 dpi, so 2.0 gives 320.
        options.inDensity = (int) (d * 160.0d);
        if (!z) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.DECODE_BOUNDS_ONLY).booleanValue()) {
            options.inJustDecodeBounds = true;
            rawBitmapDecoder.decode(bArr, options);
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            // Bounds-only decode fills outWidth and outHeight. With a divisor of 1,000,000, a
            // 2000x2000 image gives (3,999,999)/1,000,000 = 3, so 33-30 = 3, halved to 1, giving
            // sample size 2 (a quarter of the pixels). A pixel count at or below the divisor gives
            // 1.
            if (i > 0) {
                // Power-of-two sample size that keeps the pixel count near the configured limit
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((i - 1) / AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.SAMPLE_DIVISOR).intValue())) / 2;
            }
        }
        return rawBitmapDecoder.decode(bArr, options);
    }
}
