package app.measurement2;

/**
 * Encoded sizes of protocol buffer values.
 */
public final class CodedOutput {
    public static int computeVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** The size of a varint field: its tag and the value. */
    public static int computeTagSize(int fieldNumber, int value) {
        return computeVarint32Size(fieldNumber << 3) + computeVarint32Size(value);
    }

    public static int computeLengthDelimitedSize(int fieldNumber, int length) {
        return computeVarint32Size(fieldNumber << 3) + computeVarint32Size(length) + length;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeLengthDelimitedSize(fieldNumber, value.size());
    }

    /** The size of one MessageSet item: group tags, type id and a payload of the given length. */
    public static int computeMessageSetItemSize(int typeId, int payloadLength) {
        return (computeVarint32Size(8) << 1) + computeTagSize(2, typeId) + computeLengthDelimitedSize(3, payloadLength);
    }
}
