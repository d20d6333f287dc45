package adserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * The ad server stand-in for one test: it serves only another unit, so it refuses the app's ad
 * units; the SDK's ad requests go to it while the test runs.
 */
public final class RefusingAdServer extends ExternalResource {
    public AdServer server;

    @Override
    protected void before() throws Exception {
        server = AdServer.start(0);
        server.units.add("another-unit");
        System.setProperty("ads.request.url", server.getRequestUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("ads.request.url");
        try {
            server.stop();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's tasks until done holds, for five seconds at the most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
