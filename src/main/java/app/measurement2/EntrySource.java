/*
 * Describes a source of entries as a MessageLite, plus its emptiness and size.
 */
package app.measurement2;

public interface EntrySource {
   MessageLite entries();

   boolean isEmpty();

   int size();
}
