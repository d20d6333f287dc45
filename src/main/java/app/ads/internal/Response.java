package app.ads.internal;

/**
 * A failed ad fetch stage (asset/resource loaders, the remote ad request and signals clients): the
 * error code it ended with. Loaders catch it to fall back to the next source.
 */
public final class Response extends Exception {
    public final ErrorCode errorCode;

    public Response(ErrorCode errorCode) {
        super(errorCode.name());
        this.errorCode = errorCode;
    }
}
