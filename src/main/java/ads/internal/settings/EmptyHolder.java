/*
 * Declares no fields or methods and has only the default constructor.
 */
package ads.internal.settings;

public final class EmptyHolder {
}
