package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

/** Sets a {@link StateTimer} control state. */
public final class RenderInBrowserListener implements MapListener {
    public final StateTimer controller;

    public RenderInBrowserListener(StateTimer controller) {
        this.controller = controller;
    }

    /**
        Switches the controller's state according to the {@code render_in_browser} value. Nothing
        happens if that value is missing or empty.

        @param values the event parameters
        @throws IllegalStateException if switching the state fails
    */
    @Override
    public final void onEvent(Map<String, String> values) {
        String value = values.get("render_in_browser");
        if (!TextUtils.isEmpty(value)) {
            try {
                StateTimer stateTimer = this.controller;

                if (Boolean.parseBoolean(value)) {
                    stateTimer.transitionState(1, 2);
                } else {
                    stateTimer.transitionState(2, 1);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
