package viewer.photo;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Holds the matrix an image view draws its picture with, and applies it.
 */
public class ImageTransformer {
    public final ImageView imageView;
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();
    public RectUpdateCallback rectUpdateCallback;

    public ImageTransformer(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Draws the picture with matrix and reports its displayed bounds. */
    public void applyMatrix() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
        Drawable drawable = imageView.getDrawable();
        if (rectUpdateCallback != null && drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(bounds);
            rectUpdateCallback.updateMatrixFromRect(bounds);
        }
    }
}
