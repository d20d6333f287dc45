/*
 * Reports a blocked ad impression by building an ImpressionEvent and handing it to a new
 * ConnectionCallbacks for delivery. The event carries the app's package name, the
 * BLOCKED_IMPRESSION type and nested BlockedReasonDetails with the caller's description; the
 * context and looper given at construction are passed on to the connection.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Looper;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;

    public BlockedImpressionReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void reportBlockedImpression(String reason) {
        // Each call starts from a fresh builder made from the default instance, so nothing carries
        // over between reports.
        ImpressionEvent.Builder eventBuilder = (ImpressionEvent.Builder) ImpressionEvent.DEFAULT_INSTANCE.createBuilder();
        String packageName = this.context.getPackageName();
        // Every setter is preceded by the copy-on-write guard, which gives the builder its own
        // instance if it was already built.
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        ImpressionEvent.setPackageName((ImpressionEvent) eventBuilder.instance, packageName);
        ImpressionEvent.Type type = ImpressionEvent.Type.BLOCKED_IMPRESSION;
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        ImpressionEvent.setType((ImpressionEvent) eventBuilder.instance, type);
        BlockedReasonDetails.Builder reasonBuilder = (BlockedReasonDetails.Builder) BlockedReasonDetails.DEFAULT_INSTANCE.createBuilder();
        if (reasonBuilder.isBuilt) {
            reasonBuilder.copyOnWrite();
            reasonBuilder.isBuilt = false;
        }
        BlockedReasonDetails.setDescription((BlockedReasonDetails) reasonBuilder.instance, reason);
        // The reason is always BLOCKED_REASON_BACKGROUND; only the free-text description varies
        // with the argument.
        BlockedReasonDetails.Reason blockedReason = BlockedReasonDetails.Reason.BLOCKED_REASON_BACKGROUND;
        if (reasonBuilder.isBuilt) {
            reasonBuilder.copyOnWrite();
            reasonBuilder.isBuilt = false;
        }
        BlockedReasonDetails.setReason((BlockedReasonDetails) reasonBuilder.instance, blockedReason);
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        // The reason details are built and attached before the outer event is built, so the
        // finished event contains them.
        ImpressionEvent.setBlockedReason((ImpressionEvent) eventBuilder.instance, (BlockedReasonDetails) ((Enums) reasonBuilder.build()));
        ImpressionEvent event = (ImpressionEvent) ((Enums) eventBuilder.build());
        ConnectionCallbacks connection = new ConnectionCallbacks(this.context, this.looper, event);
        // The connected flag is tested and set under the connection's lock before connect2, so
        // this block calls connect2 at most once per connection object.
        synchronized (connection.lock) {
            if (!connection.connected) {
                connection.connected = true;
                connection.client.connect2();
            }
        }
    }
}
