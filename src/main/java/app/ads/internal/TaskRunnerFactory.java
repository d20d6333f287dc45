package app.ads.internal;

import app.ads.util.Clock;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Factory {
  public final Provider<EngineHolder2> engineHolderProvider;

  public final Provider<TaskQueue> taskQueueProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<TimeSource> timeSourceProvider;

  public final Provider<Clock> clockProvider;

  public TaskRunnerFactory(Provider<EngineHolder2> engineHolderProvider,
      Provider<TaskQueue> taskQueueProvider, Provider<Executor> executorProvider,
      Provider<TimeSource> timeSourceProvider, Provider<Clock> clockProvider) {
    this.engineHolderProvider = engineHolderProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.executorProvider = executorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    TaskRunner instance = new TaskRunner(engineHolderProvider.get(), taskQueueProvider.get(), executorProvider.get(), timeSourceProvider.get(), clockProvider.get());
    return instance;
  }

  public static TaskRunnerFactory create(Provider<EngineHolder2> engineHolderProvider,
      Provider<TaskQueue> taskQueueProvider, Provider<Executor> executorProvider,
      Provider<TimeSource> timeSourceProvider, Provider<Clock> clockProvider) {
    return new TaskRunnerFactory(engineHolderProvider, taskQueueProvider, executorProvider, timeSourceProvider, clockProvider);
  }
}
