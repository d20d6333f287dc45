package app.ads.internal;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A queued ad load (CallWrapper): AdLoadQueue runs a copy of it, under its pool key, and delivers
 * its result on its executor.
 */
public interface RequestCall {
    RequestCall copy();

    @Nullable
    ResolveRequest getResolveRequest();

    Executor getExecutor();
}
