package app.ads.internal;

import org.json.JSONObject;

/** An interface for ad adapter factories. */
public interface AdapterFactory2<AdapterT, ListenerT extends ResultCallback3> {
    /**
     * Creates an ad adapter.
     *
     * @param adNetworkClassName the ad network class name
     * @param configData the ad network specific configuration data
     */
    ListenerBinding<AdapterT, ListenerT> createAdapter(
            String adNetworkClassName, JSONObject configData)
            throws AdException;
}
