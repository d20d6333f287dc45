package viewer.photo;

import android.graphics.RectF;

/**
 * Told the new displayed bounds each time a photo view's matrix is applied.
 */
public interface RectUpdateCallback {
    void updateMatrixFromRect(RectF bounds);
}
