package viewer.popup;

import android.animation.ValueAnimator;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * On each frame, the popup's container background becomes the color argbEvaluator gives between
 * startColor and endColor at the animated fraction.
 */
public class BackgroundColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int startColor;
    public final int endColor;
    public final ImageViewerPopupView popupView;

    public BackgroundColorUpdater(ImageViewerPopupView popupView, int startColor, int endColor) {
        this.popupView = popupView;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        popupView.container.setBackgroundColor((int) popupView.argbEvaluator.evaluate(
                animation.getAnimatedFraction(), startColor, endColor));
    }
}
