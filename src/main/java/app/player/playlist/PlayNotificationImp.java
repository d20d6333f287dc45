/*
 * Builds the playback notification from custom RemoteViews layouts; NotificationController uses it
 * below API 24. Each play state change reads the playback status and fills a small and a big
 * layout with the title, the artist and the previous, play/pause and next buttons, which are wired
 * to PlayControlReceiver broadcasts. It then posts a PlayCoverLoader and shows the notification at
 * once with the stored cover. When the cover arrives, PlayCoverTarget writes it into the same
 * RemoteViews, saves it in cover and calls showNotification again.
 */
package app.player.playlist;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.player.PlayControlReceiver;

import androidx.core.app.NotificationCompat;

import app.config4.BannerItem;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;

public class PlayNotificationImp extends PlayingNotifier {
    /**
     * Last loaded cover, used as the large icon; it stays null until the first load finishes.
     */
    public Bitmap cover;

    @Override
    public void onPlayStateChanged(BannerItem playItem) {
        // 根据播放状态获取通知栏的图标
        LogUtils.error("---------PlayNotificationImp----------");
        if (playItem == null) {
            return;
        }

        PlaybackManager playerController = PlaybackManager.getInstance();
        boolean isPlaying = playerController.status == PlaybackManager.STATUS_PLAYING;
        int playStateRes = isPlaying ? R.mipmap.play_pause : R.mipmap.play_start;

        // 组建 RemoteViews
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
        RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.notification_big);
        // 根据播放条目更新 RemoteViews 的内容
        if (TextUtils.isEmpty(playItem.title) && TextUtils.isEmpty(playItem.artist)) {
            contentView.setViewVisibility(R.id.media_titles, View.INVISIBLE);
        } else {
            contentView.setViewVisibility(R.id.media_titles, View.VISIBLE);
            contentView.setTextViewText(R.id.title, playItem.title);
            contentView.setTextViewText(R.id.text, playItem.artist);

            // 设置上一、下一、播放/暂停的图标
            contentView.setImageViewResource(R.id.action_prev, R.mipmap.play_pre);
            contentView.setImageViewResource(R.id.action_next, R.mipmap.play_next);
            contentView.setImageViewResource(R.id.action_play_pause, playStateRes);


            // 为上一、下一、播放/暂停按钮设置点击事件
            contentView.setOnClickPendingIntent(R.id.action_prev, createActionIntent("com.google.populorplayer.player.pre"));
            contentView.setOnClickPendingIntent(R.id.action_next, createActionIntent("com.google.populorplayer.player.next"));
            contentView.setOnClickPendingIntent(R.id.action_play_pause, createActionIntent("com.google.populorplayer.player.pause"));
        }

        // The same test is repeated for the big layout, which gets the same content.
        if (TextUtils.isEmpty(playItem.title) && TextUtils.isEmpty(playItem.artist)) {
            bigContentView.setViewVisibility(R.id.media_titles, View.INVISIBLE);
        } else {
            bigContentView.setViewVisibility(R.id.media_titles, View.VISIBLE);

            bigContentView.setTextViewText(R.id.title, playItem.title);
            bigContentView.setTextViewText(R.id.text, playItem.artist);
            // 设置上一、下一、播放/暂停的图标
            bigContentView.setImageViewResource(R.id.action_prev, R.mipmap.play_pre);
            bigContentView.setImageViewResource(R.id.action_next, R.mipmap.play_next);
            bigContentView.setImageViewResource(R.id.action_play_pause, playStateRes);


            // 为上一、下一、播放/暂停按钮设置点击事件
            bigContentView.setOnClickPendingIntent(R.id.action_prev, createActionIntent("com.google.populorplayer.player.pre"));
            bigContentView.setOnClickPendingIntent(R.id.action_next, createActionIntent("com.google.populorplayer.player.next"));
            bigContentView.setOnClickPendingIntent(R.id.action_play_pause, createActionIntent("com.google.populorplayer.player.pause"));
        }
        // 点击通知的PendingIntent
        Intent clickIntent = new Intent(context, MainActivity.class);
        clickIntent.putExtra("notification",true);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Without FLAG_UPDATE_CURRENT, an existing pending intent for request code 0 and this
        // intent is returned unchanged.
        PendingIntent pi = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE);

        // 加载封面后重新发送通知，同时先发送一次
        ContextHolder3.post(new PlayCoverLoader(this, playItem, contentView, bigContentView,pi, isPlaying));
        // Shown immediately with the previous cover; these view objects are the ones the loader
        // will modify later.
        showNotification(pi,contentView,bigContentView,isPlaying);
    }

    /**
     * Rebuilds the whole notification on each call; the large icon comes from the cover field
     * rather than a parameter, so it uses whatever cover is stored at that moment.
     */
    public final void showNotification(PendingIntent pi, RemoteViews contentView, RemoteViews bigcontentView, boolean isPlaying) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "playing_notification");
        //大图
        builder.setLargeIcon(cover);
        //通知栏icon
        builder.setSmallIcon(R.mipmap.notification_logo);
        //跳转
        builder.setContentIntent(pi);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        builder.setPriority(2);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setCustomContentView(contentView);
        builder.setCustomBigContentView(bigcontentView);
        //动态设置
        builder.setOngoing(isPlaying);
        updateNotification(builder.build());
    }

    /**
     * All actions share request code 1 and are told apart only by their action string.
     */
    public final PendingIntent createActionIntent(String action) {
        ComponentName comp = new ComponentName(context, PlayControlReceiver.class);
        Intent intent = new Intent(action);
        intent.setComponent(comp);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
