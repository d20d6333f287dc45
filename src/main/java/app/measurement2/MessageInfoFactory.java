package app.measurement2;

/**
 * Gives the field description of the message types it supports.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> type);

    EntrySource schemaFor(Class<?> type);
}
