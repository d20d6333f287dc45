/*
 * Single-method hook that receives an Android Context to initialize with.
 */
package app.ads.mediation;

import android.content.Context;

public interface ContextInitializer
{
    void initialize(Context context);
}
