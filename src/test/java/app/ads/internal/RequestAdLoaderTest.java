/*
 * Assembles a RequestAdLoader from real parts on the direct executor. These are a ScheduledLoader
 * that reports stage events to a recording LoadCallbacks, an HttpErrorHandler load pipeline, and a
 * ServerLoader whose AdLoaderMap is empty, so no renderer is available. The AdServer's request URL
 * is set as the ads.request.url system property before the load starts. The test waits for the
 * load future, then checks the NO_FILL error, the ad unit the server saw, and the order of stage
 * events.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import adserver.AdServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The request component's ad loader: its load asks the ad request service (the ad server stand-in on
 * 127.0.0.1) under the request's ad unit id in the HTTP stage, and a response that no renderer of the
 * component takes fails the RENDERER stage with NO_FILL.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestAdLoaderTest {

    /**
     * Kept in a field so tearDown can stop it even when the test fails.
     */
    private AdServer server;

    static final class Stages implements LoadCallbacks {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        @Override
        public void onCreated(MappingKey stage, String name) {
        }

        @Override
        public void onStarted(MappingKey stage, String name) {
        }

        @Override
        public void onLoaded(MappingKey stage, String name) {
            // Only loaded and error events are recorded, so the list shows how each stage ended.
            events.add("loaded " + name);
        }

        @Override
        public void onError(MappingKey stage, String name, Throwable cause) {
            events.add("error " + name);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Clears the property so later tests do not send requests to the stopped server.
        System.clearProperty("ads.request.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aLoadAsksTheServiceUnderTheAdUnitAndFailsWithNoFillWhenNoRendererTakesTheAd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts with no stored flag preferences before the flags are initialized from the
        // context.
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        server = AdServer.start(0);
        // Points the loader's requests at this server through the system property.
        System.setProperty("ads.request.url", server.getRequestUrl());
        AdSession2 session = new AdSession2();
        session.adUnitId = "unit-1";
        ListeningExecutorService direct = GassExecutors.directExecutor;
        Stages stages = new Stages();
        ScheduledLoader stageTracker = new ScheduledLoader(direct, GassExecutors.scheduledExecutor,
                new ListenerBroadcaster(Collections.singleton(new SetElement<LoadCallbacks>(stages, direct))));
        HttpErrorHandler loadPipeline = new HttpErrorHandler(new RenderListenerGroup(Collections.emptySet()), session,
                new AssetLoader(direct, direct, new ConfigStore(), CacheStore::new), direct,
                GassExecutors.scheduledExecutor, new SynchronizedCounters());
        // The empty AdLoaderMap leaves no renderer to take the response, which is what makes the
        // renderer stage fail.
        ServerLoader<AppOpenAdShower> serverLoader = new ServerLoader<>(stageTracker, null, null, null, null,
                new AdLoaderMap<AppOpenAdShower>(Collections.emptyMap()), direct, GassExecutors.scheduledExecutor, null);
        RequestAdLoader<AppOpenAdShower> loader = new RequestAdLoader<>(loadPipeline,
                new RequestDecorator(context, null, session, direct), session, stageTracker, null, serverLoader, null,
                null, null, null, direct, null, null);

        ListenableFuture<AppOpenAdShower> load = loader.getFuture();
        // Runs after the stage listeners the task graph put on the future first.
        CountDownLatch done = new CountDownLatch(1);
        load.addListener(done::countDown, direct);
        // Waits up to 10 seconds; a false result means the load never finished.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        try {
            load.get();
            fail("no renderer takes the ad");
        } catch (ExecutionException e) {
            // The cause is cast to AdException2 to read its error code.
            assertEquals(ErrorCode.NO_FILL, ((AdException2) e.getCause()).errorCode);
        }
        assertTrue(server.requested.contains("unit-1"));
        // Exactly one success, the http stage, followed by the renderer error; the stage names are
        // reported in lower case.
        assertEquals(java.util.Arrays.asList("loaded http", "error renderer"), stages.events);
    }
}
