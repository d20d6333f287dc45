/*
 * Turns a failed bid load into an exception on the shared settable future, with a session flag
 * choosing between no-fill and internal error.
 */
package app.ads.internal;

/**
 * Reports bid load failures to the error handler.
 */
public final class BidLoadCallback
{
    public final ListenerBinding adRequest;

    public final ListenableSettableFuture callback;

    public boolean completed;

    public BidLoadCallback(
            ErrorFormatter formatter,
          ListenerBinding adRequest,
                         ListenableSettableFuture callback)
    {
        this.adRequest = adRequest;
        this.callback = callback;
        this.completed = false;
    }

    public final void notifyError(AdResponseParcel error)
    {
        // With the flag true every failure is reported as NO_FILL, otherwise as INTERNAL_ERROR;
        // the parcel is attached to the LoadError.
        ErrorCode errorCode = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.NO_FILL_FOR_BID_ERRORS).booleanValue()
                ? ErrorCode.NO_FILL
                : ErrorCode.INTERNAL_ERROR;
        callback.setException(new LoadError(errorCode, error));
    }

    public final void reportErrorCode(int errorCode) {
        // Skipped once completed is true; otherwise the message is built from the request tag and
        // the code.
        if (!this.completed) {
            String message = ErrorFormatter.formatMessage(adRequest.tag, errorCode);
            notifyError(new AdResponseParcel(errorCode, message, "undefined", null, null));
        }
    }
}
