package app.ads.internal;

import android.os.IInterface;

/** Binder callback of a mediation adapter (IMediationAdapterListener), as MediationAdapterStub receives it. */
public interface AdapterListener extends IInterface {
}
