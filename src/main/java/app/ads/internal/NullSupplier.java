/*
 * Provider whose get returns null on every call.
 */
package app.ads.internal;

public final class NullSupplier implements ValueProvider {
    public NullSupplier(ExceptionReportingHandler reporter) {}

    @Override
    public Object get() {
        return null;
    }
}
