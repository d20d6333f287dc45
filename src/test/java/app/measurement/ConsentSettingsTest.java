/*
 * Tests ConsentSettings: building from a Bundle, the serialized string and parse, comparing two
 * settings for a change, and the order of priority between setting sources.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consent rules the engine stores and compares settings by. */
@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsTest {

    @Test
    public void settingsSurviveStorageAndUnknownValuesStayUnset() {
        Bundle bundle = new Bundle();
        bundle.putString("ad_storage", "denied");
        bundle.putString("analytics_storage", "maybe");
        ConsentSettings settings = ConsentSettings.fromBundle(bundle);

        // The unrecognized value "maybe" leaves analytics unset, and the serialized form must
        // parse back to an equal object.
        assertEquals("G10-", settings.serialize());
        assertEquals(settings, ConsentSettings.parse(settings.serialize()));
        assertFalse(settings.isAdStorageGranted());
        // Unset analytics storage reads as granted, while the explicit ad denial reads as not
        // granted.
        assertTrue(settings.isAnalyticsStorageGranted());
        // A string not in the serialized form gives settings with ad storage null instead of an
        // exception.
        assertNull(ConsentSettings.parse("garbage").adStorage);
    }

    @Test
    public void onlyANewDenialCountsAsAChange() {
        ConsentSettings granted = new ConsentSettings(true, true);
        ConsentSettings adDenied = new ConsentSettings(false, null);

        // A denial where the other settings granted is a change. A denial the other already had,
        // or a grant replacing a denial, is not.
        assertTrue(adDenied.isDifferentFrom(granted));
        assertFalse(adDenied.isDifferentFrom(new ConsentSettings(false, true)));
        assertFalse(granted.isDifferentFrom(adDenied));
    }

    @Test
    public void lowerSourceNumbersOutrankHigherOnes() {
        assertTrue(ConsentSettings.isHigherPriority(10, 100));
        // Equal source numbers also count as higher priority, so the comparison is "at most", not
        // "less than".
        assertTrue(ConsentSettings.isHigherPriority(100, 100));
        assertFalse(ConsentSettings.isHigherPriority(100, 10));
    }
}
