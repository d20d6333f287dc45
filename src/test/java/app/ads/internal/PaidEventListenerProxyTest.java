/*
 * Sends one paid event through a PaidEventListenerProxy wrapped around a recording stub and checks
 * that all four ResultParcel values arrive unchanged.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A paid event sent through the IOnPaidEventListener proxy reaches the stub with its values. */
@RunWith(RobolectricTestRunner.class)
public class PaidEventListenerProxyTest {

    static final class RecordingListener extends PaidEventListenerStub {
        /**
         * Holds the parcel last heard and stays null until onPaidEvent runs.
         */
        ResultParcel received;

        @Override
        public void onPaidEvent(ResultParcel value) {
            received = value;
        }
    }

    @Test
    public void aPaidEventArrivesWithItsValues() throws RemoteException {
        RecordingListener stub = new RecordingListener();

        // The four values differ from each other, so a field read into the wrong place fails an
        // assert.
        new PaidEventListenerProxy(stub).onPaidEvent(new ResultParcel(3, 1, "USD", 2500L));

        assertEquals(3, stub.received.errorCode);
        assertEquals(1, stub.received.status);
        assertEquals("USD", stub.received.message);
        assertEquals(2500L, stub.received.timestamp);
    }
}
