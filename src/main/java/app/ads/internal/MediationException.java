package app.ads.internal;

/** A load failure that carries the mediation adapter's own error as its cause. */
public final class MediationException extends AdException2 {
    public final AdResponseParcel adapterError;

    public MediationException(ErrorCode errorCode, AdResponseParcel adapterError) {
        super(errorCode);
        this.adapterError = adapterError;
    }
}
