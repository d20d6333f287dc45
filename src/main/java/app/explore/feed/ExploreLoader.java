/*
 * Loads explore-page data on a background task, using either a LoadFailure cursor or an
 * ExploreCursor. The "transform" preference decides which one at construction. load(refresh) calls
 * refresh() or next() on the chosen cursor. A non-null result goes to the listener's onData, and a
 * null result goes to onStatus with "result is null", including the null returned after a caught
 * exception. Both cursors are built in the constructor, though only the one the flag selects is
 * ever called.
 */
package app.explore.feed;

import app.callbacks.StatusCallback;
import app.data.LoadFailure;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.PrefsStore;

import java.util.HashMap;

/**
 * 加载发现页数据
 */
public class ExploreLoader {

    public ExploreCursor plainCursor;

    public LoadFailure transformCursor;

    public StatusCallback listener;

    public boolean useTransform;

    public ExploreLoader(StatusCallback listener) {
        this.listener = listener;
        // Read once here, so later changes to the preference do not affect this instance.
        this.useTransform = PrefsStore.getInstance().prefs.getBoolean("transform", false);
        transformCursor = new LoadFailure(null);
        plainCursor = new ExploreCursor(null);
    }

    public void load(final boolean refresh) {
        LogUtils.error("load -------------- " + refresh);
        AsyncRunner.execute(new AsyncRunner.BackgroundTask<Object>() {
            @Override
            public Object call() throws Throwable {
                try {
                    if (useTransform) {
                        if (refresh) {
                            return transformCursor.refresh();
                        }
                        return transformCursor.next();
                    } else {
                        if (refresh) {
                            return plainCursor.refresh();
                        }
                        return plainCursor.next();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    HashMap<String, String> value = new HashMap<>();
                    value.put("getData", "error");
                    value.put("action", refresh ? "refresh" : "loadMore");
                    AnalyticsTracker.getInstance().logEventWithParams("event_load_explore", value);
                }
                return null;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != listener) {
                    listener.onStatus(refresh, e.getMessage());
                }
                AnalyticsTracker.getInstance().logEventWithParam("event_load_explore", "loadExplore", "fail");
            }

            @Override
            public void onSuccess(Object o) {
                // The refresh flag is passed through so the listener can tell a refresh from a
                // load-more.
                if (null != o) {
                    LogUtils.error("onSuccess -------------- " + o);
                    if (null != listener) {
                        listener.onData(refresh, o);
                    }
                } else {
                    if(null != listener) {
                        listener.onStatus(refresh, "result is null");
                    }
                }
            }
        });
    }

}
