package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signals step: a request bundle becomes JSON (nested bundles as objects) and the collected signals are written into it. */
@RunWith(RobolectricTestRunner.class)
public class BundleConverterTest {

    @Test
    public void theBundleBecomesJsonAndTheSignalsAreWrittenIntoIt() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("mad_hac", "0");
        Bundle request = new Bundle();
        request.putInt("count", 2);
        request.putBundle("extras", extras);
        AsyncSupplier<BundleWriter<JSONObject>> signal = () -> app.ads.util.Preconditions.immediateFuture(target -> {
            try {
                target.put("signal", "on");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        FutureCombiner<JSONObject> combiner = new FutureCombiner<>(GassExecutors.directExecutor,
                Collections.<AsyncSupplier<? extends BundleWriter<JSONObject>>>singleton(signal));

        JSONObject json = (JSONObject) new BundleConverter(combiner).apply(request).get();

        assertEquals(2, json.getInt("count"));
        assertEquals("0", json.getJSONObject("extras").getString("mad_hac"));
        assertEquals("on", json.getString("signal"));
    }
}
