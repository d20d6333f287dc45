/*
 * Checks how LocationRequestData parses its string list and how it turns a ParcelableConfig into
 * NativeAdOptions by version.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.view.NativeAdOptions;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestDataTest {

    @Test
    public void customEntriesBecomeTargetingAndOthersStayTestIds() {
        // Entries of the form custom:key:true or custom:key:false become targeting values.
        // "custom:c:b:d" and "custom:e" become neither targeting nor test ids, and only "1", which
        // lacks the prefix, stays a test device id.
        LocationRequestData data = new LocationRequestData(null, 0, null, null, false, 0, null,
                Arrays.asList("custom:a:true", "custom:b:false", "custom:c:b:d", "custom:e", "1"), false, 0, null);
        assertEquals(Boolean.TRUE, data.customTargeting.get("a"));
        assertEquals(Boolean.FALSE, data.customTargeting.get("b"));
        assertEquals(2, data.customTargeting.size());
        assertEquals(Arrays.asList("1"), data.testDeviceIds);
        assertTrue(data.hasTestFlag());
        assertFalse(data.hasManualFlag());
        // With no config passed, buildRequestConfig returns null.
        assertNull(data.buildRequestConfig());
    }

    @Test
    public void olderParamsKeepTheBuilderDefaultsForLaterFields() {
        // At version 1 the aspect ratio mode comes out 1 and no video options are built, even
        // though flags were passed. The same values at version 3 give mode 3 and video options
        // taken from the flags.
        ParcelableConfig v1 = new ParcelableConfig(1, true, 2, true, 3, new FlagsParcelable(true, false, true), false, 0);
        NativeAdOptions options = new LocationRequestData(null, 0, null, null, false, 0, v1, null, false, 0, null)
                .buildRequestConfig();
        assertTrue(options.returnUrlsForImageAssets);
        assertEquals(2, options.adChoicesPlacement);
        assertEquals(1, options.mediaAspectRatioMode);
        assertNull(options.videoOptions);

        ParcelableConfig v3 = new ParcelableConfig(3, true, 2, true, 3, new FlagsParcelable(true, false, true), false, 0);
        options = new LocationRequestData(null, 0, null, null, false, 0, v3, null, false, 0, null).buildRequestConfig();
        assertEquals(3, options.mediaAspectRatioMode);
        assertTrue(options.videoOptions.startMuted);
        assertTrue(options.videoOptions.clickToExpandRequested);
    }
}
