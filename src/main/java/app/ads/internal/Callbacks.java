package app.ads.internal;

import android.view.View;

import ads.signals.ViewEventListener;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

/**
 * The custom-rendered ad RenderingAdLoader hands the app's listener: its base URL and content come
 * from the ad's settings; the app's rendered view, click and impression go to the holder's listener
 * (ClickHandler builds the ad from the view). Click and impression follow the listener's first two
 * methods in the interface's order (onStart, onStop).
 */
public final class Callbacks extends CustomRenderedAdStub {
    public final CallbackHolder holder;
    public final String baseUrl;
    public final String content;

    public Callbacks(CallbackHolder holder, String baseUrl, String content) {
        this.holder = holder;
        this.baseUrl = baseUrl;
        this.content = content;
    }

    private ViewEventListener listener() {
        synchronized (holder) {
            return holder.handler;
        }
    }

    @Override
    public final String getToken() {
        return baseUrl;
    }

    @Override
    public final String getSessionId() {
        return content;
    }

    @Override
    public final void registerCallback(ObjectWrapper view) {
        ViewEventListener listener = listener();
        if (view == null || listener == null) {
            return;
        }
        listener.onViewAttached((View) ObjectWrapper2.unwrap(view));
    }

    @Override
    public final void disconnect() {
        ViewEventListener listener = listener();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void start() {
        ViewEventListener listener = listener();
        if (listener != null) {
            listener.onStop();
        }
    }
}
