package app.ads.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

/**
 * Base of the GASS updater tasks: looks up the static method methodName of className and lets the
 * subclass write its result into the shared signals builder. A class or method that cannot be found
 * leaves the builder untouched.
 */
public abstract class FieldSetter implements Callable<Object> {
    public final Client client;
    public final String className;
    public final String methodName;
    public final Message2.MessageBuilder builder;
    public final int index;
    public final int code;
    public Method method;

    public FieldSetter(Client client, String className, String methodName, Message2.MessageBuilder builder, int index, int code) {
        this.client = client;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
        this.code = code;
    }

    @Override
    public Object call() throws Exception {
        return callInternal();
    }

    public Void callInternal() throws Exception {
        try {
            Class<?> type = Class.forName(className, true, client.context.getClassLoader());
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(methodName) && Modifier.isStatic(candidate.getModifiers())) {
                    candidate.setAccessible(true);
                    method = candidate;
                    break;
                }
            }
            if (method != null) {
                execute();
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException ignored) {
        }
        return null;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
