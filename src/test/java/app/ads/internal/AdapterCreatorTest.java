/*
 * Feeds AdapterCreator an ad that names two adapter classes, with a factory that records each name
 * before throwing. It checks that the load's future fails with a fixed message, and that both
 * names were tried in order. canLoad is checked first, so an ad with tags counts as loadable even
 * when no adapter can be built.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mediation ad source: it tries each adapter the ad names and fails the load when none can be built. */
@RunWith(RobolectricTestRunner.class)
public class AdapterCreatorTest {

    @Test
    public void anAdWhoseAdaptersCannotBeBuiltFailsTheLoad() throws Exception {
        List<String> tried = new ArrayList<>();
        AdapterFactory2<Object, ResultCallback3> factory = (String name, JSONObject config) -> {
            tried.add(name);
            // Wrapping ClassNotFoundException in AdException models an adapter class that cannot
            // be found; the creator must then move on to the next tag.
            throw new AdException(new ClassNotFoundException(name));
        };
        AdapterCreator<Object, Object, ResultCallback3> source =
                new AdapterCreator<>(null, GassExecutors.directExecutor, factory, null);
        AdRequest2 ad = new AdRequest2();
        ad.tags = Arrays.asList("com.example.FirstAdapter", "com.example.SecondAdapter");
        ad.serverParameters = new JSONObject();

        assertTrue(source.canLoad(null, ad));
        try {
            source.load(null, ad).get();
            fail("the load should fail");
        } catch (ExecutionException e) {
            assertEquals("Unable to instantiate mediation adapter class.", e.getCause().getMessage());
        }
        // Both tags appear in their listed order, so the first failure did not end the attempts.
        assertEquals(ad.tags, tried);
    }
}
