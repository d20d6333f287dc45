package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What the device lets an MRAID ad do (the "supports" of MRAID): place calls, send SMS, add
 * calendar events, store pictures, play inline video.
 */
public final class AdWebViewState {
    public final Context context;

    public AdWebViewState(Context context) {
        this.context = context;
    }

    public final boolean canHandle(Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public final boolean supportsTel() {
        return canHandle(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }

    public final boolean supportsSms() {
        return canHandle(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:")));
    }

    public final boolean supportsCalendar() {
        return canHandle(new Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event"));
    }

    public final boolean supportsStorePicture() {
        return AppSettings.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
