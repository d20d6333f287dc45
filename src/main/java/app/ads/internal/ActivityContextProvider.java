/*
 * Exposes the current Activity and a general Context through two getters.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {
    Activity getActivity();

    Context getContext();
}
