package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * Keeps the session of the installed signal module (state; its module is state.module). Plain
 * stand-in: a module's code comes from the ad servers, which this build does not have, so a
 * module handed to store() gives no session and the signal calls answer "".
 */
public final class SessionHolder {
    public final Object lock = new Object();
    public final Context context;
    public final SignalAdapter adapter;
    public final SignalRequestBuilder listener;
    public final ReportState reportState;
    public ReflectiveCaller state;

    public SessionHolder(Context context, SignalAdapter adapter, SignalRequestBuilder listener, ReportState reportState) {
        this.context = context;
        this.adapter = adapter;
        this.listener = listener;
        this.reportState = reportState;
    }

    public final void store(ConfigBundle module) {
        Preconditions.logDebug("Signal module not loaded: module code is not part of this build.");
    }

    public final Session getSession() {
        synchronized (this.lock) {
            return this.state;
        }
    }
}
