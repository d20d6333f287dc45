package app.ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK initialization event log (MobileAdsInitializer.timer): each adapter's outcome is kept as
 * an event; InitFinishedRunnable adds init_finished and sends them all through the reporter.
 */
public final class ConfigPair {
    public final List<Map<String, String>> events = new ArrayList<>();
    public boolean initFinished = false;
    public final UrlReporter reporter;

    public ConfigPair(UrlReporter reporter) {
        this.reporter = reporter;
    }

    /** The log as ConfigPairProvider builds it; the label is not kept. */
    public ConfigPair(String label, UrlReporter reporter) {
        this(reporter);
    }

    public Map<String, String> newEvent() {
        return new HashMap<>();
    }

    /** Starts a new log when initialization starts. */
    public synchronized void reset() {
        events.clear();
        initFinished = false;
    }

    /** Logs an adapter's outcome ("timeout", "error"). */
    public synchronized void record(String adapterName, String outcome) {
        Map<String, String> event = newEvent();
        event.put("action", outcome);
        event.put("adapter", adapterName);
        events.add(event);
    }

    /** Logs an adapter that initialized. */
    public void complete(String adapterName) {
        record(adapterName, "ready");
    }
}
