/*
 * Completes the bridge's future from parcel callbacks: an error becomes a CodedException built
 * from the event's text and number, while success delivers an input stream that also closes the
 * given file descriptor when it is closed.
 */
package app.ads.internal;

import ads.internal.settings.CodedException;
import ads.internal.settings.StringIntParcelable;
import android.os.ParcelFileDescriptor;

/** Forwards {@link ParcelListener} callbacks to the future of a {@link RemoteUrlClient}. */
public final class ParcelListenerAdapter extends ParcelListener {
    public final RemoteUrlClient bridge;

    public ParcelListenerAdapter(RemoteUrlClient bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onError(StringIntParcelable event) {
        bridge.future.setException(new CodedException(event.text, event.number));
    }

    @Override
    public final void onSuccess(ParcelFileDescriptor stream) {
        bridge.future.setValue(new ParcelFileDescriptor.AutoCloseInputStream(stream));
    }
}
