/*
 * Describes an enum-typed field: its number, Java and lite types, packed or repeated form, and how
 * values are merged and added.
 */
package app.measurement2;

public interface EnumLite<T extends EnumLite<T>> extends Comparable<T> {
    int getNumber();
    JavaType getEnumType();
    LiteTypeEnum getLiteType();
    MutableMessage mergeFrom(MutableMessage builder, MessageLite from);
    MutableMessage add(MutableMessage current, MutableMessage add);
    boolean isPacked();
    boolean isRepeated();
}
