package app.ads.internal;

/**
 * The GASS client's codec for its hidden strings. It has no key or scheme: every decode fails with
 * InitializationException, the callers' own failure path.
 */
public class StringCodec {
    public byte[] decode(byte[] data, String name) throws InitializationException {
        throw new InitializationException();
    }
}
