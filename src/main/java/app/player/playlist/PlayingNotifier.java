/*
 * A base class for the now-playing notification, with onPlayStateChanged left to subclasses.
 * updateNotification ties foreground state to playback. While playing, a Service context runs in
 * the foreground with notification id 1, and it leaves the foreground on the change to not
 * playing. The notificationManager and context fields must be set before either method runs.
 */
package app.player.playlist;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import app.config4.BannerItem;
import app.new_.util.const_.LogUtils;

import com.easy.music.seaplayer.R;

/**
 * 正在播放媒体栏
 */

public abstract class PlayingNotifier {

    public NotificationManager notificationManager;
    public Context context;
    /**
     * 1 means the last post was while playing, 0 otherwise.
     */
    public int notifyMode = 0;

    public abstract void onPlayStateChanged(BannerItem item);


    public void updateNotification(Notification notification) {
        int newNotifyMode = (PlaybackManager.getInstance().status == PlaybackManager.STATUS_PLAYING) ? 1 : 0;
        // Foreground is dropped only on the change from 1 to 0, and false keeps the notification
        // shown.
        if (notifyMode != newNotifyMode && newNotifyMode == 0) {
            if (context instanceof Service) ((Service) context).stopForeground(false);
        }
        LogUtils.error("updateNotifyModeAndPostNotification -----------newNotifyMode-------- " + newNotifyMode);
        if (newNotifyMode == 1) {
            if (context instanceof Service) ((Service) context).startForeground(1, notification);
        }
        // Each post uses id 1, so it replaces the previous notification.
        notificationManager.notify(1, notification);

        notifyMode = newNotifyMode;
    }


    public final void createNotificationChannel() {

        // An existing channel is reused, and one is created only when none is found.
        NotificationChannel channel = notificationManager.getNotificationChannel("playing_notification");
        LogUtils.error("createNotificationChannel ---------------- " + channel);
        if (channel == null) {
            // Low importance posts the notification without sound.
            channel = new NotificationChannel("playing_notification", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(context.getString(R.string.app_name));
            channel.enableLights(false);
            // Sets whether notification posted to this channel should vibrate.
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);

        }
    }



}
