/*
 * Computes a descendant view's bounds in an ancestor's coordinates by building one matrix from
 * each view's position, scroll and own transform along the parent chain, reusing one Matrix and
 * one RectF per thread.
 */
package app.util.graph;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** 矩阵工具 */
public class MatrixUtils {

	public static final ThreadLocal<Matrix> matrixHolder = new ThreadLocal<Matrix>();

	public static final ThreadLocal<RectF> rectHolder = new ThreadLocal<RectF>();

	/** 获取子view的边界,相对于它祖先的边界 */
	public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
		out.set(0, 0, descendant.getWidth(), descendant.getHeight());
		// Reused per thread to avoid allocating on every call; reset clears the transform left
		// from the previous call.
		Matrix matrix = matrixHolder.get();
		if (matrix == null) {
			matrix = new Matrix();
			matrixHolder.set(matrix);
		} else {
			matrix.reset();
		}
		applyParentOffsets(parent, descendant, matrix);
		RectF rectF = rectHolder.get();
		if (rectF == null) {
			rectF = new RectF();
			rectHolder.set(rectF);
		}
		rectF.set(out);
		matrix.mapRect(rectF);
		// Adding 0.5 before truncating rounds non-negative coordinates, so 10.4 becomes 10 and
		// 10.6 becomes 11.
		out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
				(int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
	}

	public static void applyParentOffsets(ViewParent parent, View view, Matrix matrix) {
		final ViewParent p = view.getParent();
		// Ancestors are handled first and each later step is pre-multiplied, so a point goes
		// through the view's own transform, then its offset, then each ancestor's scroll and
		// offset outward, stopping below parent.
		if (p instanceof View && p != parent) {
			final View parentView = (View) p;
			applyParentOffsets(parent, parentView, matrix);
			matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
		}
		matrix.preTranslate(view.getLeft(), view.getTop());
		if (!view.getMatrix().isIdentity()) {
			matrix.preConcat(view.getMatrix());
		}
	}
}
