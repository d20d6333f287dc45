package app.ads.internal;

import app.ads.internal.AppSettings;

public final class ClickCallback implements ResultCallback<String> {

    public final BidState state;

    public ClickCallback(BidState state) {
        this.state = state;
    }

    @Override
    public void onSuccess(String clickInfo) {
        state.dispatcher.dispatchUrls(state.urlBuilder.buildUrls(
                state.component, state.request, false, "", clickInfo, state.request.options),
                AppSettings.isEnabled(state.flags) ? 2 : 1);
    }

    @Override
    public void onFailure(Throwable throwable) {
        state.dispatcher.dispatchUrls(
                state.urlBuilder.buildUrls(
                        state.component,
                        state.request,
                        false,
                        "",
                        "failure_click_attok",
                        state.request.options),
                AppSettings.isEnabled(state.flags) ? 2 : 1);
    }
}
