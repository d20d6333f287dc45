package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the SDK's app component hands the format loaders: its executors and the builders of the
 * per-request components (the app component implements it).
 */
public interface AdResponseFactory {
    Executor executor();

    ScheduledExecutorService scheduledExecutor();

    SdkComponentBuilder nativeComponentBuilder();

    RequestBuilder3 newRequestBuilder();

    ComponentBuilder createComponent();
}
