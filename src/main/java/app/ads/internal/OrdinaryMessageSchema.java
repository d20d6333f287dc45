/*
 * Serializes, parses, compares, hashes and merges messages that describe no fields by treating
 * each message's unknown-field set as its whole content. forMessage checks the description string
 * and returns either the message's own schema or a new instance of this one. mergeFrom then fills
 * the unknown fields from bytes, getSerializedSize and writeTo walk the same set to count and
 * write them, and mergeMessages copies declared fields by reflection. readChar and skipChar decode
 * the description's multi-char values.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import app.measurement2.ByteString;
import app.measurement2.DecodeException;
import app.measurement2.EntrySource;
import app.measurement2.FieldWriter;
import app.measurement2.MessageInfoSchema;
import app.measurement2.ParseContext;
import app.measurement2.RawMessageInfo;
import app.measurement2.ReflectiveMessageInfoFactory;
import app.measurement2.Schema;
import app.measurement2.SchemaUtil;
import app.measurement2.ScreenClassEnum;
import app.measurement2.UnknownFieldSetLite;
import app.measurement2.UploadSession;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * The schema of an ordinary (not MessageSet) message, from its field description. The description
 * string starts with the flags and the count of described fields; the generated messages describe
 * no field, so every field read is kept among the message's unknown fields and written back from
 * there.
 */
public final class OrdinaryMessageSchema<T> implements Schema<T> {
    /**
     * The baseline for newInstance, and for mergeMessages, which treats any field equal to this
     * instance's value as unset.
     */
    public final ScreenClassEnum<?, ?> defaultInstance;

