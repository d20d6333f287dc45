package app.ads.internal;

import android.content.Context;
import android.graphics.Point;

import java.util.concurrent.Executor;

/**
 * The native ad's click-signal generator: asks the ad's JS engine (a MessageBridge taken from the
 * queue) for signals and appends the tracker's click signals to click URLs. The per-click views and
 * points are set before each request.
 */
public final class ClickProcessor {
    public final Context context;
    public final Executor executor;
    public final FutureQueue queue;
    public final SignalResult signalAppender;
    public final ClickState clickState = new ClickState();
    public AssetViewState viewState;
    /** The click point and the touch-down point. */
    public Point clickConfig;
    public Point clickListener;

    public ClickProcessor(Context context, Executor executor, FutureQueue queue, SignalResult signalAppender) {
        this.context = context;
        this.executor = executor;
        this.queue = queue;
        this.signalAppender = signalAppender;
    }

    /** Sends the view signals to a queued bridge under the method name; the bridge goes back to the queue. */
    public final ListenableFuture requestSignal(String methodName) {
        MessageBridge[] bridge = new MessageBridge[1];
        ListenableFuture result = Futures.transformAsync(queue.take(), new SignalsAsyncFunction(this, bridge, methodName), executor);
        result.addListener(new QueueAddTask(this, bridge), executor);
        return result;
    }
}
