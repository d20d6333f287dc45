/*
 * DEFAULT_INSTANCE is a single SharedComponent, created when the class is first loaded and shared
 * by every user of the field.
 */
package app.ads.internal;

public final class SharedInstances4 {
    public static final SharedComponent DEFAULT_INSTANCE = new SharedComponent();
}
