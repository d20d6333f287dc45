/*
 * Pairs an OfflineUtilsProxy directly with a RecordingOfflineUtils stub and sends one call of each
 * of the three kinds. It checks the stub saw them in the order sent, with the token unwrapped to
 * the same object. A second test hands the stub a raw transaction with the right interface token
 * but an unknown code. It checks the stub refuses it and records nothing.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IOfflineUtils calls sent by the proxy arrive at the stub with the same arguments. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUtilsProxyTest {

    /** The receiving side: records what each call brought. */
    static final class RecordingOfflineUtils extends OfflineUtilsStub {
        final List<String> calls = new ArrayList<>();
        Object token;

        @Override
        public void onConnected() {
            calls.add("connected");
        }

        @Override
        public void onResult(ObjectWrapper token, String ipAddress, String hostname) {
            // The token is unwrapped here so the test can compare it to the original object by
            // identity.
            this.token = ObjectWrapper2.unwrap(token);
            calls.add("result " + ipAddress + " " + hostname);
        }

        @Override
        public void onIntent(Intent intent) {
            calls.add("intent " + intent.getAction());
        }
    }

    @Test
    public void eachCallReachesTheStubWithItsArguments() throws RemoteException {
        RecordingOfflineUtils stub = new RecordingOfflineUtils();
        // The stub is passed as the proxy's binder, so each call is written to a parcel and read
        // back by the stub in this process.
        OfflineUtilsProxy proxy = new OfflineUtilsProxy(stub);
        Object token = new Object();

        proxy.onIntent(new Intent("app.test.OFFLINE"));
        proxy.onResult(new ObjectWrapper2<>(token), "127.0.0.1", "localhost");
        proxy.onConnected();

        assertEquals("intent app.test.OFFLINE", stub.calls.get(0));
        assertEquals("result 127.0.0.1 localhost", stub.calls.get(1));
        assertEquals("connected", stub.calls.get(2));
        assertSame(token, stub.token);
    }

    @Test
    public void anUnknownCodeIsNotHandled() throws RemoteException {
        RecordingOfflineUtils stub = new RecordingOfflineUtils();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token is written so the stub gets past its interface check and reaches dispatch on
        // the code, where 4 is not handled.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.offline.IOfflineUtils");

        boolean handled = stub.transact(4, data, reply, 0);

        // Parcels taken from obtain are returned to the pool once the call is done.
        data.recycle();
        reply.recycle();
        assertFalse(handled);
        assertEquals(0, stub.calls.size());
    }
}
