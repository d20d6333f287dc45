package app.measurement2;

/**
 * Records that one exception was suppressed while handling another.
 */
public abstract class SuppressionStrategy {
    public abstract void suppress(Throwable primary, Throwable suppressed);
}
