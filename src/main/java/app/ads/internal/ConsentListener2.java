package app.ads.internal;

import android.content.Context;

/** Shows a loaded full-screen ad (immersive or not) from the given context. */
public interface ConsentListener2 {
    void onConsentChanged(boolean immersive, Context context) throws AdShowException;
}
