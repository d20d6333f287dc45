package app.ads.internal;

/**
 * Listener side of an RTB ad load: keeps what the loaders hand it (the ad's disposable callback,
 * its session state, its mediation listener) and reports the load's outcome to its bid callback.
 */
public class ResponseMeta implements ResultCallback3 {
    public BidLoadCallback errorListener;
    public MediationListenerAdapter mediationListener;
    public DisposableCallback disposable;
    public SessionAdsState sessionAds;
    /** The rendered banner's emitters (NativeAdRenderer keeps them here once the ad view is built). */
    public AdListenerBase snapshot;

    @Override
    public final synchronized void onResult(BidLoadCallback callback) {
        this.errorListener = callback;
    }

    public final synchronized void setMediationListener(MediationListenerAdapter listener) {
        this.mediationListener = listener;
    }

    /** The ad loaded: later error codes are no longer reported. */
    public final synchronized void initialize() {
        if (this.errorListener != null) {
            this.errorListener.completed = true;
        }
    }

    public final synchronized void setAdSize(AdResponseParcel error) {
        if (this.errorListener != null) {
            this.errorListener.notifyError(error);
        }
    }

    public final synchronized void sendMessage(int errorCode, String message) {
        if (this.errorListener != null) {
            this.errorListener.reportErrorCode(errorCode);
        }
    }
}
