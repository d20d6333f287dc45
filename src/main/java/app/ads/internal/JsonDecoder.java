package app.ads.internal;

import android.os.RemoteException;

import org.json.JSONObject;

/** Creates a mediation adapter by its class name through the adapter creator service. */
public final class JsonDecoder {
    public final IAdInfoService creator;

    public JsonDecoder(IAdInfoService creator) {
        this.creator = creator;
    }

    public AdapterWrapper decode(String adapterClassName, JSONObject config) throws AdException {
        try {
            return new AdapterWrapper(this.creator.getAdapterInfo(adapterClassName));
        } catch (RemoteException e) {
            throw new AdException(e);
        }
    }
}
