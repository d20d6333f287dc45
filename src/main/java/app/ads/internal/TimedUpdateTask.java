package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Records the event timestamp in the {@link SignalMessage} and, when a previous time is known,
 * the time elapsed since it and the previous time itself.
 */
public final class TimedUpdateTask extends FieldSetter
{
    public long previousTime;

    @Override
    public void set() throws IllegalAccessException, InvocationTargetException
    {
        // A null receiver means a static method is called. A null result fails on unboxing with
        // NullPointerException.
        final long eventTime = (Long) getter.invoke(null);
        // The builder is locked, so copy-on-write and the field writes are not interleaved with
        // other writers.
        synchronized (target)
        {
            Enums.Builder builder = target;
            // A built message is copied before it is changed
            if (builder.isBuilt)
            {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalMessage message = (SignalMessage) builder.instance;
            message.bitField1 |= 0x800;
            message.eventTimestamp = eventTime;
            // Zero means no previous time. In that case only the event timestamp is set.
            if (previousTime != 0)
            {
                Enums.Builder durationBuilder = target;
                // For example, event at 5000 and previous at 3800 give 1200.
                long duration = eventTime - previousTime;
                // All three builders are the same target, and isBuilt was already cleared above,
                // so this check and the one below do nothing.
                if (durationBuilder.isBuilt)
                {
                    durationBuilder.copyOnWrite();
                    durationBuilder.isBuilt = false;
                }
                SignalMessage durationMessage = (SignalMessage) durationBuilder.instance;
                durationMessage.bitField0 |= 0x10000;
                durationMessage.durationMs = duration;
                Enums.Builder previousBuilder = target;
                long previous = previousTime;
                if (previousBuilder.isBuilt)
                {
                    previousBuilder.copyOnWrite();
                    previousBuilder.isBuilt = false;
                }
                SignalMessage previousMessage = (SignalMessage) previousBuilder.instance;
                previousMessage.bitField0 |= 0x200000;
                previousMessage.previousTimestamp = previous;
            }
        }
    }

    public TimedUpdateTask(SignalClient mgr, String field, String operation, SignalMessage.MessageBuilder target,
                            long previousTime, int coordinates)
    {
        super(mgr, field, operation, target, coordinates, 25);
        this.previousTime = previousTime;
    }
}
