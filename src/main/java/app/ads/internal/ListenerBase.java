package app.ads.internal;

import app.tasks.parcel.BinderStub;

/** Receiving side of an RTB native ad load callback (INativeCallback). */
public abstract class ListenerBase extends BinderStub implements AdEventCallback {

    public ListenerBase() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }
}
