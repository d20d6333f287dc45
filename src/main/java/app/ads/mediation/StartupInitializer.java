/*
 * Interface taking an Android Context in its single initialize method.
 */
package app.ads.mediation;

import android.content.Context;

public interface StartupInitializer
{
    void initialize(Context context);
}
