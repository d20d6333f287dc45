/*
 * Binder interface declaring the callbacks delivered across a binder. They include argument-free
 * signals such as complete, finished, paused and refresh, errors with a code and message, URL and
 * path changes, size updates carried in AdResponseParcel, and service or template objects. Every
 * method declares RemoteException, so each call site must handle a failed or dead binder.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface extends IInterface {
    void onComplete() throws RemoteException;

    void onDefault() throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    void onEvent() throws RemoteException;

    void onExtras(Bundle bundle) throws RemoteException;

    void onFinished() throws RemoteException;

    void onUrl(String url) throws RemoteException;

    void onGone() throws RemoteException;

    /**
     * onAdSize and onAdSizeChanged take the same AdResponseParcel type.
     */
    void onAdSize(AdResponseParcel adSize) throws RemoteException;

    void onFlag(int flag) throws RemoteException;

    void onHide() throws RemoteException;

    void onCallbackInfo(ConfigService configService) throws RemoteException;

    void onMessage(CustomTemplateAd customTemplateAd, String message) throws RemoteException;

    void onNavigate() throws RemoteException;

    void onPaused() throws RemoteException;

    void onPathChanged(String path) throws RemoteException;

    void onAdSizeChanged(AdResponseParcel adSize) throws RemoteException;

    void onRefresh() throws RemoteException;

    void onRender() throws RemoteException;

    void onServiceBinder(ServiceBinderInterface serviceBinderParcel) throws RemoteException;

    void onState(int state) throws RemoteException;

    void onStaticEvent(String staticEventName, String staticEventValue) throws RemoteException;

    void onTimeout() throws RemoteException;

    void onViewer(ViewerInfo viewer) throws RemoteException;
}
