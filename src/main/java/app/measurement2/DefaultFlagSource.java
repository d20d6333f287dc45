package app.measurement2;

/**
 * The flags behind this holder are not defined in this code; nothing reads them.
 */
public final class DefaultFlagSource implements DefaultFlag {
}
