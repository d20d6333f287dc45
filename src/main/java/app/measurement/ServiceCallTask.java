package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final AnalyticsDispatcher service;
    public final EngineState request;

    public ServiceCallTask(AnalyticsDispatcher service, EngineState request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        AnalyticsDispatcher service = this.service;
        EngineState engineState = this.request;
        // The client is prepared before its store is read.
        service.client.prepare();
        // Returns the first-open time for the request's package.
        return service.client.getStore().getFirstOpenTime(engineState.packageName);
    }
}
