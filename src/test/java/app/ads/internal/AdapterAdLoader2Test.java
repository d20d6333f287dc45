/*
 * Checks that AdapterAdLoader2.render turns a RemoteException from a mediation adapter into an
 * AdException that keeps it as the cause. A dynamic proxy implements MediationAdapterService so
 * that every method the loader calls throws.
 */
package app.ads.internal;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.RemoteException;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterAdLoader2Test {

    @Test
    public void anAdapterThatFailsToLoadFailsTheRender() {
        MediationAdapterService failing = (MediationAdapterService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MediationAdapterService.class},
                (proxy, method, args) -> {
                    // Every method of the proxy throws, so the test does not depend on which
                    // adapter call render makes first.
                    throw new RemoteException("load failed");
                });
        AdRequest2 ad = new AdRequest2();
        ad.serverParameters = new JSONObject();
        try {
            new AdapterAdLoader2(RuntimeEnvironment.getApplication(), null, null).render(
                    new ComponentPair(new ConfigHolder3(new AdSession2()), null), ad,
                    new ListenerBinding<>(new AdapterWrapper(failing), null, "com.example.Adapter"));
            fail("the render should fail");
        } catch (AdException e) {
            // The original RemoteException is kept as the cause, not replaced by another
            // exception.
            assertTrue(e.getCause() instanceof RemoteException);
        }
    }
}
