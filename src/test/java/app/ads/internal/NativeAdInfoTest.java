/*
 * Builds a NativeAdInfo whose only signal source yields the given future. Everything runs on the
 * direct executor, and each work-queue stage event is logged into events. A successful signal
 * writes seq_num into the extras of the AppInfo that fetch returns; a failed one fails fetch with
 * the same cause. Both tests also check the stage order: created as signals, started, then loaded
 * or an error.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import ads.internal.settings.AdSettingsStore;
import app.ads.util.Preconditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class NativeAdInfoTest {

    private final List<String> events = new ArrayList<>();

    private NativeAdInfo requestInputs(ListenableFuture<BundleWriter<Bundle>> signal) {
        // Each hook appends one line, so the list records the order of stage events.
        WorkQueue<MappingKey> stages = new WorkQueue<MappingKey>() {
            @Override public void onCreated(ForwardingFuture2<MappingKey, ?> task) { events.add("created " + task.description); }
            @Override public void onStarted(ForwardingFuture2<MappingKey, ?> task) { events.add("started"); }
            @Override public void onLoaded(ForwardingFuture2<MappingKey, ?> task) { events.add("loaded"); }
            @Override public void onError(ForwardingFuture2<MappingKey, ?> task, Throwable t) { events.add("error " + t.getMessage()); }
        };
        AsyncSupplier<BundleWriter<Bundle>> source = () -> signal;
        // Every method of this settings proxy returns true, which shows up in AppInfo as
        // settingsFlag.
        AdSettingsStore settings = (AdSettingsStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdSettingsStore.class}, (proxy, method, args) -> true);
        // With the direct executor and futures that are already done, the whole fetch runs on the
        // test thread.
        return new NativeAdInfo(new ScheduledLoader(GassExecutors.directExecutor, null, stages),
                new VersionInfo2(12451009, 12451009, true), null, "com.example.app", Collections.emptyList(), null,
                () -> Preconditions.immediateFuture("cookie"), settings, "1.0",
                new FutureCombiner<Bundle>(GassExecutors.directExecutor, Collections.<AsyncSupplier<? extends BundleWriter<Bundle>>>singleton(source)));
    }

    @Test
    public void fetchBuildsTheRequestInfoFromTheSignalsAsTheSignalsStage() throws Exception {
        // The writer puts one string into the request's extras bundle.
        BundleWriter<Bundle> writer = bundle -> bundle.putString("seq_num", "7");
        AppInfo info = (AppInfo) requestInputs(Preconditions.immediateFuture(writer)).fetch().get();

        assertEquals("7", info.extras.getString("seq_num"));
        assertEquals("cookie", info.fetchedString);
        assertEquals("com.example.app", info.packageName);
        assertTrue(info.settingsFlag);
        // The stage is created under the description signals, and no other stage events appear.
        assertEquals(List.of("created signals", "started", "loaded"), events);
    }

    @Test
    public void aFailedSignalFailsTheStage() throws Exception {
        ListenableFuture<?> request = requestInputs(Preconditions.immediateFailedFuture(new IllegalStateException("no signal"))).fetch();
        try {
            request.get();
            fail();
        } catch (ExecutionException e) {
            // ExecutionException wraps the signal's own exception, so its message arrives
            // unchanged.
            assertEquals("no signal", e.getCause().getMessage());
        }
        assertEquals(List.of("created signals", "started", "error no signal"), events);
    }
}
