package app.ads.internal;

import ads.internal.settings.CodedException;
import ads.internal.settings.StringIntParcelable;
import android.os.ParcelFileDescriptor;

/** Forwards {@link ParcelListener} callbacks to the delegate of a {@link ListenerBridge}. */
public final class ParcelListenerAdapter extends ParcelListener {
    public final ListenerBridge bridge;

    public ParcelListenerAdapter(ListenerBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void handleEvent(StringIntParcelable event) {
        bridge.delegate.sendEvent(new CodedException(event.text, event.number));
    }

    @Override
    public final void handleStream(ParcelFileDescriptor stream) {
        bridge.delegate.sendStream(new ParcelFileDescriptor.AutoCloseInputStream(stream));
    }
}
