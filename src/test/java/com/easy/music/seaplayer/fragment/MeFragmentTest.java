/*
 * Robolectric tests of the Me tab's share, rate and about actions, each after
 * MainActivityTest.startApp(true) on cleared preferences. openMeTab selects the tab, drains the
 * looper so the fragment transaction runs, and finds MeFragment by its class-name tag in the child
 * manager of main.fragments index 2. Share must produce a chooser around ACTION_SEND with a
 * "details?id=" link, rate the dialog holding rate_layout, and about a version text of "1.0" in
 * the activity's window.
 */
package com.easy.music.seaplayer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.easy.music.seaplayer.activity.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.new_.util.const_.PrefsStore;

/** The Me tab's share, rate and about, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void freshPreferences() {
        // PrefsStore keeps its instances in a static map, so values from an earlier test's app
        // would otherwise carry over.
        PrefsStore.instances.clear();
    }

    /** Starts the app and opens the Me tab. */
    public static MeFragment openMeTab(MainActivity main) {
        main.bottomNavigationView.setSelectedItemId(R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        // MeFragment is nested in the third tab fragment's child manager under its class name; the
        // lookup gives null if the tab has not added it.
        return (MeFragment) ((Fragment) main.fragments.get(2)).getChildFragmentManager()
                .findFragmentByTag(MeFragment.class.getName());
    }

    @Test
    public void shareOffersTheAppsLinkToOtherApps() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        openMeTab(main).getView().findViewById(R.id.me_tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself rides inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
    }

    @Test
    public void rateFallsBackToTheRateDialogWithoutTheReviewFlow() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        openMeTab(main).getView().findViewById(R.id.me_iv_rate).performClick();
        // The rate tap answers asynchronously, so the test polls up to 50 times at 100 ms for any
        // dialog, draining the main looper each round.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate);
        assertTrue(rate.isShowing());
        // Finding rate_layout inside the dialog tells the rate dialog apart from any other dialog.
        assertNotNull(rate.findViewById(R.id.rate_layout));
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        openMeTab(main).getView().findViewById(R.id.me_tv_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the popup's content view holds the version text
        TextView version = main.getWindow().getDecorView().findViewById(R.id.about_version);
        assertNotNull(version);
        assertEquals("1.0", version.getText().toString());
    }
}
