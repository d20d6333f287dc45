/*
 * Field setter that turns a stack trace into a string through a reflective static call, builds a
 * PersistedIntState from that string, and writes a timestamp and a status into the shared Message2
 * builder.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends FieldSetter {
    public final StackTraceElement[] stackTrace;

    public StackTraceTask(Client contextHolder, String str, String str2, Message2.MessageBuilder messageBuilder, int i, StackTraceElement[] stackTraceElementArr) {
        super(contextHolder, str, str2, messageBuilder, i, 45);
        this.stackTrace = stackTraceElementArr;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.stackTrace != null) {
            // The array is wrapped in an Object[] so that invoke passes it as a single argument
            // instead of spreading it as varargs; the null receiver means a static method is
            // called.
            PersistedIntState persistedIntState = new PersistedIntState((String) this.method.invoke(null, new Object[]{this.stackTrace}));
            // All builder writes happen under the builder's lock, and before each write the
            // builder calls copyOnWrite and clears isBuilt if it was already built.
            synchronized (this.builder) {
                Enums.Builder builder = this.builder;
                long j = persistedIntState.timestamp;
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ((Message2) builder.instance).zzfk |= 64;
                ((Message2) builder.instance).zzgv = j;
                // Status mapping: enabled with cached true gives ENUM_FALSE, enabled with cached
                // false gives ENUM_TRUE, and not enabled gives ENUM_FAILURE.
                if (persistedIntState.enabled) {
                    builder = this.builder;
                    TriState triState = persistedIntState.cached.booleanValue() ? TriState.ENUM_FALSE : TriState.ENUM_TRUE;
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    Message2.setStatus((Message2) builder.instance, triState);
                } else {
                    builder = this.builder;
                    TriState triState2 = TriState.ENUM_FAILURE;
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    Message2.setStatus((Message2) builder.instance, triState2);
                }
            }
        }
    }
}
