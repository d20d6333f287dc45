/*
 * Adapts a single primitive set to the registry's factory interface. Both supportedPrimitives and
 * getPrimitive read primitiveClass from the same object cast to KeyPrimitiveManager, so they
 * always agree on the one supported class.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class SinglePrimitiveFactory implements KeyRegistry.PrimitiveSetFactory {
    public final PrimitiveSet primitiveSet;

    @Override
    public final Class<?> getKeyClass() {
        // Returns the runtime class of the stored set itself.
        return this.primitiveSet.getClass();
    }

    @Override
    public final <Q> PrimitiveSet<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
        // Only an exact equals match on the class returns the set, and subclasses or superclasses
        // do not match.
        if (((KeyPrimitiveManager) this.primitiveSet).primitiveClass.equals(cls)) {
            return this.primitiveSet;
        }
        // Callers are expected to consult supportedPrimitives first, so a mismatch here signals a
        // broken calling order.
        throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    }

    @Override
    public final Class<?> getDefaultClass() {
        // No default primitive class is offered.
        return null;
    }

    @Override
    public final Set<Class<?>> supportedPrimitives() {
        return Collections.singleton(((KeyPrimitiveManager) this.primitiveSet).primitiveClass);
    }

    public SinglePrimitiveFactory(PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final PrimitiveSet<?> getPrimitiveSet() {
        return this.primitiveSet;
    }
}
