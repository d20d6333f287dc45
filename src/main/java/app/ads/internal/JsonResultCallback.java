/*
 * Bridges JavaScript engine results to a settable future. On success the JSON is turned into a
 * value by the parser's output step. On failure the message becomes a CustomException. Both paths
 * end by telling the tracker that the engine is ready.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultCallback implements JsonHandler
{
    public final JavascriptEngineHolder tracker;

    public final ListenableSettableFuture callback;

    public final AsyncPipeline parser;

    @Override
    public final void onSuccess(JSONObject jsonObject)
    {
        try {
                try {
                    // A JSONException from the output step fails the future. An
                    // IllegalStateException from setting the future is ignored.
                    this.callback.setValue(this.parser.output.apply(jsonObject));
                } catch (IllegalStateException ex) {
                } catch (JSONException e) {
                    this.callback.setException(e);
                }

        } finally {
            // Runs on every path, including an exception, so the tracker is always released after
            // a response.
            this.tracker.onEngineReady();
        }
    }

    public JsonResultCallback(AsyncPipeline parser, JavascriptEngineHolder tracker, ListenableSettableFuture callback)
    {
        this.parser = parser;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String str)
    {
        try {
            try {

                // A null message gives a CustomException without text. An IllegalStateException from
                // the callback is dropped.
                if (str == null) {
                    callback.setException(new CustomException());
                } else {
                    callback.setException(new CustomException(str));
                }

            } catch (IllegalStateException ex) {

            }
        } finally {
            this.tracker.onEngineReady();
        }
    }
}
