package app.player.playlist;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import com.easy.music.seaplayer.player.PlayControlReceiver;

/**
 * The controller argument is not kept, and every transport callback here does nothing.
 */
public class MediaSessionCallback extends MediaSessionCompat.Callback {
    public MediaSessionCallback(NotificationController notificationController) {

    }
    @Override
    public void case__3() {

    }

    @Override
    public void else__4() {

    }

    @Override
    public void for__4() {

    }

    @Override
    public void goto__3() {

    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
         PlayControlReceiver.isDebugEnabled();
        return false;
    }

    @Override
    public void new__5() {

    }

    @Override
    public void try__4(long pos) {

    }
}
