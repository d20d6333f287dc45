/*
 * Subclasses supply a key type's URL, material type, parser and validator, and pass one KeyFactory
 * per primitive class. The constructor indexes those factories by primitive class, and
 * getPrimitive sends a parsed key to the matching one. Creating keys stays unsupported unless a
 * subclass overrides getKeyFactory.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages one key type (a type URL): parses and validates its key messages and makes primitives
 * from them through the factory registered for each primitive class.
 */
public abstract class KeyTypeManager<KeyProtoT extends RawMessage> {
    public final Class<KeyProtoT> keyClass;
    public final Map<Class<?>, KeyFactory<?, KeyProtoT>> factories = new HashMap<>();
    /** The primitive class of the first factory (Void when there is none). */
    public final Class<?> primitiveClass;

    @SafeVarargs
    public KeyTypeManager(Class<KeyProtoT> keyClass, KeyFactory<?, KeyProtoT>... factories) {
        this.keyClass = keyClass;
        // This is read before the loop, so with factories for, say, Aead then Mac, primitiveClass
        // is Aead; with no factories it is Void.class.
        this.primitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
        for (KeyFactory<?, KeyProtoT> factory : factories) {
            // A second factory for the same primitive class is rejected, so each map entry is the
            // only factory for its key.
            if (this.factories.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                                + factory.primitiveClass.getCanonicalName());
            }
            this.factories.put(factory.primitiveClass, factory);
        }
    }

    public final java.util.Set<Class<?>> supportedPrimitives() {
        // Returns the map's live key view, not a copy.
        return factories.keySet();
    }

    public abstract String getTypeUrl();

    public abstract KeyData.KeyMaterialType getKeyMaterialType();

    public abstract KeyProtoT parseKey(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public KeyManagerBase<?, KeyProtoT> getKeyFactory() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }

    public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
        // The cast matches because each entry is stored under its own factory's primitive class. A
        // class that was never registered gives null and the exception below.
        @SuppressWarnings("unchecked")
        KeyFactory<P, KeyProtoT> factory = (KeyFactory<P, KeyProtoT>) factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException(
                    "Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return factory.createKey(key);
    }
}
