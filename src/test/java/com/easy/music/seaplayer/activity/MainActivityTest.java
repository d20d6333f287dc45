package com.easy.music.seaplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.MeFragment;
import com.easy.music.seaplayer.fragment.SearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.explore.feed.ConfigLoadTask;
import app.music.ui.page.HomeFragment;
import app.music.ui.page.PlaylistFragment;
import app.new_.util.const_.PrefsStore;
import configserver.ConfigServer;

/** The main screen's tabs, back and top bar, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshPreferences() {
        PrefsStore.instances.clear();
    }

    /**
     * The start: the splash screen loads the config from the stand-in ("transform" as given), then
     * the main screen opens. With "transform" off the splash only moves on when an earlier start
     * stored it on; the main screen then opens after this start's config load stored it off.
     */
    public static MainActivity startApp(boolean transform) throws Exception {
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), ("{\"is_first\": false, \"transform\": " + transform + "}").getBytes(StandardCharsets.UTF_8));
        ConfigServer server = ConfigServer.start(0, file);
        try {
            PrefsStore prefs = PrefsStore.getInstance();
            prefs.putString2(ConfigLoadTask.URL_KEY, server.getUrl());
            if (!transform) {
                prefs.prefs.edit().putBoolean("is_first", false).putBoolean("transform", true).commit();
            }
            Intent launch = MyApp.instance.getPackageManager().getLaunchIntentForPackage(MyApp.instance.getPackageName());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            for (int i = 0; i < 50 && (next == null || prefs.prefs.getBoolean("transform", !transform) != transform); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                if (next == null) {
                    next = shadowOf(splash).getNextStartedActivity();
                }
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            return main;
        } finally {
            server.stop();
        }
    }

    private static Fragment child(Object page, Class<?> type) {
        return ((Fragment) page).getChildFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void tabsSwitchPagesAndBackReturnsThroughTheStack() throws Exception {
        MainActivity main = startApp(true);
        assertEquals(View.VISIBLE, main.topLayout.getVisibility());
        assertNotNull(child(main.fragments.get(0), HomeFragment.class));

        main.bottomNavigationView.setSelectedItemId(R.id.tab_playlists);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Fragment) main.fragments.get(0)).isHidden());
        assertFalse(((Fragment) main.fragments.get(1)).isHidden());
        assertNotNull(child(main.fragments.get(1), PlaylistFragment.class));
        // the checked tab shows on the bar, in another colour than the unchecked ones
        int checked = ((TextView) main.findViewById(R.id.tab_playlists).findViewById(R.id.navigation_bar_item_large_label_view)).getCurrentTextColor();
        assertNotEquals(main.getColor(R.color.colorPrimary), checked);
        assertNotEquals(((TextView) main.findViewById(R.id.tab_home).findViewById(R.id.navigation_bar_item_large_label_view)).getCurrentTextColor(), checked);

        main.bottomNavigationView.setSelectedItemId(R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(child(main.fragments.get(2), MeFragment.class));

        // back on a tab other than the first goes to the first tab
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.selectedIndex);
        assertFalse(((Fragment) main.fragments.get(0)).isHidden());

        // the search bar stacks the search page over the tabs; back takes it off again
        main.onClick(main.searchView);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment search = main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        assertNotNull(search);
        assertEquals(View.GONE, main.topLayout.getVisibility());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName()));
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.topLayout.getVisibility());

        // the avatar opens the sign-in screen
        main.onClick(main.userHeadIcon);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // back on the first tab's root leaves the app
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutTransformTheTopBarStaysHidden() throws Exception {
        MainActivity main = startApp(false);
        assertEquals(View.GONE, main.topLayout.getVisibility());
        main.setHeadVisible(true);
        assertEquals(View.GONE, main.topLayout.getVisibility());
    }
}
