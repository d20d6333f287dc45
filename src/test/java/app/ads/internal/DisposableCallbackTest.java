/*
 * Checks that DisposableCallback.destroy stops the adapter listeners it holds, and does so on each
 * call rather than only the first. The adapter records "start" and "stop" into a shared list, and
 * it sits in a one-element set with a direct executor, so each stop is recorded before the
 * assertions run.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisposableCallbackTest {

    @Test
    public void eachDestroyStopsEveryAdapterListenerAgain() {
        List<String> calls = new ArrayList<>();
        AdapterOne adapter = new AdapterOne() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onStop() {
                calls.add("stop");
            }
        };
        AdapterSetProvider adapters = (AdapterSetProvider) new ProviderSetFactory(
                () -> Collections.singleton(new SetElement<>(adapter, Runnable::run))).get();
        AdListenerBase bundle = new DisposableCallback(null, null, null, null, null, null, null, adapters, null);

        bundle.destroy();
        bundle.destroy();

        // Two destroys give exactly two stops and no start.
        assertEquals(2, calls.size());
        assertEquals("stop", calls.get(0));
        assertEquals("stop", calls.get(1));
    }
}
