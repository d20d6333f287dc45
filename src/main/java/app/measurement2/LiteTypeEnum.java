/*
 * Maps each declared field type to the Java type that holds its value and the wire type of its
 * encoding. The constructor fixes both for each constant.
 */
package app.measurement2;

/**
 * The declared type of a protocol field, with its Java type and wire type.
 */
public enum LiteTypeEnum {
    /**
     * Wire type 0 is a varint, 1 is eight fixed bytes, 2 is length-delimited, 3 starts a group and
     * 5 is four fixed bytes.
     */
    DOUBLE(JavaType.DOUBLE, 1),
    FLOAT(JavaType.FLOAT, 5),
    INT64(JavaType.LONG, 0),
    UINT64(JavaType.LONG, 0),
    INT32(JavaType.INT, 0),
    FIXED64(JavaType.LONG, 1),
    FIXED32(JavaType.INT, 5),
    BOOL(JavaType.BOOLEAN, 0),
    STRING(JavaType.STRING, 2),
    /**
     * GROUP and MESSAGE share a Java type and differ only in wire type.
     */
    GROUP(JavaType.MESSAGE, 3),
    MESSAGE(JavaType.MESSAGE, 2),
    BYTES(JavaType.BYTE_STRING, 2),
    UINT32(JavaType.INT, 0),
    ENUM(JavaType.ENUM, 0),
    SFIXED32(JavaType.INT, 5),
    SFIXED64(JavaType.LONG, 1),
    SINT32(JavaType.INT, 0),
    SINT64(JavaType.LONG, 0);

    public final JavaType javaType;
    public final int wireType;

    LiteTypeEnum(JavaType javaType, int wireType) {
        this.javaType = javaType;
        this.wireType = wireType;
    }
}
