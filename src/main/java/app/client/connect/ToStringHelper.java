/*
 * Builds a display string for an object. addProperty appends name=value entries in the order it is
 * called, and toString wraps them after the holder's simple class name, for example Foo{a=1,
 * b=null}.
 */
package app.client.connect;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

public final class ToStringHelper {
    public final List<String> properties;
    public final Object holder;

    public final ToStringHelper addProperty(String name, Object value) {
        Preconditions.checkNotNull(name);
        // A null value is written as the text null. The builder's capacity equals the entry's
        // exact length: name, one equals sign, and the value.
        String valueText = String.valueOf(value);
        properties.add(new StringBuilder(name.length() + 1 + valueText.length()).append(
                name).append("=").append(valueText).toString());
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(100).append(holder.getClass().getSimpleName()).append('{');
        int size = properties.size();
        for (int i = 0; i < size; i++) {
            sb.append(properties.get(i));
            // The separator goes only between entries, so a helper with no properties yields just
            // SimpleName{}.
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        return sb.append('}').toString();
    }

    public ToStringHelper(Object holder, EmptyMarkerExtends emptyMarkerExtends) {
        // The holder must be non-null because toString reads its class; the second argument is not
        // stored.
        Preconditions.checkNotNull(holder);
        this.holder = holder;
        properties = new ArrayList<>();
    }
}
