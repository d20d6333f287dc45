/*
 * Continuation that, when its task succeeded, takes the SdkInfo result, builds the held Enums
 * message, wraps its bytes in a new ClearcutEvent tagged with the stored action id and flushes it;
 * the Boolean returned tells whether the task had succeeded.
 */
package app.ads.internal;

import app.tasks.continuation.Continuation;
import app.tasks.continuation.Task;

public final class ConditionalUpdater implements Continuation {
    public final Enums.Builder source;
    public final int actionId;

    public ConditionalUpdater(Enums.Builder builder, int actionId) {
        this.source = builder;
        this.actionId = actionId;
    }

    @Override
    public final Object then(Task task) {
        Enums.Builder builder = this.source;
        int actionId = this.actionId;
        if (task.isSuccessful()) {
            SdkInfo sdkInfo = (SdkInfo) task.getResult();
            ClearcutEvent newEvent = sdkInfo.newEvent(((Enums) builder.build()).toByteArray());
            // The code must be set before flush so that the flushed event carries this action id.
            newEvent.eventCode = actionId;
            newEvent.flush();
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }
}
