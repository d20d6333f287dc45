package app.measurement2;

import java.util.Collection;
import java.util.List;

/**
 * Helpers of generated message builders.
 */
public final class MessageSupport {
    /**
     * Adds every value to a repeated field's list. A null value throws and leaves the list as it was
     * before the call.
     */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values == null) {
            throw new NullPointerException();
        }
        int size = list.size();
        if (values instanceof Collection) {
            int index = 0;
            for (T value : values) {
                if (value == null) {
                    throw new NullPointerException("Element at index " + index + " is null.");
                }
                index++;
            }
            list.addAll((Collection<T>) values);
            return;
        }
        for (T value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - size) + " is null.";
                for (int i = list.size() - 1; i >= size; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
