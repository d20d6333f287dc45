/*
 * Builds the playback notification in the platform media style. On each play state change it reads
 * whether the playback manager is playing, prepares the icon and the tap intent, queues a cover
 * load through ContextHolder3.post and shows the notification at once with whatever cover is
 * stored. When the cover arrives, MediaCoverTarget saves it in the cover field and calls
 * showMediaNotification again with the same arguments, so the notification is updated a second
 * time. The buttons send broadcasts to PlayControlReceiver, and the style is tied to the session
 * held by NotificationController.instance whenever that exists.
 */
package app.player.playlist;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.player.PlayControlReceiver;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import app.config4.BannerItem;
import app.new_.util.const_.ContextHolder3;
import app.new_.util.const_.LogUtils;

public class MediaNotificationImp extends PlayingNotifier {
    /**
     * Last loaded cover, shared across calls; on the first show for a new item it can still be the
     * previous item's cover.
     */
    public Bitmap cover;

    @Override
    public void onPlayStateChanged( BannerItem playItem) {
        // 根据播放状态获取通知栏的图标
        if (playItem == null) {
            return;
        }
        PlaybackManager playerController = PlaybackManager.getInstance();
        // Only STATUS_PLAYING counts as playing; any other status gets the start icon and a
        // dismissible notification.
        boolean isPlaying = playerController.status == PlaybackManager.STATUS_PLAYING;
        LogUtils.error("update ------------------- "+playItem+" ::: "+isPlaying);
        int playStateRes = isPlaying ? R.mipmap.play_pause : R.mipmap.play_start;

        // 点击通知的PendingIntent
        Intent clickIntent = new Intent(context, MainActivity.class);
        clickIntent.putExtra("notification",true);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one pending intent and
        // refresh its extras instead of creating another.
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        LogUtils.error("update -------clickIntent------------ "+isPlaying);
        // 加载封面后重新发送通知，同时先发送一次
        ContextHolder3.post(new MediaCoverLoader(this, playItem,playStateRes,clickPendingIntent,isPlaying));
        // Shown right away so the controls update without waiting for the cover; the stored cover,
        // or the default one, is used.
        showMediaNotification(playItem,playStateRes,cover,clickPendingIntent,isPlaying);
    }

    public final void showMediaNotification(BannerItem playItem, int playStateRes,Bitmap cover,PendingIntent clickPendingIntent,boolean isPlaying) {
        if (playItem==null){
            return;
        }
        Bitmap bitmap=cover;
        // While no cover is stored, the default cover resource is decoded again on every call.
        if (cover==null){
             bitmap=  BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_cover);}
        // The middle action always carries the pause label and the pause broadcast; only its icon
        // changes with playStateRes.
        NotificationCompat.Action playAction = new NotificationCompat.Action(
                playStateRes,
                context.getString(R.string.notification_pause),
                createActionIntent("com.google.populorplayer.player.pause")
        );
        NotificationCompat.Action preAction = new NotificationCompat.Action(
                R.mipmap.play_pre,
                context.getString(R.string.notification_pre),
                createActionIntent("com.google.populorplayer.player.pre")
        );
        NotificationCompat.Action nextAction = new NotificationCompat.Action(
                R.mipmap.play_next,
                context.getString(R.string.notification_next),
                createActionIntent("com.google.populorplayer.player.next")
        );

        // 构建通知并发送
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "playing_notification");

        builder.setSmallIcon(R.mipmap.notification_logo);
        String artist = playItem.artist;

        // A null artist shows UnKnown as the subtext, while the content text below receives the
        // raw value.
        builder.setSubText(artist==null? "UnKnown" : artist);

        builder.setLargeIcon( bitmap);

        builder.setContentIntent(clickPendingIntent);
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setContentTitle(playItem.title);
        builder.setContentText(playItem.artist);

        // Ongoing only while playing, so the user can swipe the notification away when playback is
        // paused.
        builder.setOngoing(isPlaying);
        //为原生通知添加3个按钮
        builder.setShowWhen(false);
        builder.addAction(preAction);
        builder.addAction(playAction);
        builder.addAction(nextAction);


        MediaStyle mediaStyle = new MediaStyle();
        // Indices 0, 1 and 2 refer to the actions in the order they were added: previous, play,
        // next.
        mediaStyle.setShowActionsInCompactView(0, 1, 2);
        // The style is linked to the player's own session, which NotificationController holds.
        if (NotificationController.instance != null) {
            mediaStyle.setMediaSession(NotificationController.instance.mediaSession.getSessionToken());
        }
        // 关联样式与构建器
        builder.setStyle(mediaStyle);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            builder.setGroupAlertBehavior(0);
        }
        Notification notification = builder.build();
        LogUtils.error("bitmap ------------------- ::"+":"+notification.contentView+" ::: "+notification.bigContentView+" ::: "+notification.tickerView);
        updateNotification(notification);
    }

    /**
     * All three actions share request code 1 and FLAG_UPDATE_CURRENT, but they are still separate
     * pending intents because their action strings differ.
     */
    public final PendingIntent createActionIntent(String action) {
        ComponentName comp = new ComponentName(context, PlayControlReceiver.class);
        Intent intent = new Intent(action);
        intent.setComponent(comp);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
