/*
 * Step in a future chain that checks a required value. Non-null input passes the stored upstream
 * future on unchanged. Null yields an already failed future carrying an INTERNAL_ERROR
 * AdException2.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class RequiredValueCheck implements Transformer {

    public final ListenableFuture upstream;

    public RequiredValueCheck(ListenableFuture upstream) {
        this.upstream = upstream;
    }


    @Override
    public final ListenableFuture apply(Object input) {
        if (input != null) {
            return this.upstream;
        } else {
            AdException2 error = new AdException2(ErrorCode.INTERNAL_ERROR, "Retrieve required value in native ad response failed.");
            return Preconditions.immediateFailedFuture(error);
        }
    }

}
