package app.ads.internal;

import app.ads.util.Clock;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the stages of an ad request that a rule names: the time from a stage's start to its end
 * (loaded or failed) goes into the request's parameters under the stage's key, in milliseconds.
 */
public final class ViewabilityMonitor implements LoadCallbacks {
    public final ViewabilityTracker tracker;
    public final Set<ViewabilityRule> rules;
    public final Clock clock;
    public final Map<MappingKey, Long> startTimes = new ConcurrentHashMap<>();

    public ViewabilityMonitor(ViewabilityTracker tracker, Set<ViewabilityRule> rules, Clock clock) {
        this.tracker = tracker;
        this.rules = rules;
        this.clock = clock;
    }

    public final boolean isTimed(MappingKey stage) {
        for (ViewabilityRule rule : this.rules) {
            if (rule.matches(stage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCreated(MappingKey stage, String name) {
    }

    @Override
    public final void onStarted(MappingKey stage, String name) {
        if (isTimed(stage)) {
            this.startTimes.put(stage, this.clock.elapsedRealtime());
        }
    }

    @Override
    public final void onLoaded(MappingKey stage, String name) {
        finish(stage);
    }

    @Override
    public final void onError(MappingKey stage, String name, Throwable cause) {
        finish(stage);
    }

    public final void finish(MappingKey stage) {
        Long start = this.startTimes.remove(stage);
        if (start != null) {
            this.tracker.put(stage.key, Long.toString(this.clock.elapsedRealtime() - start));
        }
    }
}
