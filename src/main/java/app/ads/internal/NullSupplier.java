package app.ads.internal;

public final class NullSupplier implements Provider {
    public NullSupplier(ExceptionReportingHandler reporter) {}

    @Override
    public Object get() {
        return null;
    }
}
