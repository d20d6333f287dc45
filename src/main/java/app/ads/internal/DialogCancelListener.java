/*
 * Cancel listener that records the dismissal of a dialog. On cancel it first enqueues a
 * TableDropFunction for this dialog id on the host's event queue. Then, only if the host has an
 * event config, it reports a "dialog_click" event with dialog_action set to "dismiss".
 */
package app.ads.internal;

import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost dialogHost;
    public final String dialogId;
    public final Context dialogContext;

    public DialogCancelListener(DialogHost dialogHost, String dialogId, Context dialogContext) {
        this.dialogHost = dialogHost;
        this.dialogId = dialogId;
        this.dialogContext = dialogContext;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHost host = this.dialogHost;
        String id = this.dialogId;
        Context context = this.dialogContext;
        // Host fields are read at cancel time, not at construction, so a config that is set or
        // cleared later is honoured.
        EventQueue eventQueue = host.eventQueue;
        eventQueue.enqueue(new TableDropFunction(eventQueue, id));
        // With a null eventConfig the queue entry is still added, but no event is reported.
        if (host.eventConfig != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("dialog_action", "dismiss");
            EventReporter.reportEvent(context, host.eventConfig, host.eventQueue, id, "dialog_click", hashMap);
        }
    }
}
