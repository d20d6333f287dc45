/*
 * Sets up the notifier and the media session behind the player notification. The constructor picks
 * MediaNotificationImp on API 24 and up and PlayNotificationImp below it, gives the notifier the
 * context and NotificationManager, and creates its channel on API 26 and up. It then builds a
 * MediaSessionCompat and activates it. The session's media button intents are broadcast to
 * PlayControlReceiver, and its transport commands go to MediaSessionCallback. MediaNotificationImp
 * reads the session token through the static instance field.
 */
package app.player.playlist;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.player.PlayControlReceiver;

import app.new_.util.const_.LogUtils;

public class NotificationController {
    public PlayingNotifier notificationImp;
    public MediaSessionCompat mediaSession;
    public Context context;
    public static NotificationController instance;
    public NotificationController(Context context) {
        // notificationImp is null in any new object, so the full setup runs on every construction.
        if (notificationImp==null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationImp = new MediaNotificationImp();
            } else {
                notificationImp = new PlayNotificationImp();
            }
            synchronized (notificationImp) {
                notificationImp.context = context;
                notificationImp.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationImp.createNotificationChannel();
                }
            }
            ComponentName mediaButtonReceiverComponentName = new ComponentName(MyApp.appContext, PlayControlReceiver.class);

            Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mediaButtonReceiverComponentName);
            // The same pending intent is given both to the session constructor and to
            // setMediaButtonReceiver below.
            PendingIntent mediaButtonReceiverPendingIntent = PendingIntent.getBroadcast(MyApp.appContext,
                    0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);


            mediaSession = new MediaSessionCompat(MyApp.appContext, "Phonograph",
                    mediaButtonReceiverComponentName, mediaButtonReceiverPendingIntent);

            mediaSession.setCallback(new MediaSessionCallback(this));
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
            mediaSession.setMediaButtonReceiver(mediaButtonReceiverPendingIntent);

            mediaSession.setActive(true);
            LogUtils.error("setupMediaSession ----------status--------- "+this.context+" ::: "+mediaSession.isActive());
            // context is assigned after the log line, so the logged value is still null.
            this.context=context;
        }
    }



}
