package app.ads.internal;

import android.text.TextUtils;

import ads.signals.SignalsModule;
import ads.signals.ParamsSource;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Collects timed events and string parameters for an ad action and builds their reporting payload.
 */
@ParametersAreNonnullByDefault
public final class EventBatch
{
    /**
     * Whether parameters may be merged into this batch.
     */
    public final boolean enabled;
    /**
     * The events that have yet to be reported.
     */
    public final List<EventNode> pendingEvents = new LinkedList<>();
    /**
     * The string-valued parameters of this batch.
     */
    public final Map<String,String> params = new LinkedHashMap<>();
    /**
     * The batch whose parameters are merged with this one's, if any.
     */
    public EventBatch parent;
    /**
     * Guards the pending events and the parameters.
     */
    public final Object lock = new Object();

    /**
     * Builds the timings of the pending events and, when the flag allows it, the events grouped
     * by the time of their parent. The pending events are cleared.
     */
    public final StringPair buildPayload()
    {
        // The flag is read once, before the lock, so every part of one payload follows the same
        // setting.
        boolean allowLogging = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.flagKey);
        StringBuilder eventsBuilder = new StringBuilder();
        final Map<Long, StringBuilder> frequenciesTmp = new HashMap<>();
        // Building and clearing happen under one lock, so an event added meanwhile is either in
        // this payload or kept for the next one.
        synchronized (lock)
        {
            for (EventNode node : pendingEvents)
            {
                final long time = node.timestamp;
                final String name = node.name;
                final EventNode parent = node.parent;
                // Events with no parent or a timestamp of zero or less add nothing, but the clear
                // below still drops them.
                if (null != parent && time > 0)
                {
                    // For example, parent at 1000 and event at 1250 give "name.250,".
                    final long delta = time - parent.timestamp;
                    eventsBuilder.append(name).append('.').append(delta).append(',');
                    if (allowLogging)
                    {
                        // Events with the same parent timestamp form one group, e.g. "a+b". The
                        // HashMap gives no fixed group order.
                        StringBuilder freq = frequenciesTmp.get(parent.timestamp);
                        if (null == freq)
                        {
                            freq = new StringBuilder(name);
                            frequenciesTmp.put(parent.timestamp, freq);
                        }
                        else
                        {
                            freq.append('+').append(name);
                        }
                    }
                }
            }
            pendingEvents.clear();
            String tail = null;
            if (!TextUtils.isEmpty(tail))
            {
                eventsBuilder.append(tail);
            }
            else if (eventsBuilder.length() > 0)
            {
                // Drops the trailing comma, e.g. "a.5,b.9," becomes "a.5,b.9".
                eventsBuilder.setLength(eventsBuilder.length() - 1);
            }
            StringBuilder frequenciesBuilder = new StringBuilder();
            if (allowLogging)
            {
                for (Map.Entry<Long, StringBuilder> entry : frequenciesTmp.entrySet())
                {
                    frequenciesBuilder.append(entry.getValue()).append('.');
                    final long timestamp = entry.getKey();
                    final long deviation = SignalsModule.instance.networkState.currentTimeMillis();
                    // Each group gets parent time minus elapsed time plus wall time (the parent's
                    // wall-clock time), e.g. 1000 - 1600 + 50 gives -550.
                    frequenciesBuilder.append(timestamp - SignalsModule.instance.networkState.elapsedRealtime() + deviation).append(',');
                }
                if (frequenciesBuilder.length() > 0)
                {
                    frequenciesBuilder.setLength(frequenciesBuilder.length() - 1);
                }
                tail = frequenciesBuilder.toString();
            }
            // The second value is null when the flag is off.
            return new StringPair(eventsBuilder.toString(), tail);
        }
    }

    /**
     * Stores {@code value} under {@code key}, combined with any value already stored there
     * by the mapper registered for the key.
     *
     * @param key The parameter key.
     * @param value The value to merge.
     */
    public final void mergeParam(String key, String value)
    {
        // isEmpty is also true for null, so null and "" values are ignored, as is everything when
        // the batch is disabled.
        if (!enabled || TextUtils.isEmpty(value))
        {
            return;
        }
        final ParamsHolder params = ParamsSource.current();
        if (null == params)
        {
            return;
        }
        synchronized (lock)
        {
            final KeyNameMapper mapper = params.mappers.get(key);
            // Keys with no registered mapper use the default one. The first value for a key is
            // mapped against a null previous value.
            final KeyNameMapper transformation = null != mapper ? mapper : KeyNameMapper.defaultMapper;
            this.params.put(key, transformation.map(this.params.get(key), value));
        }
    }

    /**
     * Returns the parameters, merged with the parent's when a holder and a parent are present.
     */
    public final Map<String,String> getParams()
    {
        synchronized (lock)
        {
            final ParamsHolder params = ParamsSource.current();
            // Each parent's lock is taken while this one is held. Without a holder or a parent,
            // the batch's own map is returned, not a copy.
            return null != params && null != parent ? params.mergeWith(this.params, parent.getParams()) : this.params;
        }
    }

    public EventBatch(String action, String adFormat)
    {
        // Batches built here always accept merges. "action" and "ad_format" come first in the
        // map's order.
        enabled = true;
        params.put("action", action);
        params.put("ad_format", adFormat);
    }

    /**
     * Queues a new set of events to be tracked.
     */
    public final boolean addEvents(EventNode node, long timestamp, String... names)
    {
        // One event per name, all sharing the timestamp and parent. No names adds nothing, and the
        // result is always true.
        synchronized (lock)
        {
            for (String name : names)
            {
                EventNode event = new EventNode(timestamp, name, node);
                pendingEvents.add(event);
            }
            return true;
        }
    }
}
