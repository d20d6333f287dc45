/*
 * Holds one process-wide SharedFactory, created when the class is first initialized and shared by
 * every reader of DefaultHolder.factory.
 */
package app.ads.internal;

public final class DefaultHolder {
    public static final SharedFactory factory = new SharedFactory();
}
