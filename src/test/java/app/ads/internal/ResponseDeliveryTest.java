/*
 * Delivers a Result marked consumed through a ResponseDelivery on the main looper and checks that
 * the request ends up marked delivered and not canceled.
 */
package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseDeliveryTest {

    @Test
    public void deliveredRequestIsMarkedDeliveredNotCanceled() {
        // A minimal request whose parsing and delivery do nothing, so only the delivery
        // bookkeeping is tested.
        Request<String> request = new Request<String>(0, "", null) {
            @Override
            public Result<String> parseNetworkResponse(HttpResponseData networkResponse) {
                return null;
            }

            @Override
            public void deliverResponse(String s) {
            }
        };
        Result<String> cached = new Result<>("cached", null);
        cached.consumed = true;

        new ResponseDelivery(new Handler(Looper.getMainLooper())).deliverResponse(request, cached, null);

        assertFalse(request.isCanceled());
        assertTrue(request.isResponseDelivered());
    }
}
