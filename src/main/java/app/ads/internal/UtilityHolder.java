/*
 * Final class with no fields, constructors or methods declared.
 */
package app.ads.internal;

public final class UtilityHolder {

}
