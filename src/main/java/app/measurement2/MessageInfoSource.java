package app.measurement2;

/**
 * The flag holder that DefaultMessageInfoSupplier hands out; it holds no flags.
 */
public final class MessageInfoSource implements MessageInfoFlag {
}
