/*
 * Message-info factory for ScreenClassEnum subclasses: it looks up the class's registered default
 * instance and asks it, through dynamicMethod, for the schema object. Other classes are rejected
 * with an exception that names the class.
 */
package app.measurement2;

public final class ReflectiveMessageInfoFactory implements MessageInfoFactory {
    public static final ReflectiveMessageInfoFactory INSTANCE = new ReflectiveMessageInfoFactory();

    @Override // app.measurement2.MessageInfoFactory
    public final boolean isSupported(Class<?> cls) {
        return ScreenClassEnum.class.isAssignableFrom(cls);
    }

    @Override // app.measurement2.MessageInfoFactory
    public final EntrySource schemaFor(Class<?> cls) {
        if (ScreenClassEnum.class.isAssignableFrom(cls)) {
            try {
                // Depends on the class having registered a default instance, which the message
                // types do in their static blocks.
                return (EntrySource) ((ScreenClassEnum) ScreenClassEnum.getDefaultInstance(cls.asSubclass(ScreenClassEnum.class))).dynamicMethod(3, null, null);
            } catch (Exception e) {
                String name = cls.getName();
                // Any failure inside the lookup is wrapped with the class name; both branches
                // produce the same message text.
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        }
        String name2 = cls.getName();
        throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
    }
}
