package viewer.popup;

import android.animation.ValueAnimator;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * On each frame, switch__2's background becomes the color package__2 evaluates between startColor
 * and endColor at the animated fraction.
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
        popupView.switch__2.setBackgroundColor((int) popupView.package__2.evaluate(
                animation.getAnimatedFraction(), startColor, endColor));
    }
}
