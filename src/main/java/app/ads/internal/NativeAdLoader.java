/*
 * Starts native ad loads and reports whether one is in progress. loadAd first checks for an app ID
 * and an ad unit ID; if either is missing, it posts an error runnable to the executor and returns
 * false. Otherwise it writes the request and count into the shared loader state and builds a
 * session from it. It then builds a component whose listener registry is either empty or wired to
 * the request builder's listeners, depending on a session flag. Finally it wraps the component's
 * ad future in a SchedulerHandle, stores that handle in currentLoader for isLoading to read, and
 * attaches a completion callback.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.internal.settings.AdSettings;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class NativeAdLoader implements AdLoader5<ViewAdBase> {
   public final Context appContext;
   public final AdResponseFactory executorProvider;
   public final ServiceHolder4 requestBuilder;
   @GuardedBy("this")
   public final RequestState3 loaderState;
   @GuardedBy("this")
   public SchedulerHandle currentLoader;

   public NativeAdLoader(AdResponseFactory executorProvider, Context appContext, ServiceHolder4 requestBuilder, RequestState3 loaderState) {
      super();
      this.executorProvider = executorProvider;
      this.appContext = appContext;
      this.requestBuilder = requestBuilder;
      this.loaderState = loaderState;
   }

   @Override
   public final boolean isLoading() {
      // Reading the field once into a local means the null check and the running flag read use the
      // same handle.
      SchedulerHandle loader = this.currentLoader;
      boolean loading;
      if (loader != null && loader.running) {
         loading = true;
      } else {
         loading = false;
      }

      return loading;
   }

   @Override
   public final synchronized boolean loadAd(AdRequestParcel2 request, String adUnitId, WireMarker options, AdListener3<? super ViewAdBase> listener) throws RemoteException {
      SignalsModule settings = SignalsModule.instance;
      Executor executor;
      Runnable runnable;
      // When the settings require an app ID and the request has no contentInfo, the failure is
      // reported asynchronously and false is returned.
      if (AdSettings.requiresAppId(this.appContext) && request.contentInfo == null) {
         Preconditions.logError("Failed to load the ad because app ID is missing.");
         executor = this.executorProvider.executor();
         runnable = new AppIdErrorRunnable(this);
      } else {
         // A null ad unit ID skips this block and reaches the error report after it.
         if (adUnitId != null) {
            Preconditions.checkAdRequest(this.appContext, request.testMode);
            // The options must be a LoadOptions, because any other WireMarker fails this cast.
            int count = ((LoadOptions) options).count;
            RequestState3 state = this.loaderState;
            // The request and count must be written before build() so the session reflects this
            // call rather than an earlier one.
            state.request = request;
            state.count = count;
            AdSession2 session = state.build();
            SdkComponentBuilder builder;
            ViewGroupHolder viewHolder;
            // With the flag on, the component gets an empty listener registry; otherwise it
            // registers the request builder's app event, ad, video and interstitial listeners,
            // each delivered on executorProvider's executor.
            if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.SKIP_NATIVE_LISTENERS).booleanValue()) {
               builder = this.executorProvider.nativeComponentBuilder();
               RequestModule.Builder contextBuilder = new RequestModule.Builder();
               contextBuilder.context = this.appContext;
               contextBuilder.adSession = session;
               builder.contextModule = contextBuilder.build();
               builder.clock = (new ListenerRegistry.Builder()).build();
               ServiceHolder4 holder = this.requestBuilder;
               AppConfig config = holder.owner;
               RemoteAdListener remoteListener = holder.holder.getRemoteService();
               builder.config = new DependencyPair(config, remoteListener);
               viewHolder = new ViewGroupHolder(null);
            } else {
               builder = this.executorProvider.nativeComponentBuilder();
               RequestModule.Builder contextBuilder = new RequestModule.Builder();
               contextBuilder.context = this.appContext;
               contextBuilder.adSession = session;
               builder.contextModule = contextBuilder.build();
               ListenerRegistry.Builder registryBuilder = new ListenerRegistry.Builder();
               registryBuilder.addAppEventListener(this.requestBuilder.holder, this.executorProvider.executor());
               registryBuilder.addAdListener(this.requestBuilder.impl, this.executorProvider.executor());
               AdRequestHolder eventHolder = this.requestBuilder.holder;
               Executor eventExecutor = this.executorProvider.executor();
               registryBuilder.adEventListeners.add(new SetElement<>(eventHolder, eventExecutor));
               registryBuilder.addVideoListener(this.requestBuilder.holder, this.executorProvider.executor());
               registryBuilder.addInterstitialListener(this.requestBuilder.holder, this.executorProvider.executor());
               MetadataCallback metadataCallback = session.metadataCallback;
               Executor metadataExecutor = this.executorProvider.executor();
               // Metadata listeners are added only when the builder's set exists; the session's
               // callback is wrapped in a fresh AdRequestHolder.
               if (registryBuilder.metadataListeners != null) {
                  AdRequestHolder metadataHolder = new AdRequestHolder();
                  metadataHolder.metadataCallbackRef.set(metadataCallback);
                  registryBuilder.metadataListeners.add(new SetElement<>(metadataHolder, metadataExecutor));
               }
               builder.clock = registryBuilder.build();
               ServiceHolder4 holder = this.requestBuilder;
               AppConfig config = holder.owner;
               RemoteAdListener remoteListener = holder.holder.getRemoteService();
               builder.config = new DependencyPair(config, remoteListener);
               viewHolder = new ViewGroupHolder(null);
            }

            builder.sessionStore = viewHolder;
            BaseRequestHandler component = builder.buildComponent();
            ((AppComponent2)this.executorProvider).scheduler.get().record(1);
            if ((AppComponent2)this.executorProvider == null) {
               throw null;
            }
            ListeningExecutorService directExecutor = GassExecutors.directExecutor;
            ScheduledExecutorService scheduledExecutor = this.executorProvider.scheduledExecutor();
            ListenableFuture adFuture = component.getAdSource().getFuture();
            // The handle combines the direct executor, the scheduled executor and the ad source's
            // future; storing it in currentLoader makes isLoading follow this load.
            SchedulerHandle handle = new SchedulerHandle(directExecutor, scheduledExecutor, adFuture);
            this.currentLoader = handle;
            NativeAdLoadCallback callback = new NativeAdLoadCallback(this, listener, component);
            ListenableFuture future = handle.future;
            ResourceConsumer schedulerCallback = new ResourceConsumer(handle, callback);
            Executor handleExecutor = handle.executor;
            // When the handle's future completes, a FutureCallbackRunnable runs on the handle's
            // executor and passes the outcome to the consumer built from the handle and the
            // NativeAdLoadCallback.
            future.addListener(new FutureCallbackRunnable<>(future, schedulerCallback), handleExecutor);
            // True only means the load started; the result reaches the listener later through the
            // callback.
            return true;
         }

         Preconditions.logError("Ad unit ID should not be null for NativeAdLoader.");
         executor = this.executorProvider.executor();
         runnable = new InvalidAdUnitReporter(this);
      }

      // Both error paths post their reporter on the executor instead of calling the listener
      // inline, and then return false.
      executor.execute(runnable);
      return false;
   }
}
