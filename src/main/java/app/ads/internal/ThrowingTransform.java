package app.ads.internal;

/**
 * Transformer whose apply may throw any checked exception to its caller.
 */
public interface ThrowingTransform<I, O> {
    O apply(I input) throws Exception;
}
