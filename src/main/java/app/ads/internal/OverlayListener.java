/*
 * Forwards an overlay load change to the native JavaScript side. onChanged builds an "htmlLoaded"
 * message that carries the stored map's "id" and posts it through the owner's event bridge as
 * "sendMessageToNativeJs".
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** Tells the native JavaScript that the overlay's HTML (the message's id) finished loading. */
public final class OverlayListener implements ChangeListener {
    public final NativeOverlayState owner;
    public final Map data;

    public OverlayListener(NativeOverlayState owner, Map data) {
        this.owner = owner;
        this.data = data;
    }

    /**
     * The message is built the same way whether loaded is true or false.
     */
    @Override
    public final void onChanged(boolean loaded) {
        NativeOverlayState owner = this.owner;
        Map<String, String> message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        // The cast throws ClassCastException if "id" is not a String, and a missing "id" puts null
        // into the message.
        message.put("id", (String) data.get("id"));
        // If the owner has no event bridge, the message is dropped and no error is raised.
        if (owner.eventBridge != null) {
            owner.eventBridge.postEvent("sendMessageToNativeJs", message);
        }
    }
}
