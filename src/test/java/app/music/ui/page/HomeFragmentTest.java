/*
 * Drives the home tab from a started app through HomeFragment's loader and its loading overlay.
 * waitForStatus polls the overlay status while advancing the main looper clock; in these tests
 * status 3 goes with the visible network-error view and status 1 with a reload in progress. One
 * test retries by tapping and by pull-to-refresh, one runs the loader without transform, and two
 * feed data straight into processData and initAdapter to check row binding. PrefsStore's cached
 * instances are cleared before each test so stored preferences do not carry over.
 */
package app.music.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.activity.MainActivityTest;
import com.easy.music.seaplayer.fragment.RefreshFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.GroupAdapter2;
import app.api.request.RequestBuilder2;
import app.config4.BannerItem;
import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.data.Notice;
import app.new_.util.const_.PrefsStore;
import app.ui.loading.LoadingStatusView;
import model.ObjectHolder;
import model.parsed.ParsedRecord;

/**
 * The home feed from the app's start: HomeDataLoader asks its source for the first page; the page
 * request needs the request layer's hidden strings, so it ends in the load-failure view, whose tap
 * (and a pull to refresh) loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void freshPreferences() {
        PrefsStore.instances.clear();
    }

    private static void waitForStatus(RefreshFragment page, int status) throws InterruptedException {
        // Each pass sleeps 100 ms of real time for background work and advances the looper clock
        // by 100 ms so delayed posts fire; at most 50 passes, about five seconds.
        for (int i = 0; i < 50 && page.loadingController.status != status; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(status, page.loadingController.status);
    }

    @Test
    public void homeFeedEndsInTheRetryViewAndRetries() throws Exception {
        // startApp's flag decides whether the home loader uses its transformed source, as the next
        // assertions check.
        MainActivity main = MainActivityTest.startApp(true);
        // The first entry in the activity's fragments is the PageFragment hosting the home
        // fragment.
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;
        assertTrue(home.loader.transform);
        assertTrue(home.loader.transformedSource instanceof Notice);
        waitForStatus(home, 3);
        LoadingStatusView overlay = (LoadingStatusView) home.loadingController.currentView;
        assertEquals(View.VISIBLE, overlay.networkErrorView.getVisibility());

        // tap to retry (the page's load-more): loading again, then the same failure
        overlay.performClick();
        // The tap switches the overlay straight to status 1 before any background work runs.
        assertEquals(1, home.loadingController.status);
        waitForStatus(home, 3);

        // pull to refresh asks the loader again (no next page is named) and the refresh ends
        final List<RefreshState> states = new ArrayList<>();
        // Every refresh state is recorded so the whole sequence can be checked after it ends.
        home.smartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                states.add(newState);
            }
        });
        // autoRefresh returns true only when it actually starts a refresh.
        assertTrue(home.smartRefreshLayout.autoRefresh());
        // Waits for RefreshState.None, the idle state the layout returns to after the refresh
        // finishes.
        for (int i = 0; i < 50 && !states.contains(RefreshState.None); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(states.toString(), states.containsAll(Arrays.asList(RefreshState.Refreshing, RefreshState.RefreshFinish, RefreshState.None)));

        // A refresh that fails again leaves the overlay in its failure status.
        assertEquals(3, home.loadingController.status);
    }

    @Test
    public void withoutTransformThePlainSourceFailsTheSameWay() throws Exception {
        MainActivity main = MainActivityTest.startApp(false);
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;
        assertTrue(!home.loader.transform);
        waitForStatus(home, 3);
    }

    @Test
    public void aPageRecordsEntriesLeadToTheApiBaseUrlSetting() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;
        ParsedRecord record = new ParsedRecord();
        ObjectHolder row = new ObjectHolder();
        MediaItem track = new MediaItem();
        track.title = "Track";
        row.setObj(track);
        record.rowsA.add(row);
        // The record holds one row wrapping a MediaItem, and processData is expected to show it as
        // one adapter item.
        home.processData(true, record);
        assertEquals(1, home.contentRecyclerView.getAdapter().getItemCount());
        // Processing writes the request layer's base URL into the track's album field; under tests
        // that URL points to 127.0.0.1.
        assertEquals(RequestBuilder2.getInstance().getBaseUrl(), track.album);
        assertTrue(track.album.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void aSectionRowBoundAgainKeepsOneSpacingDecoration() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;
        SectionItem section = new SectionItem();
        section.title = "Section";
        section.items = new ArrayList<>();
        section.items.add(new BannerItem());
        FolderItem tab = new FolderItem();
        tab.children = new ArrayList<>(Arrays.asList(section));
        // The tab holds one section with one banner item, so adapter position 0 is that section's
        // row.
        home.initAdapter(true, tab);
        GroupAdapter2 adapter = home.adapter;
        // a row scrolled off and back is bound again in the same view
        BaseViewHolder holder = (BaseViewHolder) adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding the same holder twice must leave one spacing decoration on the inner list, not
        // one per bind.
        assertEquals(1, ((RecyclerView) holder.getView(R.id.group_content)).getItemDecorationCount());
    }
}
