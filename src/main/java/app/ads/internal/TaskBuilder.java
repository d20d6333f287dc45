package app.ads.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.util.Preconditions;

public abstract class TaskBuilder<E>
{

    public static final ResultFuture<?> EMPTY_FUTURE;
    public final TaskExecutorService serviceRegistry;
    public final ScheduledExecutorService scheduler;
    public final WorkQueue<E> requestQueue;

    public TaskBuilder(TaskExecutorService taskexecutorservice, ScheduledExecutorService scheduledexecutorservice, WorkQueue<E> workqueue)
    {
        serviceRegistry = taskexecutorservice;
        scheduler = scheduledexecutorservice;
        requestQueue = workqueue;
    }

    public final JoinBuilder joinAll(E obj, ResultFuture<?>... aresultfuture)
    {
        List list = Arrays.asList(aresultfuture);
        return new JoinBuilder(this, obj, list, null);
    }

    public final SingleBuilder submitOne(E obj)
    {
        return new SingleBuilder(this, obj, null);
    }

    public final <I> ChainedFuture<I> submitSingle(E obj, ResultFuture<I> resultfuture)
    {
        List list = Collections.singletonList(resultfuture);
        return new ChainedFuture<>(this, obj, resultfuture, list, resultfuture);
    }

    static 
    {
        EMPTY_FUTURE = Preconditions.immediateFuture(null);
    }
}
