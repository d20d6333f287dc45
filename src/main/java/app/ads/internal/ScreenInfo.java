package app.ads.internal;

import android.content.Context;

/**
 * The request's context listener in its load-failure set, with the request context and the request
 * environment's counter (CallbackListener). What it does on a failed load is not told by the tree:
 * it hears it and sends nothing on.
 */
public final class ScreenInfo implements ResultListener {
    public final Context context;
    public final CallbackListener scheduler;

    public ScreenInfo(Context context, CallbackListener scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public final void onResult(AdResponseParcel error) {
    }
}
