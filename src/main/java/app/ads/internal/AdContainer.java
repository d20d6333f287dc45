package app.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import ads.webview.overlay.OverlayCloseListener;

/**
 * A banner's container (ItemViewBinder binds each loaded banner ad into it): its layout, the ad size
 * it shows, the ad bound now, and how many times the user closed an ad in it (the close button is
 * offered only below a flag's limit). A close removes and destroys the bound ad.
 */
public final class AdContainer implements OverlayCloseListener {
    public final Context context;
    public final RelativeLayout layout;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Settings config = new Settings();
    public final AdListener2 adSize;
    public ViewAdTask current;

    public AdContainer(Context context, AdListener2 adSize) {
        this.context = context;
        this.layout = new RelativeLayout(context);
        this.adSize = adSize;
    }

    /** The ad size the container shows. */
    public static AdListener2 sizeOf(AdContainer container) {
        return container.adSize;
    }

    @Override
    public final void onClose() {
        this.layout.removeAllViews();
        if (this.current != null) {
            this.current.destroy();
            this.current = null;
        }
        this.config.count++;
    }

    public static final class Settings {
        public int count;
    }
}
