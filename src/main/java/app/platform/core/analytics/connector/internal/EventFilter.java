package app.platform.core.analytics.connector.internal;

import app.measurement.EventNames;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Event-name rules of the connector's listeners: allowedEvents are the events the SDK logs itself
 * (not passed on as app events); encode gives an event's name as listeners know it, which is the
 * name the engine stores.
 */
public final class EventFilter {
    public static final Set<String> allowedEvents = new HashSet<>(Arrays.asList(EventNames.RESERVED));

    public static String encode(String name) {
        return name;
    }
}
