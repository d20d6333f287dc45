/*
 * Callback for an interstitial ad that, once the ad is dismissed, refreshes the cached ad and then
 * resumes playback. It drops the cached ad under its fixed key in the shared InterstitialAdManager
 * cache, creates a new ad, starts loading it and stores it under the same key. It then asks the
 * playback manager to load the held item into the held view and section. The other callbacks do
 * nothing, and the five fields are set once by the constructor only to carry the playback target
 * through to the close event.
 */
package app.player.playlist;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ads.common.AdCallbackBase;
import app.ads.common.AdRequest;
import app.ads.common.InterstitialAdWrapper;
import app.ads.interstitial.InterstitialAdManager;
import app.config4.MediaItem;
import app.new_.util.const_.LogUtils;
import model.section.Section;

import java.util.HashMap;
import java.util.Map;

public class AdClosedHandler extends AdCallbackBase {
    public final PlaybackManager playerController;
    public final Context context;
    public final PlayerView playerView;
    public final MediaItem item;
    public final Section section;

    @Override
    public void onAdClosed() {
        LogUtils.debug("ad-------------------onAdClosed----------------- ");
        //加载下一次广告
        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        LogUtils.debug("ad-------------------onAdClosed----------------- ");
        Map<String, InterstitialAdWrapper> adMap = adManager.adCache;
        // The manager's cache may not have been created yet, in which case there is no old ad to
        // drop.
        if (adMap != null) {
            adMap.remove("ca-app-pub-0000000000000000/0000000000");
        }
        InterstitialAdWrapper interstitialAd = new InterstitialAdWrapper(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts before the ad is cached, so the stored wrapper may still be loading; the
        // logged status shows its state at that moment.
        interstitialAd.load(new AdRequest.Builder().build());
        // The cache is created here when missing, so the new ad can always be stored.
        if (adManager.adCache == null) {
            adManager.adCache = new HashMap<>();
        }
        LogUtils.debug("ad-------------------onAdClosed----------------- " + interstitialAd + " ::: "
                + interstitialAd.getStatus());
        adManager.adCache.put("ca-app-pub-0000000000000000/0000000000", interstitialAd);
        //开始下一个
        playerController.loadVideoAfterAd(playerView,item, section);
    }

    @Override
    public void onAdLoaded() {

    }
    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    public AdClosedHandler(PlaybackManager playerController, Context context, PlayerView playerView, MediaItem item, Section section) {
        this.playerController=playerController;
        this.context=context;
        this.playerView=playerView;
        this.item=item;
        this.section=section;
    }
}
