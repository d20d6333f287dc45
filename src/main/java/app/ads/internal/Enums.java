/*
 * Gives every message type a shared base that serializes through the schema OrdinaryMessageSchema
 * returns for the message. It parses bytes into a new instance, freezes it, and rejects results
 * that fail the initialization check. Subclasses answer dynamicMethod requests numbered as a
 * MethodToInvoke ordinal plus one, and the builder merges through the same schema.
 */
package app.ads.internal;

import app.measurement2.FieldWriter;
import app.measurement2.MutableMessage;
import app.measurement2.ParseContext;
import app.measurement2.Parser;
import app.measurement2.ScreenClassEnum;
import app.measurement2.UploadSession;
import java.io.IOException;

/**
 * Base of the ads SDK's generated protocol messages: the one message base of the protobuf runtime
 * (ScreenClassEnum) with parse, initialization check and builder merge.
 */
public abstract class Enums<M extends Enums<M, B>, B extends Enums.Builder<M, B>> extends ScreenClassEnum<M, B> implements RawMessage {

    @Override
    public final void writeTo(UploadSession output) throws IOException {
        OrdinaryMessageSchema.forMessage((M) this).writeTo((M) this, output);
    }

    /**
     * Serializes into a FieldWriter. An IOException from this in-memory write is turned into an
     * unchecked exception, so callers need not declare it.
     */
    @Override
    public final byte[] toByteArray() {
        FieldWriter writer = new FieldWriter();
        try {
            writeTo(writer);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return writer.toByteArray();
    }

    /** The message's wire form. */
    @Override
    public final ByteString getDescriptor() {
        // Serializes again on every call; nothing is cached.
        return ByteString.wrap(toByteArray());
    }

    /** A builder holding this message's fields. */
    @Override
    public final MutableMessage getParser() {
        return toBuilder();
    }

    /** An empty builder of this message's type. */
    @Override
    public final MutableMessage getUnknownFields() {
        return newBuilderForType();
    }

    public final B toBuilder() {
        B builder = createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    public final boolean isInitialized() {
        // The subclass reports a memoized byte. A 1 returns true at once and a 0 returns false;
        // any other value falls back to the schema's check. EventBus2, EventBusData, EventRegistry
        // and EventSinkImpl report 1, so for them this is always true.
        byte memoized = (Byte) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal() + 1, null, null);
        return memoized == 1 || (memoized != 0 && OrdinaryMessageSchema.forMessage((M) this).isInitialized((M) this));
    }

    public static <T extends Enums<T, ?>> T parseFrom(T defaultInstance, ByteString data, app.measurement2.ExtensionRegistry registry) throws InvalidProtocolBufferException {
        byte[] bytes = data.toByteArray();
        return checkInitialized(parseBytes(defaultInstance, bytes, bytes.length, registry));
    }

    public static <T extends Enums<T, ?>> T parseFrom(Parser<T> parser, ByteString data, app.measurement2.ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // Only a DefaultParser carries a default instance, so any other Parser fails this cast
        // with ClassCastException.
        return parseFrom(((DefaultParser<T>) parser).defaultInstance, data, registry);
    }

    /**
     * Reads the first length bytes into a new message of the default instance's type.
     */
    public static <T extends Enums<T, ?>> T parseBytes(T defaultInstance, byte[] bytes, int length, app.measurement2.ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // Parsing fills a fresh mutable instance, never the shared default one.
        T message = defaultInstance.newMutableInstance();
        try {
            OrdinaryMessageSchema.forMessage(message).mergeFrom(message, bytes, 0, length, new ParseContext(registry));
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        } catch (IndexOutOfBoundsException e) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        // The message is frozen only after a successful merge; a failed parse throws before this
        // line.
        message.makeImmutable();
        return message;
    }

    public static <T extends Enums<T, ?>> T checkInitialized(T message) throws InvalidProtocolBufferException {
        // A null message passes through unchanged.
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
        return message;
    }

    /**
     * A builder whose merges copy the message first once it has been built.
     */
    public abstract static class Builder<M extends Enums<M, B>, B extends Builder<M, B>> extends ScreenClassEnum.Builder<M, B> {
        public Builder(M defaultInstance) {
            super(defaultInstance);
        }

        public final B mergeFrom(M other) {
            // Merging the default instance, compared by reference, changes nothing and is skipped;
            // an equal but separate message still merges.
            if (other == defaultInstance) {
                return (B) this;
            }
            // Once build has handed out the instance, copyOnWrite runs before merging and isBuilt
            // is cleared, so later merges skip the copy.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            OrdinaryMessageSchema.forMessage(instance).mergeMessages(instance, other);
            return (B) this;
        }
    }
}
