package app.ads.internal;

public final class ResultDispatchTask implements Runnable {

    public final ChainedFuture owner;

    public final ForwardingFuture2 result;

    public ResultDispatchTask(ChainedFuture owner, ForwardingFuture2 result) {
        this.owner = owner;
        this.result = result;
    }

    /**
     * The task's inputs are done: the listener learns that the task has started.
     */
    @Override
    public final void run() {

        ChainedFuture future = this.owner;
        ForwardingFuture2 task = this.result;

        future.executorHolder.requestQueue.onStarted(task);
    }

}
