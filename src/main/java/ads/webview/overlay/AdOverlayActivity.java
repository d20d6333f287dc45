package ads.webview.overlay;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity an ad's overlay opens in (declared in the manifest); AdOverlayLauncher starts it
 * with the overlay info, and the overlay OverlayBase.create picks runs in it.
 */
public final class AdOverlayActivity extends Activity {
    public OverlayBase overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overlay = OverlayBase.create(this);
        this.overlay.onCreate(savedInstanceState);
    }
}
