/*
 * Puts the loaded cover into both remote views, stores it on the owning PlayNotificationImp and
 * posts the notification again. Only the most recently constructed target, tracked in the static
 * latest field, applies its bitmap. Earlier requests that finish later are ignored, so a slow old
 * cover cannot replace a newer one.
 */
package app.player.playlist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.easy.music.seaplayer.R;

import app.new_.util.const_.LogUtils;

public class PlayCoverTarget extends CustomTarget {
    public final PlayCoverLoader playCoverLoader;
    private static volatile PlayCoverTarget latest;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        //设置大图
        Bitmap cover=(Bitmap)resource;
        if (latest != this) {
            return;
        }
        playCoverLoader.owner.cover = cover;
            LogUtils.error("-------onResourceReady------------ ");
            // Both layouts use R.id.image, and these are the same view objects the notifier built
            // for this request, so changing them here changes what showNotification sends.
            playCoverLoader.contentView.setImageViewBitmap(R.id.image, cover);
            playCoverLoader.bigContentView.setImageViewBitmap(R.id.image, cover);
            playCoverLoader.owner.showNotification(playCoverLoader.pi,playCoverLoader.contentView,playCoverLoader.bigContentView,playCoverLoader.isPlaying);

    }

    public PlayCoverTarget(PlayCoverLoader playCoverLoader) {
        this.playCoverLoader=playCoverLoader;
        latest = this;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        LogUtils.error("-------onLoadCleared------------ ");
    }
}
