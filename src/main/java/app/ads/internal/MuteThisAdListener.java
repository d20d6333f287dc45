package app.ads.internal;

import android.os.IInterface;

/** Binder interface of the listener told when an ad is muted (IMuteThisAdListener); declares no methods. */
public interface MuteThisAdListener extends IInterface {
}
