/*
 * Runs as a Callable that adds click signals to a click Uri, using the ClickProcessor's signal
 * appender and context together with the unwrapped view, and fails unless the result carries the
 * marker parameter.
 */
package app.ads.internal;

import android.net.Uri;
import android.view.View;
import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

import java.util.concurrent.Callable;

public final class ClickUrlAppender implements Callable<Uri> {
    public final ClickProcessor clickProcessor;
    public final Uri clickUrl;
    public final ObjectWrapper viewWrapper;

    @Override
    public final Uri call() throws Exception {
        Uri signedUrl = this.clickUrl;
        try {
            // On a SignalEncodingException the warning is logged and signedUrl stays the original
            // click URL, which then fails the check below and ends in the thrown exception.
            signedUrl = this.clickProcessor.signalAppender.appendClickSignal(signedUrl, this.clickProcessor.context, (View) ObjectWrapper2.unwrap(this.viewWrapper), null);
        } catch (SignalEncodingException e) {
            Preconditions.logWarning("", e);
        }
        // The "ms" parameter is only present once the signals were appended.
        if (signedUrl.getQueryParameter("ms") != null) {
            return signedUrl;
        }
        throw new Exception("Failed to append spam signals to click url.");
    }

    public ClickUrlAppender(ClickProcessor clickProcessor, Uri clickUrl, ObjectWrapper viewWrapper) {
        this.clickProcessor = clickProcessor;
        this.clickUrl = clickUrl;
        this.viewWrapper = viewWrapper;
    }
}
