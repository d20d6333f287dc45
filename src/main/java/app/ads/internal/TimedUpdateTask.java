/*
 * Sets timing fields on a shared message builder when executed. It gets the event time by calling
 * the inherited reflective method, then, holding the builder's lock, writes that time. When a
 * previous time is known, it also writes the difference and the previous time itself. Before each
 * write, an already built message is copied, so a message that was handed out is never changed.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Records the event timestamp in the {@link Message2} and, when a previous time is known,
 * the time elapsed since it and the previous time itself.
 */
public final class TimedUpdateTask extends FieldSetter
{
    public long previousTime;

    @Override
    public void execute() throws IllegalAccessException, InvocationTargetException
    {
        // The method is invoked with a null receiver, so it must be static, and it must return a
        // Long or the unboxing cast fails.
        final long eventTime = (Long) method.invoke(null);
        synchronized (builder)
        {
            Enums.Builder builder = this.builder;
            // A built message is copied before it is changed
            if (builder.isBuilt)
            {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Message2 message = (Message2) builder.instance;
            // Each value is written together with its presence bit in the message's bit fields.
            message.bitField1 |= 0x800;
            message.eventTimestamp = eventTime;
            // Zero means no previous time is known. For example, an event at 1500 with a previous
            // time of 1200 stores a duration of 300 and a previous time of 1200.
            if (previousTime != 0)
            {
                Enums.Builder durationBuilder = builder;
                long duration = eventTime - previousTime;
                // durationBuilder and previousBuilder are the same builder object, whose flag was
                // already cleared above under this lock.
                if (durationBuilder.isBuilt)
                {
                    durationBuilder.copyOnWrite();
                    durationBuilder.isBuilt = false;
                }
                Message2 durationMessage = (Message2) durationBuilder.instance;
                durationMessage.bitField0 |= 0x10000;
                durationMessage.durationMs = duration;
                Enums.Builder previousBuilder = builder;
                long previous = previousTime;
                if (previousBuilder.isBuilt)
                {
                    previousBuilder.copyOnWrite();
                    previousBuilder.isBuilt = false;
                }
                Message2 previousMessage = (Message2) previousBuilder.instance;
                previousMessage.bitField0 |= 0x200000;
                previousMessage.previousTimestamp = previous;
            }
        }
    }

    public TimedUpdateTask(Client mgr, String field, String operation, Message2.MessageBuilder target,
                            long previousTime, int coordinates)
    {
        // Hands everything except the previous time to FieldSetter; previousTime is kept here for
        // execute.
        super(mgr, field, operation, target, coordinates, 25);
        this.previousTime = previousTime;
    }
}
