/*
 * Starts the ad overlay activity for an overlay info parcel, carrying in its intent whether the
 * overlay should report itself opened.
 */
package app.ads.overlay.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.webview.overlay.AdOverlayActivity;

/**
 * Opens an ad's overlay: starts AdOverlayActivity with the overlay info in its intent.
 */
public final class AdOverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel info, boolean notifyOpened) {
        Intent intent = new Intent(context, AdOverlayActivity.class);
        intent.putExtra("shouldCallOnOverlayOpened", notifyOpened);
        AdOverlayInfoParcel.putInto(intent, info);
        // Starting an activity from a context that is not an activity, such as an application
        // context, fails on Android unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
