package app.ads.internal;

import app.tasks.parcel.BinderStub;

/** A binder that declares no interface (app.tasks.parcel.BinderStub with no descriptor). */
public final class Holder {
    public static final BinderStub INSTANCE = new BinderStub(null);
}
