/*
 * Factory whose get() returns a new JavascriptEngineFactory on every call.
 */
package app.ads.internal;

public final class EngineProvider implements Factory {

    @Override
    public final Object get() {
        return new JavascriptEngineFactory();
    }
}
