/*
 * Loads pages of home feed data off the main thread from one of two paged sources and reports the
 * outcome to a StatusCallback. The constructor creates both sources and reads the stored
 * "transform" flag once. Each load call then picks the source from that flag and calls refresh for
 * the first page or next for a further page. A result goes to onData, while a null result or an
 * error goes to onStatus, each tagged with the same refresh flag so the callback can tell a reload
 * from a load-more.
 */
package app.explore.feed;

import app.callbacks.StatusCallback;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.PrefsStore;
import app.data.Notice;
import model.DefaultPagedSource;

import java.util.HashMap;

public class HomeDataLoader {
    public StatusCallback callback;

    public Notice transformedSource;
    public DefaultPagedSource plainSource;
    public boolean transform;

    public HomeDataLoader(StatusCallback callback) {
        this.callback = callback;
        transformedSource = new Notice(null);
        plainSource = new DefaultPagedSource(null);
        // Read only here, so a later change to the stored flag affects only loaders created
        // afterwards; until then every load on this instance uses the same source.
        transform = PrefsStore.getInstance().prefs.getBoolean("transform", false);
    }

    /**
     * refresh true asks the chosen source for its first page again; false asks it for the
     * following page.
     */
    public void load(final boolean refresh) {
        LogUtils.error("load -------------------- " + refresh);

        AsyncRunner.execute(new AsyncRunner.BackgroundTask() {
            @Override
            public Object run() throws Throwable {
                try {
                    if (transform) {
                        if (refresh) {
                            var transformedResult = transformedSource.refresh();
                            return transformedResult;
                        }

                        var transformedResult = transformedSource.next();
                        return transformedResult;
                    }

                    if (refresh) {
                        var result = plainSource.refresh();
                        return result;
                    }
                    var result = plainSource.next();
                    return result;
                } catch (Exception ignored) {
                    try {
                        HashMap<String, String> eventMap = new HashMap<>();
                        eventMap.put("getData", "error");
                        eventMap.put("action", refresh ? "refresh" : "loadMore");
                        AnalyticsTracker.getInstance().logEventWithParams("event_load_home", eventMap);
                    } catch (Exception ignored2) {
                    }
                    return null;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LogUtils.debug("----------- onFail -------------- " + throwable.getMessage());

                // callback is a public field that may be null or replaced at any time, so each
                // report checks it first.
                if (callback != null) {
                    callback.onStatus(refresh, throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.debug("----------- onSuccess -------------- " + result);

                if (result == null) {
                    if (callback != null) {
                        callback.onStatus(refresh, "result is null");
                    }
                    return;
                }


                if (callback != null) {
                    callback.onData(refresh, result);
                }
            }
        });
    }
}
