/*
 * A message type with a bit field and two string fields, whose generic operations all go through
 * dynamicMethod. SwitchMap.caseByOrdinal turns the requested operation into a case: new instance,
 * new builder, message info, default instance, shared parser, a constant byte, or null. The static
 * initializer creates DEFAULT_INSTANCE and registers it in ScreenClassEnum.defaultInstances, and
 * both the builder and the parser start from that instance.
 */
package app.measurement2;

public final class GeneratedMessage extends ScreenClassEnum<GeneratedMessage, GeneratedMessage.GeneratedMessageBuilder> implements AdapterStatus {

    public int bitField;
    public String name = "";
    public String value = "";
    public static final GeneratedMessage DEFAULT_INSTANCE;
    public static volatile Parser<GeneratedMessage> defaultInstanceRef;

    public static final class GeneratedMessageBuilder extends ScreenClassEnum.Builder<GeneratedMessage, GeneratedMessage.GeneratedMessageBuilder> implements AdapterStatus {

        public GeneratedMessageBuilder(SwitchMap builder) {
            super(GeneratedMessage.DEFAULT_INSTANCE);
        }

    }


    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // The argument is one-based: method 1 reads caseByOrdinal[0], which SwitchMap sets to 6,
        // returning byte 1; unset table entries are 0 and reach the default throw.
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new GeneratedMessage();
            case 2:
                return new GeneratedMessage.GeneratedMessageBuilder(null);
            case 3:
                Object[] fieldNames = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = defaultInstanceRef;
                // Double-checked locking on the class, with the volatile field, creates the parser
                // once and hands the same one to every later caller.
                if (parser == null) {
                    synchronized (GeneratedMessage.class) {
                        parser = defaultInstanceRef;
                        if (parser == null) {
                            parser = new ScreenClassEnum.DefaultParser(DEFAULT_INSTANCE);
                            defaultInstanceRef = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new GeneratedMessage();
        ScreenClassEnum.defaultInstances.put(GeneratedMessage.class, DEFAULT_INSTANCE);
    }

}
