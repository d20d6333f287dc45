/*
 * Abstract object access at a field offset, with two shared implementations, unsafeImpl and
 * safeImpl, both built with a null marker that the constructor ignores.
 */
package app.measurement2;

public abstract class UnsafeAccessor {

    public static final UnsafeAccessor unsafeImpl = new UnsafeImplementation(null);
    public static final UnsafeAccessor safeImpl = new SafeImplementation(null);

    public UnsafeAccessor(Marker marker) {
    }

    public abstract void getObject(Object target, long offset);

    public abstract <L> void putObject(Object target, Object source, long offset);

}
