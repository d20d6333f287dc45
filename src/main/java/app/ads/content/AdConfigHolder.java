/*
 * Keeps the Context given at construction as a public final field; the list, Bundle and ad-info
 * arguments are accepted by the constructor but not kept.
 */
package app.ads.content;

import android.content.Context;
import android.os.Bundle;

import app.ads.mediation.BundleHolder;
import app.sdk.platform.services.ads.AdInfoHolder;

import java.util.List;

/**
 * 广告配置信息持有者
 * 持有上下文
 *
 */
public class AdConfigHolder {

    public final Context context;

    public AdConfigHolder(
            Context context,
            List<BundleHolder> bundleHolders,
            Bundle bundle,
            AdInfoHolder adInfo) {
        this.context = context;
    }
}
