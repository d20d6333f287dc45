/*
 * Message-info factory that supports no class: isSupported always answers false and schemaFor
 * always throws.
 */
package app.measurement2;

public final class NullMessageInfoFactory implements MessageInfoFactory {
    @Override // app.measurement2.MessageInfoFactory
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override // app.measurement2.MessageInfoFactory
    public final EntrySource schemaFor(Class<?> cls) {
        // Callers are expected to check isSupported first, which never lets them reach here.
        throw new IllegalStateException("This should never be called.");
    }
}
