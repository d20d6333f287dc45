package app.ads.internal;

public final class ResultDispatchTask implements Runnable {

    public final ChainedFuture owner;

    public final ForwardingFuture2 result;

    public ResultDispatchTask(ChainedFuture owner, ForwardingFuture2 result) {
        this.owner = owner;
        this.result = result;
    }

    /**
     * The listener receives the stored result on whatever thread runs this task.
     */
    @Override
    public final void run() {

        ChainedFuture future = this.owner;
        ForwardingFuture2 task = this.result;

        future.executorHolder.listener.onResult(task);
    }

}
