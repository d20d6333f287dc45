package app.measurement2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared base of the messages whose dynamicMethod is the plain one (blank message info, the default
 * parser): ActionItem, EventItem, ServiceItem and the sdk.analytics protocol models. Each message gives
 * only its own new instances and builders, and registers its default instance in defaultInstances.
 */
public abstract class PlainMessage<M extends PlainMessage<M, B>, B extends ScreenClassEnum.Builder<M, B>> extends ScreenClassEnum<M, B> implements AdapterStatus {
    private static final Map<Class<?>, Parser<?>> parsers = new ConcurrentHashMap<>();

    protected abstract M newMessage();

    protected abstract B newMessageBuilder();

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return newMessage();
            case 2:
                return newMessageBuilder();
            case 3:
                return new RawMessageInfo(defaultInstances.get(getClass()), "", new Object[0]);
            case 4:
                return defaultInstances.get(getClass());
            case 5:
                return parsers.computeIfAbsent(getClass(), type -> new ScreenClassEnum.DefaultParser<>((M) defaultInstances.get(type)));
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
