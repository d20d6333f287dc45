/*
 * Sends raw Binder transactions to AppMeasurementBinder, which passes them to an AnalyticsWrapper
 * around a ServiceLauncher measurement engine. The first test uses code 4 to set a user property
 * whose name starts with a digit, then waits for the engine to log an _err event for that name.
 * The second test reads the origin back through code 18. Both engine singletons are static fields,
 * so they are cleared before and after each test to stop an engine from carrying over.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import app.measurement.AppComponent3;
import app.measurement2.RegisterListenerTask;
import app.measurement2.ServiceLauncher;
import app.platform.core.analytics.AnalyticsWrapper;
import app.tasks.parcel.ObjectWrapper2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A user property the ads SDK sets through the binder (code 4) reaches the engine's name check; code 18 reads the origin. */
@RunWith(RobolectricTestRunner.class)
public class AppMeasurementBinderTest {
    @Before
    @After
    public void resetEngine() {
        ServiceLauncher.instance = null;
        AppComponent3.instance = null;
    }

    @Test
    public void userPropertyWithBadNameIsReportedAsErrorEvent() throws Exception {
        // The origin argument is null here; the second test passes "am" to show the origin
        // reported by code 18 comes from this argument.
        ServiceLauncher launcher = ServiceLauncher.create(RuntimeEnvironment.getApplication(), null, null, null, new Bundle());
        // A copy-on-write list, because the listener adds entries while the test thread polls the
        // list in the loop below.
        List<Bundle> errors = new CopyOnWriteArrayList<>();
        // Registered through the launcher's execute; it keeps only _err events whose _ev parameter
        // names the rejected property, ignoring anything else the engine logs.
        launcher.execute(new RegisterListenerTask(launcher, (origin, name, params, timestamp) -> {
            if ("_err".equals(name) && "1st_genre".equals(params.getString("_ev"))) {
                errors.add(params);
            }
        }));
        AppMeasurementBinder binder = new AppMeasurementBinder(new AnalyticsWrapper(launcher));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The payload follows the interface token with two strings and then the value, wrapped by
        // ObjectWrapper2 and sent as a strong binder.
        data.writeInterfaceToken("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        data.writeString("app");
        data.writeString("1st_genre");
        data.writeStrongBinder(new ObjectWrapper2<>("jazz").asBinder());
        data.setDataPosition(0);
        // transact returns true when the code is handled; readException then consumes the reply's
        // status header and throws if the binder wrote an exception.
        assertTrue(binder.transact(4, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        // The error event arrives asynchronously, so the test polls every 50 ms for up to 20
        // seconds instead of asserting at once.
        long deadline = System.currentTimeMillis() + 20000;
        while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(1, errors.size());
        // 6: a user property name must start with a letter.
        assertEquals(6L, errors.get(0).getLong("_err"));
    }

    @Test
    public void originIsTheLaunchersOriginNotTheScreenName() throws Exception {
        ServiceLauncher launcher = ServiceLauncher.create(RuntimeEnvironment.getApplication(), "am", null, null, new Bundle());
        AppMeasurementBinder binder = new AppMeasurementBinder(new AnalyticsWrapper(launcher));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        data.setDataPosition(0);
        // Code 18 needs only the interface token in its data.
        assertTrue(binder.transact(18, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        // After the status header, the reply holds the origin the launcher was created with, not a
        // screen name.
        assertEquals("am", reply.readString());
    }
}
