/*
 * Shared instance that supplies message schemas only for subclasses of Enums. isSupported and
 * schemaFor apply the same type test. schemaFor asks the class's default instance for its schema
 * through dynamicMethod with code 3.
 */
package app.ads.internal;

import app.measurement2.EntrySource;

public final class MessageInfoFactory implements app.measurement2.MessageInfoFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return Enums.class.isAssignableFrom(cls);
    }

    @Override
    public final EntrySource schemaFor(Class<?> cls) {
        // An unsupported class gets an IllegalArgumentException naming it.
        if (!Enums.class.isAssignableFrom(cls)) {
            String name;
            throw new IllegalArgumentException((name = cls.getName()).length() != 0
                    ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (EntrySource) Enums.getDefaultInstance(cls.asSubclass(Enums.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name;
            throw new RuntimeException((name = cls.getName()).length() != 0
                    ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }
}
