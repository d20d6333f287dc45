package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Creates primitive managers for a key type handler. */
public final class KeysetPrimitiveFactory implements PrimitiveRegistry.ManagerContainer {
  public final KeyTypeHandler keyManager;

  /**
   * Constructs a new KeysetPrimitiveFactory for the given key type handler.
   */
  public KeysetPrimitiveFactory(KeyTypeHandler keyManager) {
    this.keyManager = keyManager;
  }

  /**
   * Creates a manager for the requested primitive type.
   */
  @Override
  public final <Q> PrimitiveManager<Q> getPrimitive(final Class<Q> classObject)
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
  public final PrimitiveManager<?> createPrimitive() {
    // Uses the primitive class declared by the handler itself.
    return new KeyPrimitiveManager<>(keyManager, keyManager.primitiveClass);
  }

  @Override
  public final Class<?> getPrimitiveClass() {
    return keyManager.getClass();
  }

  @Override
  public final Class<?> getInputPrimitiveClass() {
    return null;
  }

  @Override
  public final Set<Class<?>> getSupportedClasses() {
    return keyManager.supportedPrimitives();
  }
}
