/*
 * Holds one key string and one value string, with no methods.
 */
package app.media.stream;

public class TextPair {
    public String key;
    public String value;
}
