/*
 * Declares an empty final class with no fields or methods.
 */
package app.measurement;

public final class EnumSwitchMaps {

}
