package app.ads.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * A set of {@code (tag, value)} pairs. Each tag carries the field number in its upper bits and the
 * wire type in its lowest three bits.
 */
public final class TaggedFieldSet{

  /**
   * The shared empty, immutable instance.
   *
   */
  public static final TaggedFieldSet DEFAULT_INSTANCE =
      new TaggedFieldSet(0, new int[0], new Object[0], false);

  /** The number of elements in the set. */
  public int count;

  /** The tag numbers for the elements in the set. */
  public int[] tags;

  /** The values, one for each tag. */
  public Object[] values;

  // When false, the set cannot be changed.
  public boolean mutable;

  /** Member for lazy calculating the size of the message. */
  public int memoizedSize = -1;

  /** Creates an empty mutable collection. */
  public static TaggedFieldSet newMutableInstance() {
    // Starts with room for eight entries, the same as the no-argument constructor.
    return new TaggedFieldSet(0, new int[8], new Object[8], true);
  }

  /**
   * Writes the set to the given writer.
   *
   */
  public final void writeTo(SignalMarker writer) throws IOException {
    // An empty set writes nothing, even to a null writer; a non-empty set with a null writer
    // throws NullPointerException.
    if (count != 0) {
      if (writer == null) {
        throw null;
      } else {
        for (int i = 0; i < count; ++i) {
          writeField(tags[i], values[i], writer);
        }
      }
    }
  }

  /**
   * The low three bits pick the encoding: 0 varint Long, 1 fixed64 Long, 5 fixed32 Integer, 2
   * length-delimited ByteString, 3 group TaggedFieldSet. A value of any other class throws
   * ClassCastException.
   */
  public static void writeField(int tag, Object value, SignalMarker writer)
      throws IOException {
    // Example: tag 26 is field 3 (26 >>> 3) with wire type 2 (26 & 7).
    int fieldNumber = tag >>> 3;
    switch (tag & 7) {
      case 0:
        ((EncoderWriter) writer).writeVarint64(fieldNumber, (Long) value);
        return;
      case 1:
        ((EncoderWriter) writer).writeFixed64(fieldNumber, (Long) value);
        return;
      case 5:
        ((EncoderWriter) writer).writeFixed32(fieldNumber, (Integer) value);
        return;
      case 2:
        ((EncoderWriter) writer).writeBytes(fieldNumber, (ByteString) value);
        return;
      case 3:
        {

          // Special case for groups.
          EncoderWriter encoderWriter = (EncoderWriter) writer;
          // Start group.
          FieldEncoder.ArrayOutputStream arrayOutputStream =
              (FieldEncoder.ArrayOutputStream) encoderWriter.output;
          // A group has no length prefix; its nested entries sit between a start tag (wire type 3)
          // and an end tag (wire type 4) for the same field.
          arrayOutputStream.writeUInt32NoTag(
              fieldNumber << 3
                  | 3);

          TaggedFieldSet value1 = (TaggedFieldSet) value;
          value1.writeTo(writer);
          // End group.
          arrayOutputStream = (FieldEncoder.ArrayOutputStream) encoderWriter.output;
          arrayOutputStream.writeUInt32NoTag(
              fieldNumber << 3
                  | 4);
          return;
        }
      // Wire type 4 is only written as a group's closing tag, so as an entry it is rejected like 6
      // and 7.
      default:
        throw new RuntimeException(InvalidProtocolBufferException.invalidWireType());
    }
  }

  /** Constructs a new {@code TaggedFieldSet}. */
  public TaggedFieldSet() {
    this(0, new int[8], new Object[8], true);
  }

  /** Constructs a new {@code TaggedFieldSet}. */
  public TaggedFieldSet(
      int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /**
   *
   * @return {@code true} if the other set is the same.
   */
  @Override
  public boolean equals(Object other) {
    // Only the first count entries are compared, in order: the same pairs added in a different
    // order are unequal, and a null value throws NullPointerException.
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof TaggedFieldSet)) {
      return false;
    }
    TaggedFieldSet otherSet = (TaggedFieldSet) other;
    if (count != otherSet.count) {
      return false;
    }

    int[] tags1 = tags;
    int[] tags2 = otherSet.tags;
    for (int i = 0; i < count; ++i) {
      if (tags1[i] != tags2[i]) {
        return false;
      }
    }
    Object[] values1 = values;
    Object[] values2 = otherSet.values;
    for (int k = 0; k < count; k++) {
      if (!(values1[k]).equals(values2[k])) {
        return false;
      }
    }
    return true;
  }


  @Override
  public int hashCode() {
    // Uses the same count, tags and values as equals, so equal sets hash alike; unused array
    // capacity is ignored.
    int hashCode = 17;
    hashCode = 31 * hashCode + count;
    int[] tags1 = tags;
    int size = count;
    int tagsHashCode = 17;
    for (int i = 0; i < size; i++) {
      tagsHashCode = 31 * tagsHashCode + tags1[i];
    }
    hashCode = 31 * hashCode + tagsHashCode;

    {
      Object[] values1 = values;
      size = count;
      int objectsHashCode = 17;
      for (int i = 0; i < size; i++) {
        objectsHashCode = 31 * objectsHashCode + values1[i].hashCode();
      }
      hashCode = 31 * hashCode + objectsHashCode;
    }

    return hashCode;
  }


  /**
   * @return The number of bytes required to encode this set.
   */
  public final int getSerializedSize() {
    // The size is cached after the first call and addField leaves the cache as is, so call this
    // only after the last field is added.
    final int memoizedSize = this.memoizedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int result = 0;
    for (int i = 0; i < count; ++i) {
      int tag = tags[i];
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0:
          {
            result += FieldEncoder.computeInt64Size(fieldNumber, (Long) values[i]);
            break;
          }
        case 1:
          {
            long value = (Long) values[i];
            // A fixed-width field's size does not depend on its value, so only the field number is
            // passed.
            result += FieldEncoder.computeDoubleSize(fieldNumber);
            break;
          }
        case 5:
          {
            int value = (Integer) values[i];
            result += FieldEncoder.computeSFixed32Size(fieldNumber);
            break;
          }
        case 2:
          {
            result += FieldEncoder.computeBytesSize(fieldNumber, ((ByteString) values[i]));
            break;
          }
        case 3:
          {
            // A group pays for its tag twice, once to open and once to close, plus the nested
            // set's own size.
            int tmp1 = FieldEncoder.computeTagSize(fieldNumber) << 1;
            TaggedFieldSet value = (TaggedFieldSet) values[i];
            result += tmp1 + value.getSerializedSize();
            break;
          }
        default:
          {
            // An unknown wire type throws IllegalStateException here, whereas writeField throws
            // RuntimeException.
            throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
          }
      }
    }
    this.memoizedSize = result;
    return result;
  }



  /**
   * Immutable sets, DEFAULT_INSTANCE included, reject additions. Duplicate tags are kept as
   * separate entries in the order they were added.
   */
  public final void addField(int tag, Object value) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    if (count == tags.length) {
      // Below four entries the capacity grows by eight; otherwise it grows by half the count, so 8
      // becomes 12, then 18, then 27.
      int increment = count < 4 ? 8 : count >> 1;
      int size = count + increment;
      tags = Arrays.copyOf(tags, size);
      values = Arrays.copyOf(values, size);
    }
    tags[count] = tag;
    values[count] = value;
    ++count;
  }


}
