/*
 * Paints a playlist row's background with each frame of a colour animation. Only the view holder
 * is kept; the adapter argument is not stored.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.view.PlayListPopup;

public class HighlightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseViewHolder holder;

    public HighlightAnimatorListener(PlayListPopup.PlayListAdapter adapter, BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer colour values, or this cast throws ClassCastException.
        this.holder.itemView.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }
}
