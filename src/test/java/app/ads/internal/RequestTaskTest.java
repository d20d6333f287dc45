/*
 * Builds a WebViewContainer from a SessionFactory and a ParcelableConfig that may carry video
 * options, runs a RequestTask with a URL and HTML, and reads the first web view the container
 * kept. One test finishes the page load and expects the future to yield that view; the other
 * destroys the view first and expects the future to fail with the load error.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.ads.VideoOptions;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native ad's instream video web view: made by the container's factory, kept, sized and loaded. */
@RunWith(RobolectricTestRunner.class)
public class RequestTaskTest {

    private static WebViewContainer container(FlagsParcelable videoOptions) {
        SessionFactory factory = new SessionFactory(null, RuntimeEnvironment.getApplication(), null,
                null, null, null, new AdListener4(), null, null);
        // The sixth argument carries the video options, or null when the request has none.
        ParcelableConfig options = new ParcelableConfig(4, false, -1, false, 1, videoOptions, false, 0);
        return new WebViewContainer(factory, options, new AdRequest2());
    }

    @Test
    public void theVideoViewSizedByTheVideoOptionsCompletesTheRequestWhenItsPageLoads() throws Exception {
        WebViewContainer container = container(new FlagsParcelable(new VideoOptions(true, false, false)));

        ListenableFuture<?> future = new RequestTask(container, "http://127.0.0.1/", "<html></html>").apply(null);
        WebViewHost view = container.webViews.get(0);
        // With video options the view's retry state type is 5; without them, in the other test, it
        // is 4.
        assertEquals(5, view.getRetryState().type);
        // The future waits for the page to finish loading.
        assertFalse(future.isDone());

        ((AdWebViewClient) view.getClient()).onPageFinished(null, "http://127.0.0.1/");
        // onPageFinished for the loaded URL completes the future with the view itself.
        assertSame(view, future.get());
    }

    @Test
    public void aVideoViewDestroyedBeforeItsPageLoadsFailsTheRequest() throws Exception {
        WebViewContainer container = container(null);

        ListenableFuture<?> future = new RequestTask(container, "http://127.0.0.1/", "<html></html>").apply(null);
        WebViewHost view = container.webViews.get(0);
        assertEquals(4, view.getRetryState().type);

        // Destroying the client before the page finishes fails the future instead of leaving it
        // pending.
        view.getClient().onDestroy();
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("Instream video Web View failed to load.", e.getCause().getMessage());
        }
    }
}
