package app.ads.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a Binder interface, so every call can fail with RemoteException.
 */
public interface EventReporter extends IInterface {

    void reportEvent(ConfigService configService, String eventName, String extras) throws RemoteException;

    /**
     * Reports an offline ad's event (DialogCancelListener's dialog_click): the reporter's URL with
     * the event parameters, the event name as "action" (as ConfigPair's events) and the ad's id,
     * goes into the ping queue under that id, to be sent with the queued pings.
     */
    static void reportEvent(Context context, UrlReporter reporter, EventQueue queue, String id, String eventName, Map<String, String> params) {
        Map<String, String> event = new HashMap<>(params);
        event.put("action", eventName);
        event.put("ad_unit_id", id);
        RequestKey ping = new RequestKey(System.currentTimeMillis(), id, reporter.buildUrl(event), 2);
        queue.enqueue(new TrackCallback(queue, ping));
    }

}
