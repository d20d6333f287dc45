/*
 * Renders a name followed by the values linked after an empty head node, in the form Name{a, b}.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ObjectDescriptor {
    public final String name;
    public final LinkedValue head;
    public LinkedValue tail;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(this.name).append('{');
        // the head is an empty sentinel; values start at its successor
        LinkedValue current = this.head.next;

        // The separator is empty for the first value and ", " for each later one, so values a and
        // b give Name{a, b}.
        for (String separator = ""; current != null; separator = ", ") {
            Object value = current.value;
            builder.append(separator);
            // An array is wrapped and passed to deepToString, then the outer brackets are cut off.
            // An int array {1, 2} therefore prints as [1, 2] instead of an identity string.
            if (value != null && value.getClass().isArray()) {
                String arrayString = Arrays.deepToString(new Object[]{value});
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
            current = current.next;
        }

        builder.append('}');
        return builder.toString();
    }

    /**
     * Head and tail start as the same sentinel node; the options argument is not stored.
     */
    public ObjectDescriptor(String name, ToStringOptions options) {
        this.head = new LinkedValue(null);
        this.tail = this.head;
        this.name = name;
    }
}
