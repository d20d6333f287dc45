/*
 * Starts a Glide bitmap load of the item's cover, sized to 1040 by 1040 and center-cropped, with
 * the default cover as placeholder and as the fallback for a null URL, and hands the result to a
 * PlayCoverTarget. The fields keep the remote views, tap intent and play flag that
 * PlayNotificationImp built, so the target can fill those views and show the notification again.
 */
package app.player.playlist;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.easy.music.seaplayer.R;

import app.config4.BannerItem;

public class PlayCoverLoader implements Runnable {
    public final PlayNotificationImp owner;
    public  final BannerItem playItem;
    public  final RemoteViews contentView;
    public  final RemoteViews bigContentView;
    public final PendingIntent pi;
    public  final boolean isPlaying;


    @Override
    public void run() {

        CenterCrop centerCrop = new CenterCrop();
        Glide.with(owner.context)
                .asBitmap()
                .load(playItem.coverUrl)
                .placeholder(R.mipmap.default_cover)
                .fallback(R.mipmap.default_cover)
                .override(1040, 1040)
                .optionalTransform(centerCrop)
                .into(new PlayCoverTarget(this));
    }

    public PlayCoverLoader(PlayNotificationImp onPlayStateChanged, BannerItem playItem, RemoteViews contentView, RemoteViews bigContentView, PendingIntent pi, boolean playing) {
        this.owner=onPlayStateChanged;
        this.playItem=playItem;
        this.contentView=contentView;
        this.bigContentView=bigContentView;
        this.pi=pi;
        this.isPlaying=playing;

    }
}
