/*
 * Starts a Glide bitmap load of the play item's cover, center-cropped, with the default cover as
 * placeholder and as the fallback for a null URL, and delivers the result to a MediaCoverTarget.
 * The fields only bundle what MediaNotificationImp.onPlayStateChanged prepared, so the target can
 * rebuild the same notification once the cover arrives.
 */
package app.player.playlist;

import android.app.PendingIntent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.easy.music.seaplayer.R;

import app.config4.BannerItem;

public class MediaCoverLoader implements Runnable {
    public final MediaNotificationImp owner;
    public final BannerItem playItem;
    public final int playStateRes;
    public final PendingIntent pendingIntent;
    public final boolean isPlaying;

    @Override
    public void run() {

        // optionalTransform applies the crop only where the decoded resource supports it, instead
        // of failing the load.
        CenterCrop centerCrop = new CenterCrop();
        Glide.with(owner.context)
                .asBitmap()
                .load(playItem.coverUrl)
                .placeholder(R.mipmap.default_cover)
                .fallback(R.mipmap.default_cover)
                .optionalTransform(centerCrop)
                .into(new MediaCoverTarget(this));
    }

    public MediaCoverLoader(MediaNotificationImp onPlayStateChanged,
                            BannerItem playItem,
                            int playStateRes,
                            PendingIntent clickPendingIntent,
                            boolean isPlaying
                            ) {
        this.owner= onPlayStateChanged;
        this.playItem=playItem;
        this.playStateRes=playStateRes;
        this.pendingIntent=clickPendingIntent;
        this.isPlaying=isPlaying;

    }
}
