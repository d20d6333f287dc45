package app.ads.internal;

import android.view.View;

/** The ad web view as a layout: the view it shows. */
public interface LayoutHost {
    View getView();
}
