/*
 * Keeps one player panel in a static field for the main screen and makes it again whenever it was
 * built for a different activity.
 */
package support.view.layout;

import android.app.Activity;

import com.easy.music.seaplayer.view.PlayerPop;

import app.player.playlist.PlaybackManager;

/**
 * Holds the full-screen player panel of the main screen: showPlayer makes it for an activity,
 * expand opens it.
 */
public class ParcelHelper {
    public static PlayerPanel playerPanel;

    public static void showPlayer(Activity activity, boolean visible) {
        // A new panel is made when none exists or its popup belongs to another activity; the
        // current playback item is read only then.
        if (playerPanel == null || playerPanel.popup.getContext() != activity) {
            playerPanel = new PlayerPanel(new PlayerPop(activity, PlaybackManager.getInstance().currentItem));
        }
        // showPlayer never shows the popup: true only makes sure the panel exists, false also
        // dismisses it; expand shows it.
        if (!visible) {
            playerPanel.popup.dismiss();
        }
    }

    public static PlayerPanel getPlayerPanel() {
        return playerPanel;
    }

    public static class PlayerPanel {
        public final PlayerPop popup;

        public PlayerPanel(PlayerPop popup) {
            this.popup = popup;
        }

        public void expand() {
            popup.show();
        }
    }
}
