/*
 * Finishes an app-open ad load for owner. Both outcomes clear owner.pendingLoad under the owner
 * lock before notifying listener, so a new load can start once either callback returns. On
 * success, when ENABLED_FLAG is on, the result's dispatcher is linked to owner.listenerSet. On
 * failure the throwable becomes an AdResponseParcel and is routed through the loader's request, or
 * through owner.listenerSet when no loader exists.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AppOpenLoadCallback implements ResultCallback {
  public final AppOpenAdLoaderBase owner;
  public final AdListener3 listener;
  public final AdapterHolder loaderState;

  @Override
  public final void onSuccess(Object o) {
    ViewAdBase result = (ViewAdBase) o;
    synchronized (owner) {
      owner.pendingLoad = null;

      if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ENABLED_FLAG).booleanValue()) {
        result.dispatcher.resultHandle = owner.listenerSet;
      }
      listener.onComplete(result);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    // The request component can be null here, which selects which failure path runs below.
    AppOpenAdLoader loader = ((AppOpenAdLoader) owner.loaderFactory.getRequestComponent());
    AdResponseParcel value;
    if (loader == null) {
      // With no loader there is no ad unit id to attach, so null is passed.
      value = Preconditions.fromError(t, null);
    } else {
      value = Preconditions.fromError(t, loader.getClock().adUnitId);
    }
    // Both branches reach the error log and listener.onFailure() while still holding the owner
    // lock.
    synchronized (owner) {
      owner.pendingLoad = null;

      if (loader != null) {
        ProvidedSet response = loader.createRequest();
        response.onResult(value);

        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ENABLED_FLAG).booleanValue()) {
          // Runs later on owner's executor, outside this lock.
          owner.executor.execute(new DeferredRunnable(this, value));
        }

      } else {
        owner.listenerSet.setError(value);
        ((AppOpenAdLoader) owner.onAdRequestSignals(loaderState).build())
            .getConfig()
            .dispatch(Listener3::onCacheFailure);
      }
      Preconditions.logError(value.errorCode, t, "AppOpenAdLoader.onFailure");
      listener.onFailure();
    }
  }

  public AppOpenLoadCallback(
      AppOpenAdLoaderBase owner, AdListener3 listener, AdapterHolder loaderState) {
    this.owner = owner;
    this.listener = listener;
    this.loaderState = loaderState;
  }
}
