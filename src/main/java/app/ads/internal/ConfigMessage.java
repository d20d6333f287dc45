package app.ads.internal;

/**
 * The config message whose entry type NonNullCheck2 verifies; only the enum its verifier reads.
 * The enum has no constants here (no message has a field of it), so every value is unknown.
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
