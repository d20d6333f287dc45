package app.measurement2;

/**
 * Holds a generated enum of the measurement protos. Its values are blanked in this build, so Kind
 * has none and no number names one.
 */
public final class PackStateCoordinator {
    public enum Kind {
        ;

        public static Kind forNumber(int number) {
            for (Kind kind : values()) {
                if (kind.ordinal() == number) {
                    return kind;
                }
            }
            return null;
        }
    }
}
