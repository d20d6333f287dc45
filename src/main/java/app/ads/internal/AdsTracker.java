package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** The ad signal tracker (AdsManager): takes touches and views, answers signal strings for queries, views and clicks. */
public interface AdsTracker {
    void onTouch(MotionEvent motionEvent);

    void registerView(View view);

    String query(Context currentContext);

    String reportView(Context currentContext, View trackedView, Activity parentActivity);

    String reportClick(Context currentContext, String clickMetadata, View interactedView, Activity parentActivity);

    String reportEvent(Context context, String clickMetadata, View rootView);

    void onStatus(int result, int i, int secs);
}
