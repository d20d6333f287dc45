package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The key registry: the key type managers by type URL, which make new keys from key templates and
 * primitives from serialized keys.
 */
public final class KeyRegistry {
    public static final ConcurrentMap<String, KeyTypeManager> managers = new ConcurrentHashMap<>();

    /** Registers a private key's manager and its public key's manager. */
    public static void registerKeyManagerPair(KeyTypeManager privateKeyManager, KeyTypeManager publicKeyManager) {
        managers.putIfAbsent(privateKeyManager.getTypeUrl(), privateKeyManager);
        managers.putIfAbsent(publicKeyManager.getTypeUrl(), publicKeyManager);
    }

    /** The primitive wrappers by the primitive class they wrap a keyset into. */
    public static final ConcurrentMap<Class<?>, PrimitiveFactory<?>> wrappers = new ConcurrentHashMap<>();

    public static void registerKeyManager(KeyTypeManager manager) {
        managers.putIfAbsent(manager.getTypeUrl(), manager);
    }

    public static void registerWrapper(PrimitiveFactory<?> wrapper) {
        wrappers.putIfAbsent(wrapper.getPrimitiveClass(), wrapper);
    }

    static KeyTypeManager managerOf(String typeUrl) throws GeneralSecurityException {
        KeyTypeManager manager = managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    /** A new key of the template's type, made from its key format. */
    public static RawMessage keysetMessage(KeyTemplateInfo template) throws GeneralSecurityException {
        KeyManagerBase factory = managerOf(template.keyInfos).getKeyFactory();
        try {
            RawMessage format = factory.parseKeyFormat(template.value);
            factory.validateKeyFormat(format);
            return (RawMessage) factory.createKey(format);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unable to parse the key format of " + template.keyInfos, e);
        }
    }

    /** The primitive of the given class made from a serialized key of the type. */
    public static <P> P getPrimitive(String typeUrl, ByteString serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        KeyTypeManager manager = managerOf(typeUrl);
        try {
            RawMessage key = manager.parseKey(serializedKey);
            manager.validateKey(key);
            return (P) manager.getPrimitive(key, primitiveClass);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unable to parse a key of " + typeUrl, e);
        }
    }
    /** The key managers of one key type, one per primitive class it supports. */
    public interface PrimitiveSetFactory {
        <Q> PrimitiveSet<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException;

        PrimitiveSet<?> getPrimitiveSet();

        Class<?> getKeyClass();

        Class<?> getDefaultClass();

        Set<Class<?>> supportedPrimitives();
    }
}
