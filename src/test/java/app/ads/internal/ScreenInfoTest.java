/*
 * Checks what a ScreenInfo does with the response handlers registered on a shared
 * CallbackListener. Asking it for its bundle takes every handler off the listener, and the load
 * result that follows decides whether they come back. Each test builds a fresh ScreenInfo through
 * the helper, and getBundle must run before onResult so there are handlers to give back or keep.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenInfoTest {

    /**
     * Shared with the ScreenInfo the factory builds, so the test can watch its responseHandler set
     * empty and refill.
     */
    private final CallbackListener counter = new CallbackListener("app", null);
    private final ResponseHandler handler = new ResponseHandler() {};

    /**
     * Registers the handler before the factory runs, so the ScreenInfo it returns has one handler
     * to take.
     */
    private ScreenInfo screenInfo() {
        counter.addListener(handler);
        return new ScreenInfoFactory(InstanceProvider.of(RuntimeEnvironment.getApplication()),
                InstanceProvider.of(counter)).get();
    }

    @Test
    public void theStatsBundleTakesTheHandlersAndAFailedLoadGivesThemBack() {
        ScreenInfo screenInfo = screenInfo();

        screenInfo.getBundle();
        assertTrue(counter.responseHandler.isEmpty());

        // Error code 0 with the message "Internal error." counts as a failed load, so the taken
        // handler goes back to the listener.
        screenInfo.onResult(new AdResponseParcel(0, "Internal error.", "domain", null, null));
        assertEquals(Set.of(handler), counter.responseHandler);
    }

    @Test
    public void aNoFillKeepsTheHandlersTaken() {
        ScreenInfo screenInfo = screenInfo();

        screenInfo.getBundle();
        // Code 3, "No fill.", is handled differently: the handlers taken by getBundle stay off the
        // listener.
        screenInfo.onResult(new AdResponseParcel(3, "No fill.", "domain", null, null));

        assertTrue(counter.responseHandler.isEmpty());
    }
}
