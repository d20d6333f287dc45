package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

/**
 * The request's app-session stats source (BundleSupplier's quality signals), in the request's
 * load-failure set. Building the bundle takes over the handlers the request environment's counter
 * (CallbackListener) holds; a failed load, other than no fill (3), hands them back for the next
 * request. The stats bundle is empty.
 */
public final class ScreenInfo implements ResultListener {
    public final Context context;
    public final CallbackListener scheduler;
    public final HashSet<ResponseHandler> handlers = new HashSet<>();

    public ScreenInfo(Context context, CallbackListener scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }

    public final Bundle getBundle() {
        HashSet<ResponseHandler> taken;
        synchronized (this.scheduler.lock) {
            taken = new HashSet<>(this.scheduler.responseHandler);
            this.scheduler.responseHandler.clear();
        }
        synchronized (this) {
            this.handlers.clear();
            this.handlers.addAll(taken);
        }
        return new Bundle();
    }

    @Override
    public final synchronized void onResult(AdResponseParcel error) {
        if (error.errorCode != 3) {
            for (ResponseHandler handler : this.handlers) {
                this.scheduler.addListener(handler);
            }
        }
    }
}
