package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The upload controller's network receiver: when connectivity changes, SwitchTask has the worker
 * upload what is stored (events stay stored while an upload fails).
 */
public final class ServiceSwitcher extends BroadcastReceiver {
    public final UploadController delegate;

    public ServiceSwitcher(UploadController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        delegate.appInstance.getExecutor().execute(new SwitchTask(this, info != null && info.isConnected()));
    }
}
