/*
 * Declares a Converter2 from Integer to ConverterTypes.Value and adds no members of its own.
 */
package app.ads.internal;

public final class IntegerRangeConverter implements Converter2<Integer, ConverterTypes.Value> {
}
