/*
 * Runs a subclass's work after a delay on the main looper, through one Handler shared by all
 * instances. scheduleDelayed cancels any pending post, records the start time and posts the task
 * built in the constructor. cancel clears that time and removes the post.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Handler;

import app.measurement2.MainHandler;

public abstract class DelayedPoster {
    public static volatile Handler handler;
    public final AppComponent2 host;
    /**
     * Zero when nothing is scheduled, otherwise the clock time at which the current post was made.
     */
    public volatile long scheduledTime;
    public final Runnable task;

    public DelayedPoster(AppComponent2 host) {
        Preconditions.checkNotNull(host);
        this.host = host;
        this.task = new PendingUploadTask(this, host);
    }

    public abstract void execute();

    public final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.task);
    }

    // Lazily creates the shared main-looper handler.
    public final Handler getHandler() {
        Handler handler;
        if (DelayedPoster.handler != null) {
            return DelayedPoster.handler;
        }
        // Double-checked locking on the volatile static field, so concurrent first calls still
        // create only one handler.
        synchronized (DelayedPoster.class) {
            if (DelayedPoster.handler == null) {
                handler = new MainHandler(this.host.getContext().getMainLooper());
                DelayedPoster.handler = handler;
            } else {
                handler = DelayedPoster.handler;
            }
        }
        return handler;
    }

    public final void scheduleDelayed(long time) {
        cancel();
        // A negative delay leaves the earlier post cancelled and schedules nothing.
        if (time >= 0) {
            this.scheduledTime = this.host.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.task, time)) {
                this.host.getLogger().errorLogger.logWithValue("Failed to schedule delayed post. time", time);
            }
        }
    }
}
