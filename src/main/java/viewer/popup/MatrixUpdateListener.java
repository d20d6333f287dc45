/*
 * Keeps the popup's snapshot view transformed like the ZoomTransform it is given, running as a
 * RectUpdateCallback.
 */
package viewer.popup;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.lxj.xpopup.core.ImageViewerPopupView;

import viewer.photo.ImageTransformer;
import viewer.photo.RectUpdateCallback;
import viewer.photo.ZoomTransform;

/**
 * Copies matrixHolder's matrix into the popup's snapshot view transformer on every call. The bounds argument
 * is not read.
 */
public class MatrixUpdateListener implements RectUpdateCallback {
    public final ZoomTransform matrixHolder;
    public final ImageViewerPopupView.PhotoViewAdapter parentHolder;

    public MatrixUpdateListener(ImageViewerPopupView.PhotoViewAdapter parentHolder,ZoomTransform matrixHolder) {
        this.parentHolder = parentHolder;
        this.matrixHolder =  matrixHolder;
    }

    @Override
    public void updateMatrixFromRect(RectF bounds) {
        if (parentHolder.popup.snapshotView != null) {
            // A new Matrix takes a copy of the values, so later changes to matrixHolder's matrix
            // do not reach the snapshot until the next call.
            Matrix newMatrix = new Matrix();

            newMatrix.set(matrixHolder.transform.matrix);

            ImageTransformer transformer = parentHolder.popup.snapshotView.transform;
            // A snapshot view without a transformer ends in a NullPointerException here, because
            // throw null raises one.
            if (transformer == null) throw null;
            // With no drawable the matrix is left as it is, and the copy waits for a later call
            // once an image is set.
            if (transformer.imageView.getDrawable() != null) {
                transformer.matrix.set(newMatrix);
                transformer.applyMatrix();
            }
        }
    }
}
