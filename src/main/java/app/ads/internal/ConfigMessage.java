package app.ads.internal;

/**
 * The config message whose entry type NonNullCheck2 verifies: its enum, which has no constants,
 * so every value is unknown.
 */
public final class ConfigMessage {
    private ConfigMessage() {
    }

    public static final class Entry {
        private Entry() {
        }

        public enum Type {
            ;

            public static Type forValue(int value) {
                for (Type type : values()) {
                    if (type.ordinal() == value) {
                        return type;
                    }
                }
                return null;
            }
        }
    }
}
