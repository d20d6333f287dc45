package com.easy.music.seaplayer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.activity.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.new_.util.const_.PrefsStore;
import app.ui.loading.LoadingStatusView;
import model.NavigationContext;
import model.NavigationItem;
import model.ObjectHolder;
import model.batch.Batch;

/**
 * Search from the app's start: the top bar's search opens SearchFragment; typing asks Banner for
 * suggestions and submitting asks Token for results. Both requests need the request layer's hidden
 * strings: suggestions stay hidden and the results area ends in its load-failure view.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Before
    public void freshPreferences() {
        PrefsStore.instances.clear();
    }

    /** Lets the main looper and the request threads run for times x 100 ms. */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static SearchFragment openSearch(MainActivity main) {
        main.onClick(main.searchView);
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchFragment) main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
    }

    @Test
    public void searchEndsInTheRetryViewAndRetries() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        SearchFragment search = openSearch(main);

        // typing: a suggestion load that gets nothing, so no suggestion list
        search.searchEditText.setText("jazz");
        idle(10);
        assertEquals(View.GONE, search.suggestRecyclerView.getVisibility());

        // submitting: the results load fails and the failure view shows
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("jazz", search.keyword);
        assertEquals(1, search.loadStatus.status);
        for (int i = 0; i < 50 && search.loadStatus.status != 3; i++) {
            idle(1);
        }
        assertEquals(3, search.loadStatus.status);
        LoadingStatusView overlay = (LoadingStatusView) search.loadStatus.currentView;
        assertEquals(View.VISIBLE, overlay.networkErrorView.getVisibility());

        // tap to retry searches the same keyword again
        overlay.performClick();
        assertEquals(1, search.loadStatus.status);
        for (int i = 0; i < 50 && search.loadStatus.status != 3; i++) {
            idle(1);
        }
        assertEquals(3, search.loadStatus.status);
    }

    @Test
    public void anEmptyKeywordSearchesNothing() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        SearchFragment search = openSearch(main);
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(search.keywordSubmitted);
        assertNull(search.searchRequest);
        assertEquals(0, search.loadStatus.status);
    }

    @Test
    public void aResultBatchShowsLabelChipsAndGroups() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        SearchFragment search = openSearch(main);
        Batch batch = new Batch();
        NavigationItem chip = new NavigationItem();
        chip.title = "Songs";
        chip.navigationInfo = new NavigationContext();
        batch.pending.add(chip);
        batch.pending.add(new NavigationItem());
        SectionItem group = new SectionItem();
        group.title = "Top result";
        BannerItem song = new BannerItem();
        song.title = "Song";
        group.items = new ArrayList<MediaItem>(Collections.singletonList(song));
        ObjectHolder row = new ObjectHolder();
        row.setObj(group);
        batch.finished.add(row);
        ObjectHolder result = new ObjectHolder();
        result.setObj(batch);

        SearchFragment.parseSearchResult(search, false, result);
        idle(25);
        // the entry without a title gives no chip
        assertEquals(View.VISIBLE, search.labelRecyclerView.getVisibility());
        assertEquals(1, search.labelRecyclerView.getAdapter().getItemCount());
        assertEquals(1, search.recyclerView.getAdapter().getItemCount());
        assertEquals(2, search.loadStatus.status);
    }
}
