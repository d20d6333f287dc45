package app.ads.internal;

import android.os.IInterface;

/**
 * Listener binder handed to an ad manager or ad loader builder (setRewardCallback, setCustomEvent,
 * setAdOptions). Declares no members.
 */
public interface CustomEventData extends IInterface {
}
