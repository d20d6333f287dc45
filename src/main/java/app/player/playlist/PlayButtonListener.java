/*
 * Click listener that ignores its play bar and does nothing when clicked.
 */
package app.player.playlist;

import android.view.View;

public class PlayButtonListener implements View.OnClickListener {

    public PlayButtonListener(PlayBarView playBarView) {
    }


    @Override
    public void onClick(View v) {
    }
}
