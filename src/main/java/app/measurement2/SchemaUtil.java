/*
 * Merges one message's unknown fields and extensions into another of the same type.
 */
package app.measurement2;

/**
 * Merging steps shared by schemas.
 */
public final class SchemaUtil {
    public static <T> void mergeUnknownFields(MessageInfoSchema schema, T message, T other) {
        ScreenClassEnum<?, ?> to = (ScreenClassEnum<?, ?>) message;
        // Assigns a new reference rather than changing the target's set. merge returns the first
        // set as it is when the second is empty, else a fresh set holding both.
        to.unknownFields = schema.merge(to.unknownFields, ((ScreenClassEnum<?, ?>) other).unknownFields);
    }

    public static <T> void mergeExtensions(ExtensionSchemaBase<?> schema, T message, T other) {
        FieldSet otherExtensions = ((ScreenClassEnum.ExtendableMessage<?, ?>) other).extensions;
        // Copies only when other has extensions, so an empty source never forces a copy of the
        // target's immutable set.
        if (!otherExtensions.fields.isEmpty()) {
            ((ScreenClassEnum.ExtendableMessage<?, ?>) message).ensureExtensionsAreMutable().mergeFrom(otherExtensions);
        }
    }
}
