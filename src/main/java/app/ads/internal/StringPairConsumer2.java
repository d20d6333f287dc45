/*
 * Consumer holding a name and value that, on accept, casts the target to StringPairCallback and
 * calls onResult with both; any other target type throws ClassCastException.
 */
package app.ads.internal;

import app.ads.listener.StringPairCallback;

public final class StringPairConsumer2 implements Consumer {
    public final String name;
    public final String value;

    public StringPairConsumer2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        String name = this.name;
        String value = this.value;
        ((StringPairCallback) object).onResult(name, value);
    }
}
