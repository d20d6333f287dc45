/*
 * Key built from an array of OptionSet. Equality compares elements with Arrays.equals, while
 * indexOf finds an element by identity. The hash is computed on first use and cached.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ValueArrayKey {

    public static final ValueArrayKey EMPTY = new ValueArrayKey(new OptionSet[0]);

    public final OptionSet[] options;

    public final int length;

    /**
     * Zero means not yet computed. An array whose hash is really 0 is rehashed on every call,
     * which still gives the same value.
     */
    public int cachedHashCode;

    public ValueArrayKey(OptionSet... optionSetArr) {
        this.options = optionSetArr;
        this.length = optionSetArr.length;
    }

    /**
     * Compares by reference. Returns -1 when the element is absent, and always returns -1 for
     * EMPTY.
     */
    public final int indexOf(OptionSet optionSet) {
        for (int i = 0; i < this.length; i++) {
            if (this.options[i] == optionSet) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ValueArrayKey.class == obj.getClass()) {
            ValueArrayKey valueArrayKey = (ValueArrayKey) obj;
            // The length check returns false early when the sizes differ, before the arrays are
            // compared element by element.
            return this.length == valueArrayKey.length && Arrays.equals(this.options, valueArrayKey.options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.options);
        }
        return this.cachedHashCode;
    }
}
