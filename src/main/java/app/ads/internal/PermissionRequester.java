/*
 * Declares a permission request for a context and a completion callback.
 */
package app.ads.internal;

import android.content.Context;

import java.util.List;

public interface PermissionRequester
{
    void onComplete();
    void requestPermissions(Context context, List<String> permissions);
}
