/*
 * Wraps a ParsedAlert built from a navigation context and URL, and fetches its results through
 * AsyncRunner, reporting each outcome to a StatusCallback. The constructor builds the source, then
 * load runs either refresh or next as a background task. A non-null result goes to onData; a null
 * result, a thrown exception or a missing source goes to onStatus. The refresh flag is passed back
 * each time so the listener can tell which kind of load finished.
 */
package app.explore.feed;

import app.callbacks.StatusCallback;
import model.NavigationContext;
import app.data.ParsedAlert;
import app.data.SourceException;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.text.StringHelper;
import lib.debug.util.ArrayUtils;

public class NavigationLoader {
    public ParsedAlert source;

    public StatusCallback listener;

    public NavigationLoader(NavigationContext information, String url, StatusCallback listener) {
        super();
        this.listener = listener;
        LogUtils.error(StringHelper.newBuilder("navigationInfo --------------- ")
                .append(ArrayUtils.describe(information)).append(" :::: ").append(url).toString());
        // If ParsedAlert construction throws, the exception is only printed and source stays null,
        // so every later load reports a status instead of fetching.
        try {
            source = new ParsedAlert(information, url);
        } catch (SourceException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void load(final boolean refresh) {
        if (source != null) {
            AsyncRunner.execute(new AsyncRunner.BackgroundTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    try {
                        // True restarts the source via refresh(); false asks it for the next
                        // result via next().
                        if (refresh) {
                            return source.refresh();
                        } else {
                            return source.next();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrown so that onError receives the real cause.
                        throw e;
                    }
                }

                @Override
                public void onError(Throwable exc) {
                    super.onError(exc);
                    // The listener field is public and may be null or replaced, so each callback
                    // checks it when it runs.
                    if (listener != null) {
                        listener.onStatus(refresh, exc.getMessage());
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    if (listener != null) {
                        if (result != null) {
                            listener.onData(refresh, result);
                        } else {
                            listener.onStatus(refresh, "result is null");
                        }
                    }
                }
            });
        } else {
            if (listener != null) {
                // Reached only when the constructor failed to build source; no task is started.
                listener.onStatus(refresh, "fake is null");
            }
        }
    }
}
