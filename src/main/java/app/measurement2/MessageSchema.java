/*
 * Schema for message-set messages whose content is only unknown fields and extensions. It computes
 * size, equality and hash from those two parts, parses message-set items from a byte range into
 * the unknown-field set, and writes extensions and unknown fields back as message-set items.
 * Extensions count in size, equals, hash and merge only when the default message is an
 * ExtendableMessage, yet mergeFrom, writeTo, isInitialized and makeImmutable cast to
 * ExtendableMessage unconditionally. Parsed items are stored as unknown fields tagged (typeId <<
 * 3) | 2, and getSerializedSize and writeTo shift that tag right by 3 to recover the type id.
 */
package app.measurement2;

import app.ads.util.Preconditions;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema<T> implements Schema<T> {
    public final MessageInfoSchema messageInfo;
    /**
     * Fixed in the constructor from the default message's type; it gates extension handling in
     * getSerializedSize, equals, hashCode and mergeMessages.
     */
    public final boolean hasExtensions;
    public final ExtensionSchemaBase<?> extensionSchema;
    public final MessageLite messageLite;

    /**
     * A null extension schema makes the constructor throw NullPointerException through throw null.
     */
    public MessageSchema(MessageInfoSchema messageInfo, ExtensionSchemaBase<?> extensionSchemaBase, MessageLite messageLite) {
        this.messageInfo = messageInfo;
        if ((ExtensionSchema) extensionSchemaBase == null) {
            throw null;
        }
        this.hasExtensions = messageLite instanceof ScreenClassEnum.ExtendableMessage;
        this.extensionSchema = extensionSchemaBase;
        this.messageLite = messageLite;
    }

    @Override
    public final int getSerializedSize(T t) {
        int i;
        if ((MessageInfoSchema) this.messageInfo == null) {
            throw null;
        }
        // The unknown fields are sized first; -1 in memoizedSerializedSize means the size has not
        // been computed yet.
        UnknownFieldSetLite unknownFieldSetLite = ((ScreenClassEnum) t).unknownFields;
        int i2 = unknownFieldSetLite.memoizedSerializedSize;
        if (i2 == -1) {
            i2 = 0;
            for (int i3 = 0; i3 < unknownFieldSetLite.count; i3++) {
                int i4 = unknownFieldSetLite.tags[i3];
                int i5 = i4 >>> 3;
                ByteString byteString = (ByteString) unknownFieldSetLite.values[i3];
                // Each stored entry is sized as a message-set item: the doubled varint size covers
                // the opening and closing group tags, then come the field-2 type id and the
                // field-3 bytes. A stored tag of 42 gives type id 42 >>> 3 = 5.
                int computeTagSize = (CodedOutput.computeVarint32Size(8) << 1) + CodedOutput.computeTagSize(2, i5);
                i2 += computeTagSize + CodedOutput.computeBytesSize(3, byteString);
            }
            // The memoized total is reused until memoizedSerializedSize is reset elsewhere to -1,
            // so later calls skip the loop.
            unknownFieldSetLite.memoizedSerializedSize = i2;
        }
        if (this.hasExtensions) {
            if ((ExtensionSchema) this.extensionSchema == null) {
                throw null;
            }
            FieldSet fieldSet = ((ScreenClassEnum.ExtendableMessage) t).extensions;
            int i7 = 0;
            // Extensions sit in an array part and an overflow part, and every entry in both parts
            // is summed through FieldSet.computeElementSize.
            for (int i8 = 0; i8 < fieldSet.fields.getArraySize(); i8++) {
                Map.Entry entryAt = fieldSet.fields.getArrayEntryAt(i8);
                i7 += FieldSet.computeElementSize(entryAt);
            }
            for (Iterator it = fieldSet.fields.getOverflowEntriesIterable().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                i7 += FieldSet.computeElementSize(entry);
            }
            i = i7 + 0;
        } else {
            i = 0;
        }
        return i2 + i;
    }

    @Override
    public final boolean equals(T t, T t2) {
        MessageInfoSchema messageInfoSchema = (MessageInfoSchema) this.messageInfo;
        if (messageInfoSchema == null) {
            throw null;
        }
        // Unknown fields are compared first; extensions are compared only when hasExtensions is
        // set, otherwise a match on unknown fields alone means equal.
        if (!((ScreenClassEnum) t).unknownFields.equals(((ScreenClassEnum) t2).unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            ExtensionSchema extensionSchema = (ExtensionSchema) this.extensionSchema;
            if (extensionSchema == null) {
                throw null;
            }
            return ((ScreenClassEnum.ExtendableMessage) t).extensions.equals(((ScreenClassEnum.ExtendableMessage) t2).extensions);
        }
        return true;
    }

    @Override
    public final void mergeFrom(T t, byte[] bArr, int i, int i2, ParseContext parseContext) throws IOException {
        int readTag;
        ScreenClassEnum screenClassEnum = (ScreenClassEnum) t;
        UnknownFieldSetLite unknownFieldSetLite = screenClassEnum.unknownFields;
        // The shared empty instance is replaced with a fresh set before any field is stored, so
        // parsing never writes into the shared object.
        UnknownFieldSetLite unknownFieldSetLite2 = UnknownFieldSetLite.EMPTY_INSTANCE;
        if (unknownFieldSetLite == unknownFieldSetLite2) {
            unknownFieldSetLite = UnknownFieldSetLite.newInstance();
            screenClassEnum.unknownFields = unknownFieldSetLite;
        }
        ((ScreenClassEnum.ExtendableMessage) t).ensureExtensionsAreMutable();
        // Holds the most recent registry lookup across items; it stays null unless the registry
        // has an entry for this message and number.
        ScreenClassEnum.GeneratedExtension generatedExtension = null;
        // readVarint returns the position after the tag and leaves the tag in parseContext.tag;
        // each pass advances i to the end of one field or one whole item.
        while (i < i2) {
            int varint = Preconditions.readVarint(bArr, i, parseContext);
            int i3 = parseContext.tag;
            // Tag 11 is (1 << 3) | 3, the start-group tag of field 1, which opens one message-set
            // item.
            if (i3 == 11) {
                // Message set item group: type id (field 2) and message bytes (field 3)
                ByteString byteString = null;
                int i4 = 0;
                while (varint < i2) {
                    varint = Preconditions.readVarint(bArr, varint, parseContext);
                    int i5 = parseContext.tag;
                    // Splits the inner tag into field number and wire type; tag 16 is field 2,
                    // varint, and tag 26 is field 3, length-delimited.
                    int i6 = i5 >>> 3;
                    int i8 = i5 & 7;
                    if (i6 != 2) {
                        if (i6 == 3) {
                            if (generatedExtension != null) {
                                Marker marker = Marker.DEFAULT;
                                throw new NoSuchMethodError();
                            }
                            // Only a length-delimited field 3 is captured; a later field 3 in the
                            // same item replaces the earlier bytes.
                            if (i8 == 2) {
                                varint = Preconditions.readBytes(bArr, varint, parseContext);
                                byteString = (ByteString) parseContext.value;
                                continue;
                            }
                        }
                    } else if (i8 == 0) {
                        varint = Preconditions.readVarint(bArr, varint, parseContext);
                        i4 = parseContext.tag;
                        ExtensionSchemaBase<?> extensionSchemaBase = this.extensionSchema;
                        ExtensionRegistry extensionRegistry = parseContext.extensionRegistry;
                        MessageLite messageLite = this.messageLite;
                        if (((ExtensionSchema) extensionSchemaBase) == null) {
                            throw null;
                        }
                        generatedExtension = extensionRegistry.extensionMap.get(new ExtensionRegistry.ObjectNumberKey(messageLite, i4));
                        continue;
                    }
                    // Tag 12 is the end-group tag of field 1, so it closes the item; any other
                    // field is skipped through parseUnknownField.
                    if (i5 == 12) {
                        break;
                    }
                    varint = Preconditions.parseUnknownField(i5, bArr, varint, i2, parseContext);
                }
                // An item without field 3 stores nothing. Otherwise, for example, type id 5 is
                // stored as tag (5 << 3) | 2 = 42, which writeTo turns back into 5. A missing type
                // id leaves i4 at 0 and gives tag 2.
                if (byteString != null) {
                    unknownFieldSetLite.storeField((i4 << 3) | 2, byteString);
                }
            } else {
                // Outside groups, a length-delimited field is looked up in the registry by its
                // field number and, with no entry, parsed by parseField into the unknown fields;
                // other wire types go to parseUnknownField.
                if ((i3 & 7) == 2) {
                    ExtensionSchemaBase<?> extensionSchemaBase2 = this.extensionSchema;
                    ExtensionRegistry extensionRegistry2 = parseContext.extensionRegistry;
                    MessageLite messageLite2 = this.messageLite;
                    int i9 = i3 >>> 3;
                    if (((ExtensionSchema) extensionSchemaBase2) == null) {
                        throw null;
                    }
                    generatedExtension = extensionRegistry2.extensionMap.get(new ExtensionRegistry.ObjectNumberKey(messageLite2, i9));
                    if (generatedExtension != null) {
                        Marker marker2 = Marker.DEFAULT;
                        throw new NoSuchMethodError();
                    }
                    readTag = Preconditions.parseField(i3, bArr, varint, i2, unknownFieldSetLite, parseContext);
                } else {
                    readTag = Preconditions.parseUnknownField(i3, bArr, varint, i2, parseContext);
                }
                varint = readTag;
            }
            i = varint;
        }
        // The cursor must land exactly on the end offset; otherwise DecodeException.parseFailure
        // is thrown.
        if (i != i2) {
            throw DecodeException.parseFailure();
        }
    }

    @Override
    public final void writeTo(T t, UploadSession uploadSession) throws IOException {
        if (((ExtensionSchema) this.extensionSchema) == null) {
            throw null;
        }
        // Each extension must be a singular, non-packed message field, or IllegalStateException is
        // thrown; valid ones are written as message-set items under their field number.
        Iterator it = ((ScreenClassEnum.ExtendableMessage) t).extensions.iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            EnumLite enumLite = (EnumLite) next.getKey();
            if (enumLite.getEnumType() != JavaType.MESSAGE || enumLite.isRepeated() || enumLite.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // A LazyEntry's value is read through its LazyField, so the writer receives the
            // field's value instead of the LazyField wrapper.
            boolean z = next instanceof LazyEntry;
            int number = enumLite.getNumber();
            Object value = z ? ((LazyField) ((LazyEntry) next).field.getValue()).getValue() : next.getValue();
            ((FieldWriter) uploadSession).writeMessageSetItem(number, value);
        }
        if ((MessageInfoSchema) this.messageInfo == null) {
            throw null;
        }
        UnknownFieldSetLite unknownFieldSetLite = ((ScreenClassEnum) t).unknownFields;
        if (unknownFieldSetLite != null) {
            FieldWriter fieldWriter2 = (FieldWriter) uploadSession;
            if (fieldWriter2 == null) {
                throw null;
            }
            // Unknown fields are written after the extensions, each under type id tags[i] >>> 3,
            // so tag 42 goes out as item 5 with its stored value.
            for (int i = 0; i < unknownFieldSetLite.count; i++) {
                fieldWriter2.writeMessageSetItem(unknownFieldSetLite.tags[i] >>> 3, unknownFieldSetLite.values[i]);
            }
            return;
        }
        throw null;
    }

    @Override
    public final int hashCode(T t) {
        if ((MessageInfoSchema) this.messageInfo == null) {
            throw null;
        }
        // The hash combines unknown fields with extensions as unknown * 53 + extensions, and it
        // uses the unknown-field hash alone when hasExtensions is false.
        int hashCode = ((ScreenClassEnum) t).unknownFields.hashCode();
        if (this.hasExtensions) {
            if (((ExtensionSchema) this.extensionSchema) != null) {
                return (hashCode * 53) + ((ScreenClassEnum.ExtendableMessage) t).extensions.hashCode();
            }
            throw null;
        }
        return hashCode;
    }

    @Override
    public final boolean isInitialized(T t) {
        // Only extensions decide initialization; unknown fields are never checked.
        if (((ExtensionSchema) this.extensionSchema) != null) {
            return ((ScreenClassEnum.ExtendableMessage) t).extensions.isInitialized();
        }
        throw null;
    }

    @Override
    public final void makeImmutable(T t) {
        // The unknown fields are marked immutable before the extensions, and a null extension
        // schema throws only after that flag is already cleared.
        if ((MessageInfoSchema) this.messageInfo == null) {
            throw null;
        }
        ((ScreenClassEnum) t).unknownFields.isMutable = false;
        if (((ExtensionSchema) this.extensionSchema) != null) {
            ((ScreenClassEnum.ExtendableMessage) t).extensions.makeImmutable();
            return;
        }
        throw null;
    }

    @Override
    public final T newInstance() {
        // Built with buildPartial from the default message's builder, so no required-field check
        // runs.
        return (T) ((ScreenClassEnum.Builder) this.messageLite.newBuilderForType()).buildPartial();
    }

    @Override
    public final void mergeMessages(T t, T t2) {
        // Unknown fields are always merged through SchemaUtil, and extensions only when
        // hasExtensions is set.
        SchemaUtil.mergeUnknownFields(this.messageInfo, t, t2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, t, t2);
        }
    }
}
