/*
 * Tests how measurement flags take their values. A flag keeps what it read until Flag.changeCount
 * is incremented, and a set system property overrides its default. A long flag whose property does
 * not parse falls back to its default. The After method clears both properties and bumps the count
 * so later tests see defaults.
 */
package app.measurement2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How measurement flags get their values: this run's settings, system properties, defaults. */
@RunWith(RobolectricTestRunner.class)
public class FlagTest {

    @After
    public void clearOverrides() {
        System.clearProperty("measurement.upload.url");
        System.clearProperty("measurement.upload.max_bundles");
        Flag.changeCount.incrementAndGet();
    }

    @Test
    public void uploadsGoToThisMachineUnlessAPropertySaysOtherwise() {
        // Bumping first drops any value kept from an earlier test.
        Flag.changeCount.incrementAndGet();
        assertEquals("http://127.0.0.1:8766/a", EngineState.uploadUrl.get());
        assertEquals("http://127.0.0.1:8766/a", new EngineState().uploadUrl());

        System.setProperty("measurement.upload.url", "http://127.0.0.1:9/a");
        // The property alone has no effect until the count changes, so the kept default is still
        // returned.
        assertEquals("http://127.0.0.1:8766/a", EngineState.uploadUrl.get());
        Flag.changeCount.incrementAndGet();
        assertEquals("http://127.0.0.1:9/a", EngineState.uploadUrl.get());
    }

    @Test
    public void aLongFlagParsesItsSettingAndFallsBackToItsDefault() {
        System.setProperty("measurement.upload.max_bundles", "7");
        Flag.changeCount.incrementAndGet();
        assertEquals(7L, (long) EngineState.maxBundles.get());

        System.setProperty("measurement.upload.max_bundles", "many");
        Flag.changeCount.incrementAndGet();
        // "many" is not a number, so the flag returns its default, 100.
        assertEquals(100L, (long) EngineState.maxBundles.get());
    }
}
