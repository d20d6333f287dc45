package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Creates primitive managers for a key type handler. */
public final class KeysetPrimitiveFactory implements KeyRegistry.PrimitiveSetFactory {
  public final KeyTypeManager keyManager;

  /**
   * Constructs a new KeysetPrimitiveFactory for the given key type handler.
   */
  public KeysetPrimitiveFactory(KeyTypeManager keyManager) {
    this.keyManager = keyManager;
  }

  /**
   * Creates a manager for the requested primitive type.
   */
  @Override
  public final <Q> PrimitiveSet<Q> getPrimitive(final Class<Q> classObject)
      throws GeneralSecurityException {
    try {
      return new KeyPrimitiveManager<>(keyManager, classObject);
    } catch (IllegalArgumentException e) {
      // An unsupported primitive class surfaces from the manager constructor as
      // IllegalArgumentException. It is rethrown as GeneralSecurityException so callers handle a
      // single checked type.
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final PrimitiveSet<?> getPrimitiveSet() {
    // Uses the primitive class declared by the handler itself.
    return new KeyPrimitiveManager<>(keyManager, keyManager.primitiveClass);
  }

  @Override
  public final Class<?> getKeyClass() {
    return keyManager.getClass();
  }

  @Override
  public final Class<?> getDefaultClass() {
    return null;
  }

  @Override
  public final Set<Class<?>> supportedPrimitives() {
    return keyManager.supportedPrimitives();
  }
}
