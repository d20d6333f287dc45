/*
 * Robolectric tests of the player sheet PlayerPop. The first installs a package named DOWNLOADER
 * with an activity that answers plain-text ACTION_SEND. It then loads a track, opens the sheet by
 * tapping the play bar's cover, and expects the download tap to send that track's URL to the
 * package. The second checks that dismissing the sheet takes it out of PlaybackManager's listeners
 * and showing it again puts it back.
 */
package com.easy.music.seaplayer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config4.BannerItem;
import app.player.playlist.PlaybackManager;
import app.player.playlist.PlaybackManagerTest;

/** The player sheet hands the playing track's link to the downloader app when that app is installed. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPopTest {

    /**
     * Package the test installs and expects the download tap's send intent to target.
     */
    private static final String DOWNLOADER = "com.video.downloader.freedownloader.media";

    @Before
    public void freshState() {
        PlaybackManagerTest.resetPlayerState();
    }

    @Test
    public void downloadHandsTheLinkToTheInstalledDownloader() {
        PackageInfo downloader = new PackageInfo();
        downloader.packageName = DOWNLOADER;
        downloader.applicationInfo = new ApplicationInfo();
        downloader.applicationInfo.packageName = DOWNLOADER;
        // Installing the PackageInfo makes the package manager know this package as installed.
        shadowOf(MyApp.instance.getPackageManager()).installPackage(downloader);
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = DOWNLOADER;
        share.activityInfo.name = DOWNLOADER + ".ShareActivity";
        // Registers an activity for a text/plain ACTION_SEND restricted to the downloader package,
        // so a query for such an intent finds it.
        shadowOf(MyApp.instance.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(DOWNLOADER), share);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        BannerItem track = new BannerItem();
        track.title = "First";
        track.url = "http://127.0.0.1:1/first";
        // A loaded track gives the sheet a URL to hand over.
        PlaybackManager.getInstance().loadVideo(track, true);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity.playBarController.coverContainer.performClick();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The sheet is added as the last child of the decor view, so it is found there after the
        // cover tap.
        PlayerPop pop = (PlayerPop) decor.getChildAt(decor.getChildCount() - 1);

        pop.playDownloadImage.performClick();
        // The started intent is the send intent itself rather than a chooser, so its action,
        // package and text are checked directly.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(DOWNLOADER, sent.getPackage());
        assertEquals(track.url, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aDismissedSheetStopsFollowingItemChangesUntilShownAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        PlayerPop pop = new PlayerPop(main, null);
        pop.show();
        pop.dismiss();
        // Dismissing takes the sheet out of the listeners, so item changes no longer reach it.
        assertFalse(PlaybackManager.getInstance().listeners.contains(pop));
        pop.show();
        assertTrue(PlaybackManager.getInstance().listeners.contains(pop));
    }
}
