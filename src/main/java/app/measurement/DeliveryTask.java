/*
 * Packages an upload outcome into a Runnable so it can be handed to another thread. Only the
 * delegate is checked for null. The URL, code, error, body and headers may each be null and reach
 * onResponse unchanged.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;


/**
 * Carries one upload result so that delegate.onResponse can run later with the values captured at
 * construction.
 */
public final class DeliveryTask implements Runnable {
    public final ResultCallback delegate;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    public final int responseCode;
    public final Throwable error;
    public final String url;

    /**
     * The constructor's argument order differs from onResponse's order (url, code, error, body,
     * headers), and the untyped Map is stored as the typed headers field.
     */
    public DeliveryTask(String urlParam, ResultCallback delegateParam, int responseCodeParam, Throwable errorParam, byte[] bodyParam, Map headerParam) {
        Preconditions.checkNotNull(delegateParam);
        this.delegate = delegateParam;
        this.responseCode = responseCodeParam;
        this.error = errorParam;
        this.body = bodyParam;
        this.url = urlParam;
        this.headers = headerParam;
    }

    @Override
    public final void run() {
        this.delegate.onResponse(this.url, this.responseCode, this.error, this.body, this.headers);
    }
}
