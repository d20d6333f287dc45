package app.ads.internal;

import android.os.IInterface;

/** Binder argument of RemoteCallbackInterface.onViewer, as the mediation adapter listener receives it. */
public interface ViewerInfo extends IInterface {
}
