/*
 * Builds a RenderListenerGroup from two recording AdLoadListeners that share one list and checks
 * that execute and onEvent are passed on to both.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request's render listeners each hear the request and the response of a load stage. */
@RunWith(RobolectricTestRunner.class)
public class RenderListenerGroupTest {

    static final class Recorder implements AdLoadListener {
        final List<Object> heard;

        Recorder(List<Object> heard) {
            this.heard = heard;
        }

        @Override
        public void execute(Callback2 request) {
            heard.add("request");
        }

        @Override
        public void onEvent(ComponentPair response) {
            heard.add("response");
        }
    }

    @Test
    public void everyListenerHearsTheRequestAndTheResponse() {
        List<Object> heard = new ArrayList<>();
        // Runnable::run runs each listener's call on the calling thread, so the list order is the
        // call order.
        RenderListenerGroup group = new RenderListenerGroup(ImmutableSet.of(
                new SetElement<AdLoadListener>(new Recorder(heard), Runnable::run),
                new SetElement<AdLoadListener>(new Recorder(heard), Runnable::run)));

        // The null arguments are passed on as they are; the recorders ignore them.
        group.execute(null);
        group.onEvent(null);

        // Both requests come before either response because execute reaches every listener before
        // onEvent is called.
        assertEquals(Arrays.asList("request", "request", "response", "response"), heard);
    }
}
