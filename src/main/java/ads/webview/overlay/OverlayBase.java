package ads.webview.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.internal.WebViewHost;

/**
 * The ad overlay shown in AdOverlayActivity: it reads the overlay info from the activity's intent,
 * takes its orientation and shows the close button (unless the ad draws its own), and ends the
 * activity on close. create picks the overlay for the info's type, or InvalidOverlayActivity when
 * the info is missing or of no known type (the files do not tell the three forward-only
 * subclasses apart, so they behave alike).
 */
public class OverlayBase implements OverlayCloseListener {
    public final Activity activity;
    public AdOverlayInfoParcel signals;
    public CloseButtonType closeButtonType;
    public CloseButtonView closeButton;
    /** The overlay's layout (set in onCreate) and the view it shows while the ad is not ready. */
    public FrameLayout container;
    public View overlayView;
    /** Whether the ad is ready, its loading view gone. */
    public boolean hidden;
    /** The ad web view the overlay shows, once it has one. */
    public WebViewHost webViewHost;

    public OverlayBase(Activity activity) {
        this.activity = activity;
    }

    public static OverlayBase create(Activity activity) {
        AdOverlayInfoParcel info = AdOverlayInfoParcel.fromIntent(activity.getIntent());
        if (info == null) {
            return new InvalidOverlayActivity(activity);
        }
        switch (info.type) {
            case 1:
            case 4:
                return new DefaultOverlay(activity);
            case 2:
                return new PlainOverlay(activity);
            case 3:
                return new ThemedOverlay(activity);
            default:
                return new InvalidOverlayActivity(activity);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        this.signals = AdOverlayInfoParcel.fromIntent(this.activity.getIntent());
        if (this.signals.orientation != -1) {
            this.activity.setRequestedOrientation(this.signals.orientation);
        }
        FrameLayout layout = new FrameLayout(this.activity);
        this.container = layout;
        layout.setBackgroundColor(Color.BLACK);
        if (!this.signals.customClose) {
            this.closeButton = new CloseButtonView(this.activity, new CloseButtonLayoutParams(), this);
            layout.addView(this.closeButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        this.activity.setContentView(layout);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void onClose() {
        this.closeButtonType = CloseButtonType.CLOSE_BUTTON;
        this.activity.finish();
    }
}
