/*
 * One-method hook that initializes using a supplied Android Context.
 */
package app.ads.mediation;

import android.content.Context;

public interface SdkInitializer
{
    void initialize(Context context);
}
