/*
 * Fades a playlist row through colours by setting its background to the animator's current value
 * on every frame. The constructor keeps only the holder and drops the adapter.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.view.PlayListPopup;

// Same behaviour as HighlightAnimatorListener
public class HighlightAnimatorListenerAlt implements ValueAnimator.AnimatorUpdateListener {
    public final BaseViewHolder holder;

    public HighlightAnimatorListenerAlt(PlayListPopup.PlayListAdapter adapter, BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated values must be Integer colours; any other type fails this cast.
        this.holder.itemView.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }
}
