/*
 * Reports a click once a string result arrives, on both success and failure. Each path builds URLs
 * from the shared BidState and hands them to its dispatcher.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class ClickCallback implements ResultCallback<String> {

    public final BidState state;

    public ClickCallback(BidState state) {
        this.state = state;
    }

    @Override
    public void onSuccess(String clickInfo) {
        // The click info fills the fifth buildUrls argument. The dispatch mode is 2 when the
        // preference for state.flags is enabled, otherwise 1.
        state.dispatcher.dispatchUrls(state.urlBuilder.buildUrls(
                state.component, state.request, false, "", clickInfo, state.request.options),
                SignalsModule.instance.preferences.isEnabled(state.flags) ? 2 : 1);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Identical to onSuccess except that the fixed text "failure_click_attok" takes the click
        // info's place. The throwable itself is not used.
        state.dispatcher.dispatchUrls(
                state.urlBuilder.buildUrls(
                        state.component,
                        state.request,
                        false,
                        "",
                        "failure_click_attok",
                        state.request.options),
                SignalsModule.instance.preferences.isEnabled(state.flags) ? 2 : 1);
    }
}
