/*
 * Base for task builders keyed by a value of type E. It shares its executor, scheduler and work
 * queue with every builder it creates. joinAll passes its futures as a list to a JoinBuilder.
 * submitOne makes a SingleBuilder with no input future, and submitSingle wraps one future in a
 * ChainedFuture.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.util.Preconditions;

public abstract class TaskBuilder<E>
{

    /**
     * A future already completed with null, created once when the class loads.
     */
    public static final ListenableFuture<?> EMPTY_FUTURE;
    public final ListeningExecutorService serviceRegistry;
    public final ScheduledExecutorService scheduler;
    public final WorkQueue<E> requestQueue;

    public TaskBuilder(ListeningExecutorService taskexecutorservice, ScheduledExecutorService scheduledexecutorservice, WorkQueue<E> workqueue)
    {
        serviceRegistry = taskexecutorservice;
        scheduler = scheduledexecutorservice;
        requestQueue = workqueue;
    }

    public final JoinBuilder joinAll(E obj, ListenableFuture<?>... aresultfuture)
    {
        // Arrays.asList returns a fixed-size view backed by the varargs array, and zero futures
        // give an empty list.
        List list = Arrays.asList(aresultfuture);
        return new JoinBuilder(this, obj, list);
    }

    public final SingleBuilder submitOne(E obj)
    {
        return new SingleBuilder(this, obj);
    }

    public final <I> ChainedFuture<I> submitSingle(E obj, ListenableFuture<I> resultfuture)
    {
        List list = Collections.singletonList(resultfuture);
        // The same future serves as the source, as the only list entry and as the final argument.
        return new ChainedFuture<>(this, obj, resultfuture, list, resultfuture);
    }

    static 
    {
        EMPTY_FUTURE = Preconditions.immediateFuture(null);
    }
}
