package viewer.popup;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.lxj.xpopup.core.ImageViewerPopupView;

import viewer.photo.ImageTransformer;
import viewer.photo.RectUpdateCallback;
import viewer.photo.ZoomTransform;

/**
 * Copies matrixHolder's matrix into protected__2's transformer on every call. The bounds argument
 * is not read.
 */
public class MatrixUpdateListener implements RectUpdateCallback {
    public final ZoomTransform matrixHolder;
    public final ImageViewerPopupView.new__2 parentHolder;

    public MatrixUpdateListener(ImageViewerPopupView.new__2 parentHolder,ZoomTransform matrixHolder) {
        this.parentHolder = parentHolder;
        this.matrixHolder =  matrixHolder;
    }

    @Override
    public void updateMatrixFromRect(RectF bounds) {
        if (parentHolder.this$0.protected__2 != null) {
            Matrix newMatrix = new Matrix();

            newMatrix.set(matrixHolder.transform.matrix);

            ImageTransformer transformer = parentHolder.this$0.protected__2.transform;
            // throw null raises NullPointerException when transformer is null.
            if (transformer == null) throw null;
            // Without a drawable the matrix is not applied and nothing changes.
            if (transformer.imageView.getDrawable() != null) {
                transformer.matrix.set(newMatrix);
                transformer.applyMatrix();
            }
        }
    }
}
