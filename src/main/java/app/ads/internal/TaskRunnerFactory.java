/*
 * Creates a new EventOwner on each get() call from five providers: an engine holder, a task queue,
 * an executor and two Clock sources. Providers are read in constructor order at call time. The
 * static create method gives the same result as the constructor.
 */
package app.ads.internal;

import app.ads.util.Clock;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Factory {
  public final ValueProvider<EngineHolder2> engineHolderProvider;

  public final ValueProvider<TaskQueue> taskQueueProvider;

  public final ValueProvider<Executor> executorProvider;

  /**
   * Both this and clockProvider have the type Clock, so the compiler would not catch the two being
   * swapped.
   */
  public final ValueProvider<Clock> timeSourceProvider;

  public final ValueProvider<Clock> clockProvider;

  public TaskRunnerFactory(ValueProvider<EngineHolder2> engineHolderProvider,
      ValueProvider<TaskQueue> taskQueueProvider, ValueProvider<Executor> executorProvider,
      ValueProvider<Clock> timeSourceProvider, ValueProvider<Clock> clockProvider) {
    this.engineHolderProvider = engineHolderProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.executorProvider = executorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    // timeSourceProvider must come before clockProvider to match the EventOwner parameter order,
    // since the types alone do not enforce it.
    EventOwner instance = new EventOwner(engineHolderProvider.get(), taskQueueProvider.get(), executorProvider.get(), timeSourceProvider.get(), clockProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor, including the two Clock providers.
   */
  public static TaskRunnerFactory create(ValueProvider<EngineHolder2> engineHolderProvider,
      ValueProvider<TaskQueue> taskQueueProvider, ValueProvider<Executor> executorProvider,
      ValueProvider<Clock> timeSourceProvider, ValueProvider<Clock> clockProvider) {
    return new TaskRunnerFactory(engineHolderProvider, taskQueueProvider, executorProvider, timeSourceProvider, clockProvider);
  }
}
