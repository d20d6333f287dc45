/*
 * A single Robolectric test that sets up the main screen, shows a PlayListPopup over it and checks
 * that it reports itself shown.
 */
package com.easy.music.seaplayer.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The playlist sheet opens over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayListPopupTest {

    @Test
    public void thePlaylistSheetShows() {
        // The popup takes a fully set-up MainActivity as its host.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        PlayListPopup popup = new PlayListPopup(main);
        popup.show();
        assertTrue(popup.isShow());
    }
}
