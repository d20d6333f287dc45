/*
 * Drives a ServiceStub subclass through RewardedCallbackProxy over the stub's own binder. Each
 * proxy call is marshalled into a Parcel and passed to transact, and the stub unmarshals it before
 * the matching method runs. The second case calls transact directly to show that a code with no
 * case leaves the stub untouched.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An RTB rewarded load callback sent through RewardedCallbackProxy reaches the stub's matching method. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStubTest {

    /**
     * Appends one entry per callback, each ending in a semicolon, so the final string shows both
     * which methods ran and in what order.
     */
    static final class Recorder extends ServiceStub {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void onVideoStarted() {
            calls.append("started;");
        }

        @Override
        public void onAdResponse(AdResponseParcel response) {
            calls.append("response ").append(response.errorCode).append(' ').append(response.message).append(';');
        }

        @Override
        public void onErrorMessage(String message) {
            calls.append("error ").append(message).append(';');
        }
    }

    @Test
    public void callbacksCrossTheBinderInOrder() throws RemoteException {
        Recorder stub = new Recorder();
        // The proxy wraps the binder of a stub in the same process, so each call goes through
        // transact synchronously.
        RewardedCallbackProxy proxy = new RewardedCallbackProxy(stub.asBinder());

        proxy.onVideoStarted();
        proxy.onAdResponse(new AdResponseParcel(3, "No fill.", "com.google.android.gms.ads", null, null));
        proxy.onErrorMessage("Adapter failed.");

        // The middle entry shows that the parcel's error code 3 and its message survive the round
        // trip.
        assertEquals("started;response 3 No fill.;error Adapter failed.;", stub.calls.toString());
    }

    @Test
    public void anUnknownCodeIsNotHandled() throws RemoteException {
        Recorder stub = new Recorder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Written first, as a proxy call would write it, so only the transaction code differs from
        // a normal call.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");

        // Code 9 has no case in the stub, so transact returns false and no recorder method runs.
        assertFalse(stub.asBinder().transact(9, data, reply, 0));
        assertEquals("", stub.calls.toString());
        data.recycle();
        reply.recycle();
    }
}
