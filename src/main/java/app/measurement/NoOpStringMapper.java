/*
 * A LoggerImpl whose apply returns null for every pair of strings; NO_OP holds a shared instance.
 */
package app.measurement;

public final class NoOpStringMapper implements LoggerImpl {
    public static final LoggerImpl NO_OP = new NoOpStringMapper();

    @Override
    public final String apply(String str, String str2) {
        return null;
    }
}
