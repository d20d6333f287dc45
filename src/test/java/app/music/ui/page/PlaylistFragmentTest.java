/*
 * Drives the explore tab from a started app. The tab's loader fails into its network-error view,
 * and a section's "more" header opens an ExploreFragment whose own overlay also fails and retries.
 * waitForStatus polls any LoadingContainer while advancing the main looper clock; status 3 goes
 * with the failure view and 1 with a reload. A second test starts the app without transform and
 * expects the same failure status.
 */
package app.music.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.activity.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.data.LoadFailure;
import app.new_.util.const_.PrefsStore;
import app.ui.loading.LoadingOverlayManager;
import app.ui.loading.LoadingStatusView;
import model.NavigationContext;

/**
 * The explore tab from the app's start: PlaylistFragment's ExploreLoader asks its cursor for the
 * explore pages; the request needs the request layer's hidden strings, so the tab ends in its
 * load-failure view. A section's "more" header opens an ExploreFragment, whose NavigationLoader
 * fails the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentTest {

    @Before
    public void freshPreferences() {
        PrefsStore.instances.clear();
    }

    /**
     * Polls at most 50 times, sleeping 100 ms and advancing the looper clock by 100 ms each pass,
     * then asserts the final status.
     */
    private static void waitForStatus(LoadingOverlayManager.LoadingContainer overlay, int status) throws InterruptedException {
        for (int i = 0; i < 50 && overlay.status != status; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(status, overlay.status);
    }

    @Test
    public void exploreTabEndsInTheRetryViewAndAMorePageFailsTheSameWay() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        // Selecting the playlists tab creates the explore fragment; idling lets the fragment
        // transaction and its first load start.
        main.bottomNavigationView.setSelectedItemId(R.id.tab_playlists);
        shadowOf(Looper.getMainLooper()).idle();
        // The second entry in the activity's fragments is the PageFragment hosting the explore
        // fragment.
        PlaylistFragment explore = ((PageFragment) main.fragments.get(1)).secondFragment;
        assertTrue(explore.loader.useTransform);
        assertTrue(explore.loader.transformCursor instanceof LoadFailure);
        waitForStatus(explore.loadingController, 3);
        LoadingStatusView overlay = (LoadingStatusView) explore.loadingController.currentView;
        assertEquals(View.VISIBLE, overlay.networkErrorView.getVisibility());

        // a section as the explore feed lists it; its "more" header opens the section's page
        SectionItem section = new SectionItem();
        section.title = "Charts";
        section.navigationContext = new NavigationContext();
        section.items = new ArrayList<MediaItem>();
        FolderItem page = new FolderItem();
        page.children = new ArrayList<MediaItem>(Collections.singletonList(section));
        // The page holds one section with a navigation context and no items, so it sits at adapter
        // position 0.
        explore.initAdapter(true, page);
        View more = new View(main);
        more.setId(R.id.group_head_more);
        // A new view carrying the header's "more" id and position 0 is passed to onItemChildClick,
        // which should open that section's page.
        explore.adapter.onItemChildClick(explore.adapter, more, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The opened page is looked up by its class name as the fragment tag, and the explore
        // fragment must now be hidden behind it.
        ExploreFragment sectionPage = (ExploreFragment) explore.getParentFragmentManager().findFragmentByTag(ExploreFragment.class.getName());
        assertTrue(explore.isHidden());
        waitForStatus(sectionPage.loadingController, 3);

        // its retry loads again and fails again
        sectionPage.loadingController.currentView.performClick();
        // The retry tap switches the section page's overlay to status 1 at once, before the reload
        // fails back to 3.
        assertEquals(1, sectionPage.loadingController.status);
        waitForStatus(sectionPage.loadingController, 3);
    }

    @Test
    public void withoutTransformThePlainCursorFailsTheSameWay() throws Exception {
        MainActivity main = MainActivityTest.startApp(false);
        main.bottomNavigationView.setSelectedItemId(R.id.tab_playlists);
        shadowOf(Looper.getMainLooper()).idle();
        PlaylistFragment explore = ((PageFragment) main.fragments.get(1)).secondFragment;
        assertTrue(!explore.loader.useTransform);
        waitForStatus(explore.loadingController, 3);
    }
}
