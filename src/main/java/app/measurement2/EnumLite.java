package app.measurement2;

public interface EnumLite<T extends EnumLite<T>> extends Comparable<T> {
    int getNumber();
    EnumTypeDescriptor getEnumType();
    LiteTypeEnum getLiteType();
    MessageBuilder mergeFrom(MessageBuilder builder, MessageLite from);
    MutableMessage add(MutableMessage current, MutableMessage add);
    boolean isPacked();
    boolean isRepeated();
}
