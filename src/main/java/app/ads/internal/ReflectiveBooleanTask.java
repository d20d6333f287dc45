/*
 * Invokes a static method reflectively with the client context and records its Boolean answer on
 * the builder as true or false.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask extends FieldSetter {
    public ReflectiveBooleanTask(Client contextHolder, String str, String str2, Message2.MessageBuilder builder, int i) {
        super(contextHolder, str, str2, builder, i, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Failure is set first, so it remains the result if invoke throws or the returned value
        // cannot be unboxed.
        this.builder.setResult(TriState.ENUM_FAILURE);
        if (((Boolean) method.invoke(null, client.context)).booleanValue()) {
            synchronized (this.builder) {
                this.builder.setResult(TriState.ENUM_TRUE);
            }
            return;
        }
        synchronized (this.builder) {
            this.builder.setResult(TriState.ENUM_FALSE);
        }
    }
}
