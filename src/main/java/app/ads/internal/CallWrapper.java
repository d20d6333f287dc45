/*
 * Bundles everything needed to issue one request as an immutable RequestCall: the component
 * factory, request holder, parcel, name, executor, listener set and an optional resolve request.
 * Only the executor, the resolve request and copying are exposed through the interface here.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CallWrapper<R> implements RequestCall {
    public final RequestComponentFactory<R> factory;
    public final AdRequestHolder2 request;
    public final AdRequestParcel2 requestParcel;
    public final String name;
    public final Executor executor;
    public final ListenerSet callbackHolder;
    @Nullable
    public final ResolveRequest resolveRequest;

    /**
     * resolveRequest may be null; every other argument is stored as given, without checks.
     */
    public CallWrapper(RequestComponentFactory<R> requestComponentFactory, AdRequestHolder2 adRequestHolder, AdRequestParcel2 requestParcel,
                String name, Executor executor, ListenerSet callbackHolder, @Nullable ResolveRequest resolveRequest) {
        this.factory = requestComponentFactory;
        this.request = adRequestHolder;
        this.requestParcel = requestParcel;
        this.name = name;
        this.executor = executor;
        this.callbackHolder = callbackHolder;
        this.resolveRequest = resolveRequest;
    }

    /**
     * copy() returns a new wrapper that shares the same field references, so the factory, listener
     * set and other objects are not duplicated, and state changed through one copy is visible
     * through the other.
     */
    @Override
    public final RequestCall copy() {
        return new CallWrapper<>(this.factory, this.request, this.requestParcel, this.name, this.executor, this.callbackHolder, this.resolveRequest);
    }

    @Override
    @Nullable
    public final ResolveRequest getResolveRequest() {
        return this.resolveRequest;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
