package app.ads.internal;

/** An ad load failed with the error parcel that the adapter reported. */
public class LoadError extends AdException2 {
    public final AdResponseParcel error;

    public LoadError(ErrorCode errorCode, AdResponseParcel error) {
        super(errorCode);
        this.error = error;
    }
}
