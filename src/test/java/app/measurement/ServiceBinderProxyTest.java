/*
 * Tests ServiceBinderProxy over an AnalyticsDispatcher bound to a fresh engine's upload
 * controller. A user property stored through the proxy for an app record is read back, with its
 * name and value, by getUserAttributes for the same record. The engine singleton is cleared
 * afterwards.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Calls through the binder proxy reach the service with their arguments in the order it reads them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBinderProxyTest {
    @After
    public void forgetEngine() {
        AppComponent3.instance = null;
    }

    @Test
    public void aUserPropertySentThroughTheBinderComesBack() throws Exception {
        AppComponent3 component = new AppComponent3(RuntimeEnvironment.getApplication(), null, null, null);
        IMeasurementService proxy = new ServiceBinderProxy(new AnalyticsDispatcher(component.uploadController));
        UserPropertyRecord record = new UserPropertyRecord("com.example.app", null, "1.0", 1L, null, 0L, 0L,
                null, true, false, null, 0L, 0L, 0, true, false, false, null, null, 0L, null, null, null);

        // The arguments travel in the order the service reads them, so a wrong order in either
        // call would show up in the read below.
        proxy.storeUserAttribute(new UploadInfo("favorite_genre", 1L, "rock", "app"), record);
        // The same record is passed so the read is for the app the property was stored under.
        List<UploadInfo> properties = proxy.getUserAttributes("app", null, false, record);

        assertEquals(1, properties.size());
        assertEquals("favorite_genre", properties.get(0).name);
        assertEquals("rock", properties.get(0).getValue());
    }
}
