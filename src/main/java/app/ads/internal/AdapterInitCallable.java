package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * SignalsCallableFactory's last step, once every signal future is done: writes each fetched signal
 * into the JSON, in the order the sources were started (as FutureCombiner does for a request). A
 * failed source fails the call; a null signal writes nothing.
 */
public final class AdapterInitCallable implements Callable<JSONObject> {
    public final List<ListenableFuture<? extends BundleWriter<JSONObject>>> futures;
    public final JSONObject json;

    public AdapterInitCallable(List futures, JSONObject json) {
        this.futures = futures;
        this.json = json;
    }

    @Override
    public final JSONObject call() throws Exception {
        for (ListenableFuture<? extends BundleWriter<JSONObject>> future : futures) {
            BundleWriter<JSONObject> writer = future.get();
            if (writer != null) {
                writer.apply(json);
            }
        }
        return json;
    }
}
