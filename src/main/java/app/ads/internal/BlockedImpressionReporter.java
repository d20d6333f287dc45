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

    /**
     * Builds an event with the package name and the given reason text, always as a background
     * block, then connects a new connection to send it.
     */
    public final void reportBlockedImpression(String reason) {
        ImpressionEvent.Builder eventBuilder = (ImpressionEvent.Builder) ImpressionEvent.DEFAULT_INSTANCE.createBuilder();
        String packageName = this.context.getPackageName();
        // Every write below checks this flag first. copyOnWrite runs and the flag is reset before
        // the message is changed.
        if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
        }
        ImpressionEvent.setPackageName((ImpressionEvent) eventBuilder.message, packageName);
        ImpressionEvent.Type type = ImpressionEvent.Type.BLOCKED_IMPRESSION;
        if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
        }
        ImpressionEvent.setType((ImpressionEvent) eventBuilder.message, type);
        BlockedReasonDetails.Builder reasonBuilder = (BlockedReasonDetails.Builder) BlockedReasonDetails.DEFAULT_INSTANCE.createBuilder();
        if (reasonBuilder.built) {
            reasonBuilder.copyOnWrite();
            reasonBuilder.built = false;
        }
        BlockedReasonDetails.setDescription((BlockedReasonDetails) reasonBuilder.message, reason);
        BlockedReasonDetails.Reason blockedReason = BlockedReasonDetails.Reason.BLOCKED_REASON_BACKGROUND;
        if (reasonBuilder.built) {
            reasonBuilder.copyOnWrite();
            reasonBuilder.built = false;
        }
        BlockedReasonDetails.setReason((BlockedReasonDetails) reasonBuilder.message, blockedReason);
        if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
        }
        // The reason details are complete before they are built and attached to the event.
        ImpressionEvent.setBlockedReason((ImpressionEvent) eventBuilder.message, (BlockedReasonDetails) ((MemoizedSizeMessage) reasonBuilder.build()));
        ImpressionEvent event = (ImpressionEvent) ((MemoizedSizeMessage) eventBuilder.build());
        ImpressionConnection connection = new ImpressionConnection(this.context, this.looper, event);
        // The lock and connected flag keep connect() to at most one call per connection.
        synchronized (connection.lock) {
            if (!connection.connected) {
                connection.connected = true;
                connection.client.connect();
            }
        }
    }
}
