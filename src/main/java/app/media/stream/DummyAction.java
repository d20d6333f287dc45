/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package app.media.stream;

public class DummyAction {
}
