/*
 * Only two ad kinds are made in this process, interstitial and app-open. Each call builds a new
 * loader over the one shared root component and returns a holder as the IInterface. The root is
 * built lazily from the first caller's context and adapter creator. After that, those arguments
 * from later calls no longer change it.
 */
package app.ads.internal;

import android.content.Context;
import android.os.IInterface;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

import java.lang.ref.WeakReference;

/**
 * The SDK's in-process client API (IClientApi): the ad objects made in this process when the ads
 * service makes none (RemoteRequest.create). One root component serves them; the interstitial's ad
 * manager is made from it. The other ad objects have no in-process maker: those calls give null and
 * their callers take their own fallback.
 */
public final class ClientApi extends AdClientStub {
    /**
     * A single instance for the whole process, so every caller reaches the same cached root
     * component.
     */
    public static final ClientApi instance = new ClientApi();

    /** The root component, made on the first call. */
    private AppComponent2 root;

    /**
     * Synchronized so that two concurrent first calls cannot build two roots. The context passed
     * on the first call fixes the root's application context and its weak context reference, and
     * that reference does not keep the context alive.
     */
    public synchronized AppComponent2 root(Context context, IAdInfoService adapterCreator) {
        if (root == null) {
            ContextHolder.Builder builder = new ContextHolder.Builder();
            builder.appContext = context.getApplicationContext();
            builder.contextRef = new WeakReference<>(context);
            builder.loader = AdsGlobals.INSTANCE.defaultRequest;
            root = new AppComponent2(new ContextHolder(builder), new ModuleSource(new AdsModule()), adapterCreator);
        }
        return root;
    }

    /** The interstitial's ad manager. */
    @Override
    public IInterface reconnectSession(ObjectWrapper context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int clientVersion) {
        Context appContext = ObjectWrapper2.unwrap(context);
        AppComponent2 root = root(appContext, adapterCreator);
        // Each call gets a fresh request holder and request state, so interstitials made by
        // separate calls share the root but not their load state.
        InterstitialLoader loader = new InterstitialLoader(appContext, root.executor(), root, new AdRequestHolder(), null, new RequestState3());
        return new InterstitialHolder(appContext, adSize, adUnitId, loader);
    }

    @Override
    public IInterface connectWithOptions(ObjectWrapper context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int clientVersion) {
        return null;
    }

    @Override
    public IInterface resolveName(ObjectWrapper context, String adUnitId, IAdInfoService adapterCreator, int clientVersion) {
        return null;
    }

    @Override
    public IInterface createChannel(ObjectWrapper context) {
        return null;
    }

    @Override
    public IInterface bindCallbacks(ObjectWrapper first, ObjectWrapper second) {
        return null;
    }

    @Override
    public IInterface sendEvent(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) {
        return null;
    }

    @Override
    public IInterface getVersion(ObjectWrapper context) {
        return null;
    }

    @Override
    public IInterface getStatus(ObjectWrapper context) {
        return null;
    }

    @Override
    public IInterface queryState(ObjectWrapper context, int clientVersion) {
        return null;
    }

    @Override
    public IInterface connectSession(ObjectWrapper context, AdListener2 adSize, String adUnitId, int clientVersion) {
        return null;
    }

    @Override
    public IInterface bindAll(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) {
        return null;
    }

    @Override
    public IInterface requestAccess(ObjectWrapper context, String adUnitId, IAdInfoService adapterCreator, int clientVersion) {
        return null;
    }

    /** The app-open ad's manager. */
    @Override
    public IInterface attachSession(ObjectWrapper context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int clientVersion) {
        Context appContext = ObjectWrapper2.unwrap(context);
        AppComponent2 root = root(appContext, adapterCreator);
        // Built the same way as the interstitial path, except that the app-open loader gets a
        // result holder over a new event dispatcher instead of a request holder.
        AppOpenLoader loader = new AppOpenLoader(appContext, root.executor(), root, new ResultHolder(new EventDispatcher2()), new RequestState3());
        return new AppOpenHolder(appContext, adSize, adUnitId, loader);
    }

    @Override
    public IInterface postMessage(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) {
        return null;
    }

    /**
     * Even this call, which is typed as ServiceCallback4 rather than IInterface, gives null here.
     */
    @Override
    public ServiceCallback4 dispatchEvent(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) {
        return null;
    }
}
