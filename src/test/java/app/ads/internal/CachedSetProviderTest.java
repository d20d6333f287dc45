package app.ads.internal;

import static org.junit.Assert.assertSame;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request's failed-to-load hub: built from the registry's load listeners, it hands a load
 * failure to the app-open listener set the loader registered there.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedSetProviderTest {

    static final class Callback implements ResultCallback7 {
        AdResponseParcel failure;

        @Override
        public void onAdShowFailed() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onFailure(AdResponseParcel adError) {
            failure = adError;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Test
    public void aLoadFailureReachesTheRegisteredAppOpenListenerSet() {
        Callback callback = new Callback();
        ResultHolder listenerSet = new ResultHolder(null);
        listenerSet.result.set(callback);
        ListenerRegistry.Builder builder = new ListenerRegistry.Builder();
        builder.adListeners.add(new SetElement<>(listenerSet, DirectExecutor.INSTANCE));
        ListenerRegistry registry = builder.build();

        ProvidedSet hub = (ProvidedSet) new CachedSetProvider(registry, new ModuleLoadListenersFactory(registry)).get();
        AdResponseParcel error = new AdResponseParcel(3, "No fill.", "domain", null, null);
        hub.onResult(error);

        assertSame(error, callback.failure);
    }
}
