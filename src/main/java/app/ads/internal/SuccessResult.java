package app.ads.internal;

/** Hands an ad response (a load's error) to one result listener. */
public final class SuccessResult implements Consumer<ResultListener> {
    public final AdResponseParcel response;

    public SuccessResult(AdResponseParcel response) {
        this.response = response;
    }

    @Override
    public final void accept(ResultListener listener) {
        listener.onResult(response);
    }
}
