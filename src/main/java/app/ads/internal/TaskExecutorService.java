/*
 * Adapts AbstractExecutorService so each submission yields a ListenableFuture. The base submit
 * gets its task from newTaskFor, which wraps it in TaskFuture, executes it and returns it; the
 * submit overloads and the submitCallable and submitRunnable helpers then cast that result.
 */
package app.ads.internal;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Every submit result is cast to ListenableFuture. The casts hold only because both final newTaskFor
 * overloads wrap tasks in TaskFuture.
 */
public abstract class TaskExecutorService extends AbstractExecutorService implements ListeningExecutorService {
    @Override
    public Future submit(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable task, T result) {
        // Executors.callable turns the Runnable into a Callable that returns result after running,
        // so both overloads build the same future type.
        TaskFuture<T> future = new TaskFuture<T>(Executors.callable(task, result));
        return future;
    }

    @Override
    public Future submit(Callable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> task) {
        TaskFuture<T> future = new TaskFuture<T>(task);
        return future;
    }

    @Override
    public final <T> ListenableFuture<T> submitCallable(Callable<T> task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public Future submit(Runnable task, @NullableDecl Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public final ListenableFuture<?> submitRunnable(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }
}
