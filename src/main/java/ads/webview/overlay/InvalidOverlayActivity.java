/*
 * Overlay used when the overlay parcel is missing or invalid. Its onCreate logs an error, sets the
 * close type to OTHER and finishes the hosting activity at once.
 */
package ads.webview.overlay;

import app.ads.util.Preconditions;

import android.app.Activity;
import android.os.Bundle;


/**
 * Activity当做AdOverlayInfoParcel不合法时的占位者
 */
public final class InvalidOverlayActivity extends OverlayBase {

    public InvalidOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Preconditions.logError("AdOverlayParcel is null or does not contain valid overlay type.");

        this.closeButtonType = CloseButtonType.OTHER;
        this.activity.finish();
    }
}