    public OrdinaryMessageSchema(ScreenClassEnum<?, ?> defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** The schema of the message's type: the runtime's own for MessageSet messages, else this one. */
    public static <M extends ScreenClassEnum<M, ?>> Schema<M> forMessage(M message) {
        EntrySource info = ReflectiveMessageInfoFactory.INSTANCE.schemaFor(message.getClass());
        if (info.isEmpty()) {
            return message.schema();
        }
        String description = ((RawMessageInfo) info).info;
        // Skips the flags value: one char when it is below 0xD800, otherwise every continuation
        // char up to and including the first char below 0xD800.
        int position = description.charAt(0) >= 0xD800 ? skipChar(description, 0) : 1;
        // The value after the flags is the count of described fields; any nonzero count is
        // refused.
        if (readChar(description, position) != 0) {
            throw new UnsupportedOperationException("Described fields are not supported: " + message.getClass().getName());
        }
        return new OrdinaryMessageSchema<>((ScreenClassEnum<?, ?>) info.entries());
    }

    /** A value of the description: chars from 0xD800 on carry 13 bits and continue. */
    static int readChar(String description, int position) {
        int value = description.charAt(position++);
        if (value < 0xD800) {
            return value;
        }
        // Example: the chars 0xD801, 0x0002 give 0x1801 = 6145 from the first char, then 6145 | (2
        // << 13) = 22529.
        int result = value & 0x1FFF;
        int shift = 13;
        while ((value = description.charAt(position++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }

    static int skipChar(String description, int position) {
        // Returns the index just past the first char below 0xD800; for the chars 0xD801, 0x0002,
        // 'x' read from 0, it returns 2.
        while (description.charAt(position++) >= 0xD800) {
        }
        return position;
    }

    @Override
    public final int getSerializedSize(T message) {
        return sizeOf(((ScreenClassEnum<?, ?>) message).unknownFields);
    }

    static int sizeOf(UnknownFieldSetLite fields) {
        int size = 0;
        for (int i = 0; i < fields.count; i++) {
            int tag = fields.tags[i];
            int tagSize = FieldEncoder.computeUInt32SizeNoTag(tag);
            Object value = fields.values[i];
            // The low three bits of the tag are the wire type: 0 is a varint, 1 is 8 fixed bytes,
            // 5 is 4 fixed bytes, 2 is length-prefixed bytes and 3 is a group. Any other type
            // throws.
            switch (tag & 7) {
                case 0:
                    // Example: tag 8 with value 300 costs 1 byte of tag and 2 bytes of varint, 3
                    // in all.
                    size += tagSize + FieldEncoder.computeUInt64SizeNoTag((Long) value);
                    break;
                case 1:
                    size += tagSize + 8;
                    break;
                case 5:
                    size += tagSize + 4;
                    break;
                case 2:
                    int length = ((ByteString) value).size();
                    size += tagSize + FieldEncoder.computeUInt32SizeNoTag(length) + length;
                    break;
                case 3:
                    // The tag is counted twice because writing a group also writes an end tag.
                    // That end tag differs from the start tag only in its low three bits, so its
                    // varint length is the same.
                    size += (tagSize << 1) + sizeOf((UnknownFieldSetLite) value);
                    break;
                default:
                    throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
            }
        }
        return size;
    }

    @Override
    public final boolean equals(T message, T other) {
        return ((ScreenClassEnum<?, ?>) message).unknownFields.equals(((ScreenClassEnum<?, ?>) other).unknownFields);
    }

    @Override
    public final void mergeFrom(T message, byte[] data, int position, int limit, ParseContext context) throws IOException {
        ScreenClassEnum<?, ?> target = (ScreenClassEnum<?, ?>) message;
        UnknownFieldSetLite fields = target.unknownFields;
        // An immutable set may be shared, such as the default instance's, so it is copied into a
        // fresh mutable set before any field is added.
        if (!fields.isMutable) {
            fields = new MessageInfoSchema().merge(UnknownFieldSetLite.newInstance(), fields);
            target.unknownFields = fields;
        }
        while (position < limit) {
            position = Preconditions.readVarint(data, position, context);
            int tag = context.tag;
            // An end-group tag at the top level has no open group to close, so it is rejected.
            if ((tag & 7) == 4) {
                throw InvalidProtocolBufferException.invalidEndTag();
            }
            position = Preconditions.parseField(tag, data, position, limit, fields, context);
        }
        // A last field that ran past limit leaves position beyond it, and that counts as a parse
        // failure.
        if (position != limit) {
            throw DecodeException.parseFailure();
        }
    }

    @Override
    public final void writeTo(T message, UploadSession writer) throws IOException {
        write(((ScreenClassEnum<?, ?>) message).unknownFields, ((FieldWriter) writer).output);
    }

    static void write(UnknownFieldSetLite fields, ByteArrayOutputStream output) {
        for (int i = 0; i < fields.count; i++) {
            int tag = fields.tags[i];
            Object value = fields.values[i];
            // The tag is masked to its unsigned 32-bit value, so a set top bit never makes the
            // varint sign-extend to ten bytes.
            writeVarint(output, tag & 0xFFFFFFFFL);
            switch (tag & 7) {
                case 0:
                    writeVarint(output, (Long) value);
                    break;
                case 1:
                    writeLittleEndian(output, (Long) value, 8);
                    break;
                case 5:
                    writeLittleEndian(output, (Integer) value, 4);
                    break;
                case 2:
                    ByteString bytes = (ByteString) value;
                    writeVarint(output, bytes.size());
                    for (int j = 0; j < bytes.size(); j++) {
                        output.write(bytes.byteAt(j));
                    }
                    break;
                case 3:
                    write((UnknownFieldSetLite) value, output);
                    // Closes the group with its end tag: for a group tag of 19 (field 2), this
                    // writes 20.
                    writeVarint(output, (tag & ~7 | 4) & 0xFFFFFFFFL);
                    break;
                default:
                    throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
            }
        }
    }

    static void writeVarint(ByteArrayOutputStream output, long value) {
        // Writes seven bits per byte, low bits first, with the high bit set on every byte but the
        // last: 300 becomes 0xAC, 0x02.
        while ((value & ~0x7FL) != 0) {
            output.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }

    static void writeLittleEndian(ByteArrayOutputStream output, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Writes the low byte first: 0x01020304 in 4 bytes is written as 04, 03, 02, 01.
            output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    @Override
    public final int hashCode(T message) {
        return ((ScreenClassEnum<?, ?>) message).unknownFields.hashCode();
    }

    /** No field is described, so none is required. */
    @Override
    public final boolean isInitialized(T message) {
        return true;
    }

    @Override
    public final void makeImmutable(T message) {
        ((ScreenClassEnum<?, ?>) message).makeImmutable();
    }

    @Override
    public final T newInstance() {
        return (T) SchemaHolder.liteSchema.newInstance(defaultInstance);
    }

    /**
     * Merges other into message: its unknown fields are added, and each field of other that is not
     * at its default value replaces message's (the fields are not described, so a field set to its
     * default cannot be told from an unset one).
     */
    @Override
    public final void mergeMessages(T message, T other) {
        SchemaUtil.mergeUnknownFields(new MessageInfoSchema(), message, other);
        // Walks other's class and its superclasses and stops before ScreenClassEnum, so fields
        // declared there, such as unknownFields, are not copied by this loop.
        for (Class<?> type = other.getClass(); type != ScreenClassEnum.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(other);
                        // A field of other that equals the default's value leaves message's value
                        // as it is. Values are compared with equals, so two arrays match only when
                        // they are the same object.
                        if (!Objects.equals(value, field.get(defaultInstance))) {
                            field.set(message, value);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
