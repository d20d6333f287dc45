package app.measurement2;

/**
 * The flag behind this value is not defined in this code; nothing reads it, and it reads as 0.
 */
public final class LongProviderSource implements LongProvider {
    @Override
    public final long getLong() {
        return 0L;
    }
}
