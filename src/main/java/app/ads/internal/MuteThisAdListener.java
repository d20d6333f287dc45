package app.ads.internal;

import android.os.IInterface;

/** Binder interface of the listener told when an ad is muted (IMuteThisAdListener); no calls are made on it in this build. */
public interface MuteThisAdListener extends IInterface {
}
