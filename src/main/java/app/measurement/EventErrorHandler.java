/*
 * Receives error events and forwards each one, with its bundle, to the upload controller's
 * executor as an ErrorEventTask.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventErrorHandler implements EventErrorListener {
    public final UploadController owner;

    public EventErrorHandler(UploadController uploadSession) {
        this.owner = uploadSession;
    }

    @Override
    public final void onEvent(String string, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and empty ids, and such events are only logged
        // and then dropped.
        if (TextUtils.isEmpty(string)) {
            this.owner.appInstance.getLogger().errorLogger.log("AppId not known when logging error event");
        } else {
            this.owner.appInstance.getExecutor().execute(new ErrorEventTask(this, string, bundle));
        }
    }
}
