package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.ads.util.DefaultClock;
import app.ads.util.Preconditions;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsCallableFactory implements AsyncFunction {
    public final SignalsModule config;

    public SignalsCallableFactory(SignalsModule config) {
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        SignalsModule signalsModule = this.config;
        Bundle bundle = (Bundle) obj;
        // A null config skips all of this and reaches throw null at the end, raising
        // NullPointerException before any supplier is built.
        if (signalsModule != null) {
            // This first executor is the one the combining callable runs on; the later
            // provideValue calls feed individual suppliers.
            ListeningExecutorService provideValue = NonNullProvider3.provideValue();
            DefaultClock provideNonNull = NonNullProvider9.provideNonNull();
            ListeningExecutorService provideValue2 = NonNullProvider3.provideValue();
            String fromSettings = UserAgents.fromSettings(signalsModule.settings);
            RequestFactory requestFactory = new RequestFactory(provideNonNull, provideValue2, fromSettings);
            ScheduledExecutorService scheduledExecutorService = signalsModule.appComponent.scheduledExecutorProvider.get();
            // Each DelayedSignalSource takes a source, a long and a scheduled executor. This one
            // and the context and executor-wrapper sources get 0, while the config and
            // scheduled-fetch sources get values read from the session store.
            DelayedSignalSource fetchTask = new DelayedSignalSource(requestFactory, 0, scheduledExecutorService);
            Preconditions.checkNotNull(fetchTask, "Cannot return null from a non-@Nullable @Provides method");
            LocationClient provideNonNullValue = ModuleProvider.provideNonNullValue(signalsModule.appComponent.identifierModule);
            ScheduledExecutorService scheduledExecutorService2 = signalsModule.appComponent.scheduledExecutorProvider.get();
            boolean z = signalsModule.settings.callbacks.debugMode;
            ApplicationInfo applicationInfo = signalsModule.settings.callbacks.applicationInfo;
            Preconditions.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
            ConfigFetcher configFetcher = new ConfigFetcher(provideNonNullValue, scheduledExecutorService2, z, applicationInfo);
            ScheduledExecutorService scheduledExecutorService3 = signalsModule.appComponent.scheduledExecutorProvider.get();
            // The config source's long comes from the session store under ConfigKeys.timeoutFlag.
            long longValue = AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.timeoutFlag).longValue();
            DelayedSignalSource fetchConfigTask = new DelayedSignalSource(configFetcher, longValue, scheduledExecutorService3);
            Preconditions.checkNotNull(fetchConfigTask, "Cannot return null from a non-@Nullable @Provides method");
            CommunicationClient communicationClient = new CommunicationClient();
            Preconditions.checkNotNull(communicationClient, "Cannot return null from a non-@Nullable @Provides method");
            ScheduledFetchProvider scheduledFetch = new ScheduledFetchProvider(communicationClient, signalsModule.appComponent.scheduledExecutorProvider.get(), ContextFactory.provideContext(signalsModule.appComponent.coreModule));
            ScheduledExecutorService scheduledExecutorService4 = signalsModule.appComponent.scheduledExecutorProvider.get();
            // The scheduled-fetch source's long is read the same way, under ConfigKeys.retryFlag.
            long longValue2 = AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.retryFlag).longValue();
            DelayedSignalSource scheduledFetchTask = new DelayedSignalSource(scheduledFetch, longValue2, scheduledExecutorService4);
            Preconditions.checkNotNull(scheduledFetchTask, "Cannot return null from a non-@Nullable @Provides method");
            PackageSignatureChecker createNullable = NullableValueProvider.createNullable();
            Context provideContext = ContextFactory.provideContext(signalsModule.appComponent.coreModule);
            ScheduledExecutorService scheduledExecutorService5 = signalsModule.appComponent.scheduledExecutorProvider.get();
            ListeningExecutorService provideValue3 = NonNullProvider3.provideValue();
            DelayedContext delayedContext = new DelayedContext(createNullable, provideContext, scheduledExecutorService5, provideValue3);
            ScheduledExecutorService scheduledExecutorService6 = signalsModule.appComponent.scheduledExecutorProvider.get();
            DelayedSignalSource delayedContextTask = new DelayedSignalSource(delayedContext, 0, scheduledExecutorService6);
            Preconditions.checkNotNull(delayedContextTask, "Cannot return null from a non-@Nullable @Provides method");
            ExecutorWrapper executorWrapper = new ExecutorWrapper(NonNullProvider3.provideValue());
            ScheduledExecutorService scheduledExecutorService7 = signalsModule.appComponent.scheduledExecutorProvider.get();
            DelayedSignalSource wrapperTask = new DelayedSignalSource(executorWrapper, 0, scheduledExecutorService7);
            Preconditions.checkNotNull(wrapperTask, "Cannot return null from a non-@Nullable @Provides method");
            AsyncSupplier linkifier = AdLoaderProvider.INSTANCE;
            Preconditions.checkNotNull(linkifier, "Cannot return null from a non-@Nullable @Provides method");
            // Six more suppliers fill these slots and are passed as the varargs tail of
            // ImmutableSet.of, so they follow the six named ones in the set.
            AsyncSupplier[] extraSuppliers = new AsyncSupplier[6];
            Context provideContext2 = ContextFactory.provideContext(signalsModule.appComponent.coreModule);
            String fromSettings2 = UserAgents.fromSettings(signalsModule.settings);
            ListeningExecutorService provideValue4 = NonNullProvider3.provideValue();
            // The first extra supplier gets null as its first argument, together with the context,
            // the user agent string and an executor.
            extraSuppliers[0] = new ContextInfoSupplier(null, provideContext2, fromSettings2, provideValue4);
            ValueHolder requestOptions = new ValueHolder();
            Preconditions.checkNotNull(requestOptions, "Cannot return null from a non-@Nullable @Provides method");
            ListeningExecutorService provideValue5 = NonNullProvider3.provideValue();
            Context provideContext3 = ContextFactory.provideContext(signalsModule.appComponent.coreModule);
            extraSuppliers[1] = new OptionsSupplier(requestOptions, provideValue5, provideContext3);
            extraSuppliers[2] = signalsModule.createModuleResult();
            extraSuppliers[3] = signalsModule.createModuleInfo();
            PackageSignatureChecker createNullable2 = NullableValueProvider.createNullable();
            int apiVersion = signalsModule.settings.apiVersion;
            Context provideContext4 = ContextFactory.provideContext(signalsModule.appComponent.coreModule);
            AppComponents signalCache = signalsModule.appComponent.settingsStoreProvider.get();
            ScheduledExecutorService scheduledExecutorService8 = signalsModule.appComponent.scheduledExecutorProvider.get();
            ListeningExecutorService provideValue6 = NonNullProvider3.provideValue();
            extraSuppliers[4] = new TimeoutTaskProducer(createNullable2, apiVersion, provideContext4, signalCache, scheduledExecutorService8, provideValue6);
            extraSuppliers[5] = (AsyncSupplier) signalsModule.appComponent.adsProvider.get();
            // ImmutableSet.of keeps first-insertion order and drops any entry equal to one already
            // present, so the set and the futures list follow this order and hold at most twelve
            // entries.
            Set<AsyncSupplier> of = ImmutableSet.of(fetchTask, fetchConfigTask, scheduledFetchTask, delayedContextTask, wrapperTask, linkifier, extraSuppliers);
            // The bundle is converted to JSON before any supplier's get is called.
            JSONObject json = ads.signals.SignalsModule.instance.preferences.toJson(bundle);
            ArrayList arrayList = new ArrayList<>(of.size());
            for (AsyncSupplier u : of) {
                // Each supplier's get is called once, in set order, and the resulting future is
                // kept in arrayList.
                ListenableFuture u2 = u.get();
                // The flag is read once per supplier. When it is on, a ProducerRunTimeLogger is
                // added as a listener on the direct executor, built from the supplier and the
                // elapsedRealtime reading taken at that moment.
                if (GadsFlags2.verboseLogging.get().booleanValue()) {
                    u2.addListener(new ProducerRunTimeLogger(u, ads.signals.SignalsModule.instance.networkState.elapsedRealtime()), GassExecutors.directExecutor);
                }
                arrayList.add(u2);
            }
            // Waits on every future in the list, then runs AdapterInitCallable with the same list
            // and the JSON on provideValue; apply returns the future this produces.
            return Preconditions.whenAllComplete(arrayList).callAsync(new AdapterInitCallable(arrayList, json), provideValue);
        }
        throw null;
    }
}
