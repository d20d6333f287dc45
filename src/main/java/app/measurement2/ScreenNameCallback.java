package app.measurement2;

import android.os.RemoteException;

public final class ScreenNameCallback extends Logger2.Task {
    public final Logger2 logger;
    public final ScreenCallback callback;

    public ScreenNameCallback(Logger2 logger2, ScreenCallback screenCallback) {
        logger2.super(true);
        this.logger = logger2;
        this.callback = screenCallback;
    }

    @Override // app.measurement2.Logger2.Task
    public final void runTask() throws RemoteException {
        this.logger.service.getCurrentScreenName(this.callback);
    }

    @Override // app.measurement2.Logger2.Task
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
