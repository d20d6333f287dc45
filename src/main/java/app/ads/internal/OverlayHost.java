package app.ads.internal;

import android.content.Context;
import android.view.View;

/**
 * The host of an ad overlay (OverlayUpdater): the overlay's content state (its view and content
 * type), the reporter told which content types were shown, and the view whose context it runs in.
 */
public final class OverlayHost {
    /** The overlay's content: its view (null when none) and its type (1, 2, or 6 for both). */
    public interface State {
        View getView();

        int getType();
    }

    /** Told each content type shown and whether the overlay had a container. */
    public interface Reporter {
        void report(Context context, String type, boolean hasContainer);
    }

    /** The overlay's view side: the context it runs in. */
    public static final class ViewInfo {
        public final Context context;

        public ViewInfo(Context context) {
            this.context = context;
        }
    }

    public final State state;
    public final Reporter reporter;
    public final ViewInfo view;

    public OverlayHost(State state, Reporter reporter, ViewInfo view) {
        this.state = state;
        this.reporter = reporter;
        this.view = view;
    }
}
