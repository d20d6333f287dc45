package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * The banner's overlay frame (BannerLayoutLoader, when the ad asks for an overlay): it holds the ad's
 * web view and, over it, the header and footer its layout JSON describes. It listens to its view
 * tree's scrolls and layouts, and changes nothing on them.
 */
public final class OverlayLayout extends FrameLayout
        implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public View content;

    public OverlayLayout(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Adds the header or footer (rule: ALIGN_PARENT_TOP or ALIGN_PARENT_BOTTOM) that spec describes
     * to the edge layout: a text view showing its "text" (the spec's other keys are not read).
     */
    public final void addEdgeView(JSONObject spec, RelativeLayout edges, int rule) {
        TextView edgeView = new TextView(this.context);
        edgeView.setText(spec.optString("text"));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        edges.addView(edgeView, params);
    }

    @Override
    public final void onScrollChanged() {
    }

    @Override
    public final void onGlobalLayout() {
    }
}
