/*
 * Keeps the player controller of a PlayBarView hidden: each time it becomes visible,
 * onVisibilityChange hides it again through the bar's playerView.
 */
package app.player.playlist;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;

import app.new_.util.const_.LogUtils;

public class PlayBarVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayBarView playBarView;
    @Override
    public void onVisibilityChange(int visibility) {
            if(visibility == View.VISIBLE){
                playBarView.playerView.hideController();
            }
        LogUtils.error(" ---------onVisibilityChange----------- "+visibility);
    }

    public PlayBarVisibilityListener(PlayBarView playBarView) {
        this.playBarView = playBarView;
    }
}
