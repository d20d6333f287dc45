/*
 * Opens a connection through GassServiceClient on its own handler thread, asks the service to
 * create an ad view, and hands the result to waiting code through pendingResults. The constructor
 * starts the thread and connects at once, so the connection callbacks run on that thread's looper.
 * Outcomes are reported through reporter with the time elapsed since startTime, and a suspended or
 * failed connection queues a failure response instead of a real one.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import app.client.connect.Analytics;
import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

public final class ClientSession implements Analytics.ConnectionProgress, Analytics.FailureCallback {
    public final String clientId;
    public GassServiceClient connection;
    public final LogEventSink eventSink;
    /**
     * Created without a capacity limit, so callbacks can put results without waiting for a
     * consumer.
     */
    public final LinkedBlockingQueue<AdViewResponse> pendingResults;
    public final int protocolVersion;
    public final SignalRequestBuilder reporter;
    public final String sessionTag;
    public final long startTime;
    public final HandlerThread workerThread;

    public ClientSession(Context context, LogEventSink eventSink, String clientId, String sessionTag, SignalRequestBuilder reporter) {
        this.protocolVersion = 1;
        this.eventSink = eventSink;
        this.clientId = clientId;
        this.sessionTag = sessionTag;
        this.reporter = reporter;
        this.workerThread = new HandlerThread("GassDGClient");
        // The thread must be started before getLooper is called below, because getLooper returns
        // null for a thread that has not started.
        this.workerThread.start();
        this.startTime = System.currentTimeMillis();
        this.connection = new GassServiceClient(context, this.workerThread.getLooper(), this, this, 19621000);
        this.pendingResults = new LinkedBlockingQueue<>();
        // pendingResults is assigned before connecting, so a callback arriving on the worker
        // thread never finds it null.
        this.connection.connect2();
    }

    /**
     * Builds the response queued when no real result is available; its arguments are fixed.
     */
    public static AdViewResponse createFailure() {
        return new AdViewResponse(1, null, 1);
    }

    /**
     * Disconnects only while connected or connecting, so a second call, or a call after a failed
     * connect, does nothing.
     */
    public final void disconnect() {
        Analytics client = this.connection;
        if (client != null) {
            if (client.isConnected() || this.connection.isConnecting()) {
                this.connection.disconnect2();
            }
        }
    }

    /**
     * Reports an event code with the milliseconds elapsed since j; with j = startTime and 250 ms
     * passed, sendError receives 250. Does nothing when no reporter was supplied.
     */
    public final void reportEvent(int i, long j, Exception exc) {
        SignalRequestBuilder reporter = this.reporter;
        if (reporter != null) {
            reporter.sendError(i, System.currentTimeMillis() - j, exc);
        }
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        AdRequestService service = null;
        try {
            // If the service can't be obtained the exception is swallowed and service stays null.
            service = this.connection.getGassService();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        if (service != null) {
            try {
                AdViewResponse result = service.createAdView(new ParcelableConfig2(this.protocolVersion, this.eventSink, this.clientId, this.sessionTag));
                reportEvent(5011, this.startTime, null);
                this.pendingResults.put(result);
            } catch (Throwable th) {
                // A failed remote call is reported with code 2010 and control then falls through
                // to the disconnect below; the inner handler runs only if reporting itself throws,
                // and it still releases the connection and thread before rethrowing.
                try {
                    reportEvent(2010, this.startTime, new Exception(th));
                } catch (Throwable th2) {
                    disconnect();
                    this.workerThread.quit();
                    throw th2;
                }
            }
            // The connection and worker thread are released once a result or error has been
            // handled.
            disconnect();
            this.workerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            reportEvent(4011, this.startTime, null);
            // A failure response is queued so a consumer waiting on pendingResults still receives
            // an answer.
            this.pendingResults.put(createFailure());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onFailed(ConnectionResult result) {
        try {
            reportEvent(4012, this.startTime, null);
            this.pendingResults.put(createFailure());
        } catch (InterruptedException e) {
        }
    }
}
