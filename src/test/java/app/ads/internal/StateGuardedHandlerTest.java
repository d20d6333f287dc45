/*
 * Sends Callback2 requests through StateGuardedHandler, which hands them to a ResourceFetcher over
 * a RemoteUrlClient. The client's fields show whether a connection was requested, of what type and
 * for which URL. No request service exists under Robolectric, so a started request ends in a
 * connection failure. Setting the client's requestType beforehand makes a request of another kind
 * look pending.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A URL request to the remote request service: started once, it connects and fails with the
 * service's connection failure (the service is absent here); while a request of another kind is
 * pending, a URL request fails at once with INVALID_REQUEST.
 */
@RunWith(RobolectricTestRunner.class)
public class StateGuardedHandlerTest {

    /**
     * Only remoteUrl is set, which makes this a URL request.
     */
    static Callback2 urlRequest() {
        Callback2 request = new Callback2();
        request.remoteUrl = "http://127.0.0.1/ad";
        return request;
    }

    static ErrorCode failureCode(ListenableFuture<?> future) throws InterruptedException {
        try {
            future.get();
            fail("the request should fail");
            // Never reached, since fail throws; the return only satisfies the compiler.
            return null;
        } catch (ExecutionException e) {
            return ((AdException2) e.getCause()).errorCode;
        }
    }

    @Test
    public void aUrlRequestConnectsOnceAndFailsWithTheConnectionFailure() throws Exception {
        RemoteUrlClient client = new RemoteUrlClient(RuntimeEnvironment.getApplication());
        StateGuardedHandler handler =
                new StateGuardedHandler(new ResourceFetcher(GassExecutors.directExecutor, client, null));

        ListenableFuture<?> first = handler.open(urlRequest());

        assertTrue(client.requested);
        // 3 is the type the client records for a URL request.
        assertEquals(3, client.requestType);
        assertEquals("http://127.0.0.1/ad", client.remoteUrl);
        // The connection failure is reported as INTERNAL_ERROR.
        assertEquals(ErrorCode.INTERNAL_ERROR, failureCode(first));
        // A second open returns the same future and does not connect again.
        assertSame(first, handler.open(urlRequest()));
    }

    @Test
    public void aUrlRequestWhileACacheKeyRequestIsPendingFailsWithInvalidRequest() throws Exception {
        RemoteUrlClient client = new RemoteUrlClient(RuntimeEnvironment.getApplication());
        // Type 2 marks a pending request of the other kind before any URL request is made.
        client.requestType = 2;
        StateGuardedHandler handler =
                new StateGuardedHandler(new ResourceFetcher(GassExecutors.directExecutor, client, null));

        ListenableFuture<?> result = handler.open(urlRequest());

        assertEquals(ErrorCode.INVALID_REQUEST, failureCode(result));
        // The handler rejects the request before connecting, so requested stays false.
        assertFalse(client.requested);
    }
}
