/*
 * Implements InterstitialAdManager.AdListener with no overrides and keeps no state.
 */
package app.new_.util.const_;

import app.ads.interstitial.InterstitialAdManager;
import com.easy.music.seaplayer.utils.AppOpenManager;

public class AppOpenAdapter implements InterstitialAdManager.AdListener {
    public AppOpenAdapter(AppOpenManager manager) {
    }
}
