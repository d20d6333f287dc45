package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The classic ad signal source (DeferredSignals' primary source, SignalTask's source). Plain
 * stand-in: its signal module comes from the ad servers, which this build does not have, so it
 * takes touches and views and answers no signals (null), the callers' "no signals" path.
 */
public final class MobileAdsInitializer2 implements AdsTracker {

    public static MobileAdsInitializer2 create(String versionString, Context context, boolean debug, int mode) {
        return new MobileAdsInitializer2();
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public final void registerView(View view) {
    }

    @Override
    public final String query(Context currentContext) {
        return null;
    }

    @Override
    public final String reportView(Context currentContext, View trackedView, Activity parentActivity) {
        return null;
    }

    @Override
    public final String reportClick(Context currentContext, String clickMetadata, View interactedView, Activity parentActivity) {
        return null;
    }

    @Override
    public final String reportEvent(Context context, String clickMetadata, View rootView) {
        return null;
    }

    @Override
    public final void onStatus(int result, int i, int secs) {
    }
}
