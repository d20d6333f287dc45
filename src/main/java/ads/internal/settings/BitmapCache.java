/*
 * Holds bitmaps in a concurrent map keyed by integer, so separate threads can read and write it.
 */
package ads.internal.settings;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache {
    public Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap();

    public BitmapCache() {
        new AtomicInteger(0);
    }
}
