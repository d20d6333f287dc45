package app.ads.internal;

/**
 * The key manager of a key type manager for one of the primitive classes it supports.
 */
public final class KeyPrimitiveManager<P> implements PrimitiveSet<P> {
    public final KeyTypeManager<?> keyTypeManager;
    public final Class<P> primitiveClass;

    public KeyPrimitiveManager(KeyTypeManager<?> keyTypeManager, Class<P> primitiveClass) {
        if (!keyTypeManager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(keyTypeManager.getTypeUrl() + " does not make " + primitiveClass.getName());
        }
        this.keyTypeManager = keyTypeManager;
        this.primitiveClass = primitiveClass;
    }
}
