/*
 * Ad lifecycle listener for an AppOpenManager. It sets the shared isAdShowing flag when an ad
 * shows. On dismissal it clears that flag, drops the manager's current ad and asks it to load a
 * new one. Failures change nothing.
 */
package app.new_.util.const_;

import app.ads.open.callback.base.AdError;
import app.ads.open.callback.base.AdListener;
import com.easy.music.seaplayer.utils.AppOpenManager;

public class AppOpenAdListener extends AdListener {
    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onShown() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onDismissed() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void onFailed(AdError error) {

    }
}
