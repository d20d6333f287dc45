/*
 * Declares an empty final class with no fields or methods.
 */
package ads.internal.settings;

public final class ErrorCodeMapper {
}
