/*
 * Robolectric tests of detail pages opened from the home tab on cleared preferences. entry gives
 * each item a title, artist and fresh NavigationContext, and returns the same object. The first
 * test taps entries whose loads fail on the home feed, an album page and an artist page, and
 * checks that the loading popup or spinner shows and goes while no new page is added. The second
 * stacks playlist, chart, folder and artist pages with goToFragment, checks their row counts and
 * backs out. The third recreates the activity and searches the restored fragment tree for each
 * page type.
 */
package com.easy.music.seaplayer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.activity.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.config4.BannerItem;
import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.SectionItem;
import app.config4.TabGroup;
import app.music.ui.page.HomeFragment;
import app.music.ui.page.PageFragment;
import app.new_.util.const_.PrefsStore;
import model.NavigationContext;

/**
 * Detail pages from the app's start: tapping an entry asks its NavigationLoader for the page it
 * leads to. The request needs the request layer's hidden strings, so no page opens: the progress
 * popup goes again (the detail page also shows its parse-error toast) and the page stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {

    @Before
    public void freshPreferences() {
        PrefsStore.instances.clear();
    }

    /**
     * Returns its argument, so callers cast back to the subtype they passed in, for example
     * (SectionItem) entry(new SectionItem(), "Album").
     */
    private static MediaItem entry(MediaItem item, String title) {
        item.title = title;
        item.artist = "Someone";
        item.navigationContext = new NavigationContext();
        return item;
    }

    @Test
    public void anEntryTapOpensNoPageWhenItsLoadFails() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        // The home feed is the firstFragment of the first tab's PageFragment.
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;

        // an entry of the home feed, tapped (MediaBeanProvider.onClick): no detail page opens
        home.loadPageData(entry(new MediaItem(), "Album"));
        // The popup shows at once on the tap, before any answer, so this is checked before idling.
        assertTrue(home.loadingPopup.isShow());
        // idle(30) gives about 3 seconds of sleep and main-looper time for the failed request to
        // come back.
        SearchFragmentTest.idle(30);
        assertFalse(home.loadingPopup.isShow());
        // A null lookup by SecondFragment's class-name tag shows no detail page was added.
        assertNull(home.getParentFragmentManager().findFragmentByTag(SecondFragment.class.getName()));

        // a detail page as a loaded album opens it (ContentLoadCallback.onData)
        SectionItem album = (SectionItem) entry(new SectionItem(), "Album");
        album.pageType = "MUSIC_PAGE_TYPE_ALBUM";
        album.items = new ArrayList<MediaItem>(Collections.singletonList(entry(new MediaItem(), "Track")));
        // The album page is built directly with home's pageLoader, as if the load had succeeded.
        SecondFragment detail = new SecondFragment(album, home.pageLoader);
        home.goToFragment(detail);
        shadowOf(Looper.getMainLooper()).idle();
        // With one track the head row shows and the list holds exactly that one track.
        assertEquals(View.VISIBLE, detail.listHeadLayout.getVisibility());
        assertEquals(1, detail.contentRecyclerView.getAdapter().getItemCount());

        // an entry on it, tapped: the load fails, the popup goes and the parse-error toast shows
        detail.loadItem(entry(new MediaItem(), "Artist"));
        assertTrue(detail.loadingPopup.isShow());
        SearchFragmentTest.idle(40);
        assertFalse(detail.loadingPopup.isShow());
        // The toast text must equal the parse_error_message resource as resolved by main.
        assertEquals(main.getString(R.string.parse_error_message), ShadowToast.getTextOfLatestToast());
        assertNull(detail.getParentFragmentManager().findFragmentByTag(ArtistFragment.class.getName()));

        // an artist page (opened for holder type 89): its entry taps fail the same way
        ArtistFragment artist = new ArtistFragment(entry(new SectionItem(), "Artist"));
        detail.goToFragment(artist);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Artist", artist.artistAuthorText.getText().toString());
        artist.loadArtist(entry(new MediaItem(), "Single"));
        // The artist page shows its spinner during the load, hides it afterwards and keeps its
        // list visible.
        assertEquals(View.VISIBLE, artist.spinKitView.getVisibility());
        SearchFragmentTest.idle(40);
        assertEquals(View.GONE, artist.spinKitView.getVisibility());
        assertEquals(View.VISIBLE, artist.recyclerView.getVisibility());
    }

    @Test
    public void eachKindOfDetailPageShowsItsEntries() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;
        // One one-track list serves as the items, and the chart's tabs, of every page, so the row
        // counts below depend only on the page kind.
        ArrayList<MediaItem> tracks = new ArrayList<MediaItem>(Collections.singletonList(entry(new BannerItem(), "Track")));

        SectionItem playlist = (SectionItem) entry(new SectionItem(), "Playlist");
        playlist.pageType = "MUSIC_PAGE_TYPE_PLAYLIST";
        playlist.coverUrl = "http://127.0.0.1:1/cover.jpg";
        playlist.items = tracks;
        SectionItem chart = (SectionItem) entry(new SectionItem(), "Chart");
        chart.pageType = "MUSIC_PAGE_TYPE_CHARTS";
        chart.items = tracks;
        chart.tabGroup = new TabGroup();
        chart.tabGroup.tabs = tracks;
        SectionItem artistSection = (SectionItem) entry(new SectionItem(), "Artist");
        artistSection.pageType = "MUSIC_PAGE_TYPE_ARTIST";
        artistSection.items = tracks;
        FolderItem folder = (FolderItem) entry(new FolderItem(), "Folder");
        folder.children = tracks;

        // A null loader is passed, since these pages are only rendered and nothing on them is
        // tapped.
        SecondFragment page = new SecondFragment(playlist, null);
        home.goToFragment(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.appBarLayout.getVisibility());
        assertEquals("Playlist", page.albumTitle.getText().toString());
        assertEquals(1, page.contentRecyclerView.getAdapter().getItemCount());
        // charts and folders list their entries under a title row
        for (MediaItem item : new MediaItem[]{chart, folder, artistSection}) {
            SecondFragment next = new SecondFragment(item, null);
            page.goToFragment(next);
            shadowOf(Looper.getMainLooper()).idle();
            // For one track, chart and folder expect 2 rows (title row plus track) and the artist
            // page expects 1.
            int titleRows = item == artistSection ? 0 : 1;
            // The item's title is the assertion message, so a failure names the page.
            assertEquals(item.title, 1 + titleRows, next.contentRecyclerView.getAdapter().getItemCount());
            // Each page opens the next from itself, stacking playlist, chart, folder and artist.
            page = next;
        }
        // back goes through the stacked pages
        for (int i = 0; i < 4; i++) {
            // Four presses match the four pages pushed above.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(home.getParentFragmentManager().findFragmentByTag(SecondFragment.class.getName()));
        // Home was hidden under the stacked pages and must be shown again once they are gone.
        assertFalse(home.isHidden());
    }

    /**
     * Depth-first search through each fragment and then its children; returns the first instance
     * of type in getFragments order, or null.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void openPagesComeBackWhenTheScreenIsRecreated() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        HomeFragment home = ((PageFragment) main.fragments.get(0)).firstFragment;
        SecondFragment detail = new SecondFragment(entry(new SectionItem(), "Album"), null);
        home.goToFragment(detail);
        shadowOf(Looper.getMainLooper()).idle();
        // There is no idle before the search opens; the single idle at the end runs both pending
        // transactions.
        detail.goToFragment(new ArtistFragment(entry(new SectionItem(), "Artist")));
        main.onClick(main.searchView);
        shadowOf(Looper.getMainLooper()).idle();

        // rotation: the fragment manager makes each page again from its no-argument constructor
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, MainActivity.instance refers to the new activity, whose manager holds
        // the restored fragments.
        FragmentManager restored = MainActivity.instance.getSupportFragmentManager();
        assertTrue(MainActivity.instance != main);
        for (Class<?> type : new Class<?>[]{SecondFragment.class, ArtistFragment.class, SearchFragment.class}) {
            // The simple class name is the message, so a failure names the page that did not come
            // back.
            assertNotNull(type.getSimpleName(), find(restored, type));
        }
    }
}
