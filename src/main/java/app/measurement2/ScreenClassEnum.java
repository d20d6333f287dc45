/*
 * Each subclass answers dynamicMethod with 1-based MethodToInvoke numbers, and the helpers here
 * turn those calls into builders, mutable instances and default instances. defaultInstances maps
 * each message class to its default instance, and getDefaultInstance initializes a class to fill
 * it. A Builder edits a mutable instance and freezes it with makeImmutable when built. copyOnWrite
 * copies it through reflective mergeFields. Sizing and writing go through schema(), which builds a
 * MessageSchema from the field description found reflectively.
 */
package app.measurement2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated protocol messages. Each message answers dynamicMethod(method) for the
 * operations of MethodToInvoke, numbered from 1 in that order.
 */
public abstract class ScreenClassEnum<M extends ScreenClassEnum<M, B>, B extends ScreenClassEnum.Builder<M, B>> implements MessageLite {
    /**
     * Looked up by message class from any thread; ConcurrentHashMap rejects null keys and values.
     */
    public static final Map<Object, ScreenClassEnum<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    /**
     * Starts as the shared EMPTY_INSTANCE; merging swaps in a new set instead of adding to the
     * shared one.
     */
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.EMPTY_INSTANCE;

    /**
     * Ordinal plus 1 gives the dynamicMethod number: NEW_MUTABLE_INSTANCE, ordinal 3, is method 4,
     * and NEW_BUILDER, ordinal 4, is method 5.
     */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * Implementations such as PlainMessage index their switch table with method - 1.
     */
    public abstract Object dynamicMethod(int method, Object arg1, Object arg2);

    public final B createBuilder() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER.ordinal() + 1, null, null);
    }

    @Override
    public final MutableMessage newBuilderForType() {
        return createBuilder();
    }

    public final M newMutableInstance() {
        return (M) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal() + 1, null, null);
    }

    /**
     * Stops changes to the message's repeated fields and unknown fields.
     */
    public final void makeImmutable() {
        // Walks from the concrete class up to but not including this base, so list fields declared
        // in any subclass level are frozen. Each such non-static FlagValue field must hold a list,
        // not null.
        for (Class<?> type = getClass(); type != ScreenClassEnum.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && FlagValue.class.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        ((FlagValue<?>) field.get(this)).makeImmutable();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        unknownFields.makeImmutable();
    }

    /**
     * Copies every field of from into to (a shallow copy: built lists are shared, and copied again
     * before a change).
     */
    public static <M extends ScreenClassEnum<?, ?>> void mergeFields(M to, M from) {
        // Stops at Object, so unknownFields and extensions declared in base classes are copied
        // too. Values are set by reference: afterwards both messages share the same list and set
        // objects.
        for (Class<?> type = from.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(to, field.get(from));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * The schema that sizes, writes and reads this message, from its field description. Only
     * MessageSet messages (flagged in the description) have a schema here.
     */
    public final Schema<M> schema() {
        // For a RawMessageInfo, isEmpty is true when the bit with value 2 of the info's first
        // character is set. Any other description throws here.
        EntrySource info = ReflectiveMessageInfoFactory.INSTANCE.schemaFor(getClass());
        if (!info.isEmpty()) {
            throw new UnsupportedOperationException("No schema for " + getClass().getName());
        }
        // A new MessageSchema is built on each call, so getSerializedSize and toByteString each
        // build their own.
        return new MessageSchema<>(new MessageInfoSchema(), (ExtensionSchemaBase<?>) SchemaLoader.liteSchema, info.entries());
    }

    public final int getSerializedSize() {
        return schema().getSerializedSize((M) this);
    }

    public final ByteString toByteString() throws java.io.IOException {
        // Collects the schema's output in a FieldWriter, then wraps the bytes. A write failure
        // surfaces as IOException.
        FieldWriter writer = new FieldWriter();
        schema().writeTo((M) this, writer);
        return new LiteralByteString(writer.toByteArray());
    }

    public static <T extends ScreenClassEnum<?, ?>> T getDefaultInstance(Class<T> type) {
        ScreenClassEnum<?, ?> instance = defaultInstances.get(type);
        // Forces initialization of type with Class.forName(..., true, ...) so that any
        // registration in its static setup has run, then reads the map again.
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        // Still missing after initialization means the class never registered, so this throws
        // rather than return null.
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return (T) instance;
    }

    /**
     * Doubles the capacity, or uses 10 for an empty list: a list of 6 gets room for 12.
     */
    public static <E> FlagValue<E> mutableCopy(FlagValue<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    /**
     * The same growth rule as mutableCopy, for long lists.
     */
    public static LongFlag mutableLongCopy(LongFlag list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    /**
     * Builds one message. The message under construction is copied before the first change after
     * a build, so built messages never change.
     */
    public abstract static class Builder<M extends ScreenClassEnum<M, B>, B extends Builder<M, B>> extends AbstractMessageLite {
        public final M defaultInstance;
        public M instance;
        /**
         * Set by the first build; that instance is frozen and handed to the caller.
         */
        public boolean isBuilt;

        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            // Starts from a new mutable instance, so the shared default instance is never edited.
            this.instance = defaultInstance.newMutableInstance();
            this.isBuilt = false;
        }

        /**
         * Makes a new mutable instance of the same type and copies every field of the current one
         * into it by reference.
         */
        public final void copyOnWrite() {
            M copy = instance.newMutableInstance();
            mergeFields(copy, instance);
            instance = copy;
        }

        public final M buildPartial() {
            // Later calls return the same instance without freezing it again.
            if (isBuilt) {
                return instance;
            }
            // Freezes the lists and unknown fields before the instance leaves the builder.
            instance.makeImmutable();
            isBuilt = true;
            return instance;
        }

        public final M build() {
            // No initialization check is made, so build and buildPartial give the same result.
            return buildPartial();
        }
    }

    /**
     * A message that may carry extension fields.
     */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends Builder<M, B>> extends ScreenClassEnum<M, B> {
        /**
         * Starts as the shared FieldSet.EMPTY; changes must go through ensureExtensionsAreMutable.
         */
        public FieldSet extensions = FieldSet.EMPTY;

        public final FieldSet ensureExtensionsAreMutable() {
            // An immutable set is swapped for its copy. The caller gets a set it may change, and
            // other holders of the old set see no change.
            if (extensions.isImmutable) {
                extensions = extensions.copy();
            }
            return extensions;
        }
    }

    /**
     * An extension field of a containing message type.
     */
    public static class GeneratedExtension<C extends MessageLite, T> extends ExtensionHolder<C, T> {
    }

    /**
     * Parses messages of the type of its default instance.
     */
    public static class DefaultParser<T extends ScreenClassEnum<T, ?>> implements Parser<T> {
        /**
         * PlainMessage makes one parser per message class from that class's registered default
         * instance.
         */
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
