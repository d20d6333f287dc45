package app.ads.internal;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return MemoizedSizeMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo getMessageInfo(Class<?> cls) {
        // Rejects anything isSupported would reject, before any reflection is tried.
        if (!MemoizedSizeMessage.class.isAssignableFrom(cls)) {
            String name;
            // Both branches give the same text when the class name is empty.
            throw new IllegalArgumentException((name = cls.getName()).length() != 0
                    ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        // Any failure in the reflective lookup is rethrown with the class name attached.
        try {
            return (MessageInfo) MemoizedSizeMessage.defaultInstanceOf(cls.asSubclass(MemoizedSizeMessage.class)).invokeMethod(3, null, null);
        } catch (Exception e) {
            String name;
            throw new RuntimeException((name = cls.getName()).length() != 0
                    ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }
}
