/*
 * Receives the cover bitmap from Glide and shows the media notification again with it. The static
 * latest field points at the most recently constructed target, so a result arriving for an older
 * request is dropped rather than replacing the notification with a stale cover.
 */
package app.player.playlist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MediaCoverTarget extends CustomTarget {
    public final MediaCoverLoader mediaCoverLoader;
    private static volatile MediaCoverTarget latest;

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // When Glide clears this target the notification is rebuilt with the owner's stored cover,
        // without the latest check.
        mediaCoverLoader.owner.showMediaNotification(mediaCoverLoader.playItem,mediaCoverLoader.playStateRes,mediaCoverLoader.owner.cover,mediaCoverLoader.pendingIntent,mediaCoverLoader.isPlaying);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        //设置大图
        Bitmap cover=(Bitmap)resource;
        // Example: track A's load is still running when track B's target is created; A's bitmap
        // then arrives while latest points at B and is ignored.
        if (latest != this) {
            return;
        }
        // Stored on the owner so later rebuilds reuse it until another cover arrives.
        mediaCoverLoader.owner.cover = cover;
            mediaCoverLoader.owner.showMediaNotification(
                    mediaCoverLoader.playItem, mediaCoverLoader.playStateRes, cover,mediaCoverLoader.pendingIntent,mediaCoverLoader.isPlaying);

    }

    public MediaCoverTarget(MediaCoverLoader mediaCoverLoader) {
        this.mediaCoverLoader=mediaCoverLoader;
        latest = this;
    }
    }
