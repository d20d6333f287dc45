package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class InvokeLongMethodTask extends ReflectiveSetter
{
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException
    {
        // The target holds -1 until invoke returns, so it stays -1 if invoke throws. A null result
        // replaces it with null.
        target.set(Long.valueOf(-1));
        Long aLong2 = (Long) method.invoke(null, this.builder.value);
        target.set(aLong2);
    }

    public InvokeLongMethodTask(Client target, String tag, String methodName, Message2.MessageBuilder builder, int retry)
    {
        super(target, tag, methodName, builder, retry, 12);
    }
}
