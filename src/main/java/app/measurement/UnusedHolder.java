/*
 * Declares an empty final class that has no fields or methods.
 */
package app.measurement;

public final class UnusedHolder {

}
