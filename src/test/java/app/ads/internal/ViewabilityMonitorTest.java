/*
 * Times request stages with a ViewabilityMonitor built from its factory, a ManualClock and a rule
 * set holding one rule. Results are read from the tracker's params, where each finished stage's
 * duration in milliseconds is stored as a string under the stage's name.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityMonitorTest {

    private final ManualClock clock = new ManualClock();

    private final ViewabilityTracker tracker = new ViewabilityTracker(null, null);

    /** Wired as the request components wire it: the rule set holds the holder's one rule. */
    private ViewabilityMonitor monitor() {
        // The rule set gets ViewabilityRuleFactoryHolder.INSTANCE as its only individual provider.
        ProviderSetBuilder rules = ProviderSet.builder(1, 0);
        rules.individualProviders.add(ViewabilityRuleFactoryHolder.INSTANCE);
        ProviderSet ruleSet = rules.build();
        return new ViewabilityMonitorFactory(InstanceProvider.of(tracker), ruleSet, InstanceProvider.of(clock)).get();
    }

    @Test
    public void aStageIsTimedFromItsStartToItsEnd() {
        ViewabilityMonitor monitor = monitor();
        monitor.onStarted(MappingKey.SIGNALS, "signals");
        clock.now += 250L;
        monitor.onLoaded(MappingKey.SIGNALS, "signals");
        monitor.onStarted(MappingKey.RENDERER, "renderer");
        clock.now += 40L;
        // An error ends a stage just as a load does: 40 ms pass between the renderer's start and
        // its error, and "40" is stored.
        monitor.onError(MappingKey.RENDERER, "renderer", new IllegalStateException());

        assertEquals("250", tracker.params.get("signals"));
        assertEquals("40", tracker.params.get("renderer"));
    }

    @Test
    public void aStageThatNeverStartedRecordsNothing() {
        ViewabilityMonitor monitor = monitor();
        // onLoaded with no earlier onStarted for the stage writes no entry.
        monitor.onLoaded(MappingKey.HTTP, "http");

        assertFalse(tracker.params.containsKey("http"));
    }
}
