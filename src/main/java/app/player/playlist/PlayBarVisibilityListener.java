package app.player.playlist;

import android.view.View;

import app.media.video.ui.control.DefaultPagedSource;
import app.new_.util.const_.LogUtils;

/**
 * Forwards visibility changes of the bar's player controller. Only a change to VISIBLE triggers an
 * action.
 */
public class PlayBarVisibilityListener implements DefaultPagedSource.VisibilityListener {
    public final PlayBarView playBarView;
    @Override
    public void onVisibilityChanged(int visibility) {
            if(visibility == View.VISIBLE){
                playBarView.playerView.goto__3();
            }
        LogUtils.error(" ---------onVisibilityChange----------- "+visibility);
    }

    public PlayBarVisibilityListener(PlayBarView playBarView) {
        this.playBarView = playBarView;
    }
}
