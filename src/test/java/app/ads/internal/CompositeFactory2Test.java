package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The request's session event source: a request built with a prefetch module is reported as a prefetch. */
@RunWith(RobolectricTestRunner.class)
public class CompositeFactory2Test {

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    private static List<String> adEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void aPrefetchModuleMarksTheRequestAsPrefetch() {
        AdConfig prefetch = new AdConfig("key", null, "interstitial", null, false);
        new CompositeFactory2(InstanceProvider.of(new AdListener4()), InstanceProvider.of(prefetch)).get();

        assertTrue(adEvents().contains("ad event AD_REQUEST"));
        assertTrue(adEvents().contains("ad event REQUEST_IS_PREFETCH"));
    }

    @Test
    public void aRequestWithoutPrefetchModuleIsNotMarked() {
        new CompositeFactory2(InstanceProvider.of(new AdListener4()), InstanceProvider.ofNullable((AdConfig) null)).get();

        assertTrue(adEvents().contains("ad event AD_REQUEST"));
        assertFalse(adEvents().contains("ad event REQUEST_IS_PREFETCH"));
    }
}
