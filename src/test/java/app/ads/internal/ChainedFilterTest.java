package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chained loader: the loaders named by the order flag are tried in turn until one loads. */
@RunWith(RobolectricTestRunner.class)
public class ChainedFilterTest {

    @Test
    public void aFailedLoaderHandsTheRequestToTheNextOneAndTheSinkHearsTheResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putString("ConfigKeys.LOADER_ORDER_KEY", "first, second").commit();
        ComponentPair served = new ComponentPair(null, null);
        Map<String, ValueProvider<AdRequestLoader>> loaders = new HashMap<>();
        loaders.put("first", () -> request -> Preconditions.immediateFailedFuture(new AdException2(ErrorCode.NO_FILL)));
        loaders.put("second", () -> request -> Preconditions.immediateFuture(served));
        List<Object> heard = new ArrayList<>();
        AdLoadListener sink = new AdLoadListener() {
            @Override
            public void execute(Callback2 request) {
                heard.add(request);
            }

            @Override
            public void onEvent(ComponentPair response) {
                heard.add(response);
            }
        };
        Callback2 request = new Callback2();

        ListenableFuture<ComponentPair> result =
                new ChainedFilter(loaders, GassExecutors.directExecutor, sink).load(request);

        assertSame(served, result.get());
        assertEquals(Arrays.asList(request, served), heard);
    }
}
