/*
 * Mutable holder for a list of pending callbacks and a last-update timestamp.
 */
package app.ads.internal;

import java.util.ArrayList;

public final class PendingState {
    public final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();

    public long lastUpdateTime;
}
