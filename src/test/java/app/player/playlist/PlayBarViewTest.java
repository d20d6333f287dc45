/*
 * Drives the main screen's play bar and the popups it opens, with two tracks queued. The shown
 * helper finds the top-most view of a type among the decor view's children, which is where the
 * popup views are attached. The first test toggles the bar's play button, opens the full player
 * sheet from the cover, and steps through next, previous, play mode, download and up next. It then
 * checks the queue sheet's tabs, pager and list. The second test uses the sheet's middle pause and
 * next controls.
 */
package app.player.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.fragment.BottomPlayListFragment;
import com.easy.music.seaplayer.view.PlayBottomPopup;
import com.easy.music.seaplayer.view.PlayerPop;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter.BottomPlayPagerAdapter;
import app.config4.BannerItem;
import app.new_.util.const_.PrefsStore;
import lib.player.ui.ParcelHelper;

/** The main screen's play bar, the full player sheet it opens and the queue sheet. */
@RunWith(RobolectricTestRunner.class)
public class PlayBarViewTest {

    @Before
    public void freshState() {
        PlaybackManagerTest.resetPlayerState();
    }

    /**
     * Scans from the last child down so the most recently added popup of that type wins; returns
     * null when none is shown.
     */
    private static <T> T shown(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** The sheet's buttons take one click per main-loop pass. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void barAndPlayerSheetFollowTheQueue() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BannerItem[] tracks = PlaybackManagerTest.queueTwoTracks();
        PlaybackManager manager = PlaybackManager.getInstance();

        PlayBarView bar = MainActivity.playBarController;
        assertEquals("First", bar.titleView.getText().toString());
        // The button is selected while playing, and the drawable state it selects is the pause
        // icon captured next.
        assertTrue(bar.playButton.isSelected());
        Drawable pauseIcon = bar.playButton.getDrawable().getCurrent();
        bar.playButton.performClick();
        assertEquals(PlaybackManager.STATUS_PAUSE, manager.status);
        assertFalse(bar.playButton.isSelected());
        // Pausing must also change the drawable the button shows, not only its selected flag.
        assertNotSame(pauseIcon, bar.playButton.getDrawable().getCurrent());
        // The pause reaches the player itself, which no longer wants to play when ready.
        assertFalse(ParcelHelper.getController().player.getPlayWhenReady());

        // the cover opens the full player sheet
        bar.coverContainer.performClick();
        PlayerPop pop = shown(main, PlayerPop.class);
        assertEquals("First", pop.playerTitle.getText().toString());
        click(pop.playNextImage);
        assertEquals(tracks[1], manager.currentItem);
        // Moving to the next track in the sheet also updates the play bar's title.
        assertEquals("Second", bar.titleView.getText().toString());
        click(pop.playPreImage);
        assertEquals(tracks[0], manager.currentItem);
        click(pop.playModeImage);
        // One tap on the mode button leaves play_mode stored as 3; the fallback of 1 would show
        // that nothing was saved.
        assertEquals(3, PrefsStore.getInstance().prefs.getInt("play_mode", 1));
        // the downloader app is missing: its confirm popup shows
        click(pop.playDownloadImage);
        assertNotNull(shown(main, ConfirmPopupView.class));

        // up next opens the queue sheet with its two tabs over the pager
        click(pop.upnextText);
        PlayBottomPopup queue = shown(main, PlayBottomPopup.class);
        // The queue sheet has two tabs, the first titled Up Next, over a pager with two pages.
        assertEquals(2, queue.tabLayout.getTabCount());
        assertEquals("Up Next", queue.tabLayout.getTabAt(0).getText().toString());
        assertEquals(2, queue.viewPager2.getAdapter().getItemCount());
        BottomPlayListFragment upNext = (BottomPlayListFragment) ((BottomPlayPagerAdapter) queue.viewPager2.getAdapter()).fragments.get(0);
        // The Up Next page lists both queued tracks.
        assertEquals(2, upNext.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void middleControlsOfThePlayerSheetAct() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BannerItem[] tracks = PlaybackManagerTest.queueTwoTracks();
        PlaybackManager manager = PlaybackManager.getInstance();
        MainActivity.playBarController.coverContainer.performClick();
        PlayerPop pop = shown(main, PlayerPop.class);

        // The middle controls are found by id inside the sheet and, like the other buttons, get
        // one looper pass per click.
        click(pop.findViewById(R.id.middle_control_pause));
        assertEquals(PlaybackManager.STATUS_PAUSE, manager.status);
        click(pop.findViewById(R.id.middle_control_next));
        assertEquals(tracks[1], manager.currentItem);
    }
}
