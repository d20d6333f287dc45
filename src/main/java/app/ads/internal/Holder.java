package app.ads.internal;

public final class Holder {
    public static final BinderStub INSTANCE = new BinderStub();
}
