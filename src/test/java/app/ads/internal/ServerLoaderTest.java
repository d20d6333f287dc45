/*
 * Runs one parsed response through ServerLoader's renderer stage, with one renderer mapped to a
 * single tag and direct executors, so the returned future is already complete. The loader goes
 * through the ads in order and matches each ad's tags against the AdLoaderMap. It asks the
 * matching renderer canLoad and calls load only for an ad the renderer accepts.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import app.ads.util.Preconditions;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The renderer stage: the first ad of the response whose renderer names one that can take it. */
@RunWith(RobolectricTestRunner.class)
public class ServerLoaderTest {

    @Test
    public void anAdWhoseRendererCannotTakeItIsPassedOverForTheNextOne() throws Exception {
        AdRequest2 refused = new AdRequest2();
        // "Missing" has no entry in the map, and the second tag leads to the renderer that refuses
        // this ad, so neither tag produces a load.
        refused.tags = Arrays.asList("Missing", "FirstPartyRendererAppOpen");
        refused.adUnitId = "refused";
        AdRequest2 taken = new AdRequest2();
        taken.tags = Collections.singletonList("FirstPartyRendererAppOpen");
        taken.adUnitId = "taken";
        ParsedAdResponse parsed = new ParsedAdResponse(new JSONObject());
        parsed.ads.add(refused);
        parsed.ads.add(taken);
        // Decides by ad unit id alone, so the same renderer turns down the first ad and takes the
        // second.
        AdLoaderSource<String> renderer = new AdLoaderSource<String>() {
            @Override
            public boolean canLoad(ComponentPair response, AdRequest2 ad) {
                return !"refused".equals(ad.adUnitId);
            }

            @Override
            public ListenableFuture<String> load(ComponentPair response, AdRequest2 ad) {
                return Preconditions.immediateFuture("rendered " + ad.adUnitId);
            }
        };
        // Only the renderer map and the two executors are supplied; every other constructor
        // argument is null.
        ServerLoader<String> loader = new ServerLoader<>(null, null, null, null, null,
                new AdLoaderMap<>(Collections.singletonMap("FirstPartyRendererAppOpen", renderer)),
                GassExecutors.directExecutor, GassExecutors.scheduledExecutor, null);

        ListenableFuture<String> result = loader.apply(new ComponentPair(new ConfigHolder3(new AdSession2()), parsed));

        // The text shows that load ran for the second ad and never for the first.
        assertEquals("rendered taken", result.get());
    }
}
