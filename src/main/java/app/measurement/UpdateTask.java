/*
 * Runnable that applies one conditional user property change through the dispatcher's upload
 * controller: after taking the storage lock, it looks up the app's record by appId and then either
 * clears the property or updates it on that record.
 */
package app.measurement;

public final class UpdateTask implements Runnable {
    public final ConditionalUserProperty update;
    public final AnalyticsDispatcher owner;

    public UpdateTask(AnalyticsDispatcher dispatcher, ConditionalUserProperty property) {
        this.owner = dispatcher;
        this.update = property;
    }

    @Override
    public final void run() {
        this.owner.uploadController.acquireStorageLock();
        // A null value means removal, so clearConditionalProperty runs; any other value runs
        // updateConditionalProperty. In both branches nothing happens when buildAppData returns
        // null for the app id.
        if (this.update.value.getValue() == null) {
            UploadController uploadSession = this.owner.uploadController;
            ConditionalUserProperty conditionalUserProperty = this.update;
            if (uploadSession == null) {
                throw null;
            }
            UserPropertyRecord buildAppData = uploadSession.buildAppData(conditionalUserProperty.appId);
            if (buildAppData != null) {
                uploadSession.clearConditionalProperty(conditionalUserProperty, buildAppData);
            }
            return;
        }
        UploadController uploadSession = this.owner.uploadController;
        ConditionalUserProperty conditionalUserProperty = this.update;
        if (uploadSession == null) {
            throw null;
        }
        UserPropertyRecord buildAppData = uploadSession.buildAppData(conditionalUserProperty.appId);
        if (buildAppData != null) {
            uploadSession.updateConditionalProperty(conditionalUserProperty, buildAppData);
        }
    }
}
