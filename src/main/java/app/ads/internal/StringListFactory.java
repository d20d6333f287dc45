/*
 * Returns StringListSource.provide(), the empty list, on every get() call.
 */
package app.ads.internal;

import java.util.List;

public final class StringListFactory implements Factory<List<String>> {
    public static final StringListFactory INSTANCE = new StringListFactory();

    @Override
    public final List<String> get() {
        return StringListSource.provide();
    }
}
