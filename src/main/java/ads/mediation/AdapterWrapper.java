/*
 * Wraps an adapter as a Callback, keeping it in a public final field, with no methods of its own.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.sdk.ads.core.client.legacy.Callback;

public final class AdapterWrapper implements Callback {

    public final AbstractAdViewAdapter adapter;

    public AdapterWrapper(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }
}
