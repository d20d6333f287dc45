/*
 * Reflection task that stores the result of a static method called with the client's context into
 * a message builder field.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class InvokeLongMethodTask extends FieldSetter
{
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException
    {
        // The builder holds -1 first, so a failed invoke leaves -1 in place of a result.
        builder.set(Long.valueOf(-1));
        Long aLong2 = (Long) method.invoke(null, client.context);
        builder.set(aLong2);
    }

    public InvokeLongMethodTask(Client target, String tag, String methodName, Message2.MessageBuilder builder, int retry)
    {
        super(target, tag, methodName, builder, retry, 12);
    }
}
