/*
 * A background thread looks up the advertising ID, stores it in the shared DeviceInfo and saves it
 * in preferences under the key "gaid".
 */
package app.config4;

import android.content.Context;

import app.ads.google.play.client.identifier.AdIdProvider;

import app.new_.util.const_.PrefsStore;

/**
 * Run it with start() so the lookup happens off the caller's thread; calling run() directly blocks
 * the caller.
 */
public class GaidFetcher extends Thread {
    public final DeviceInfo deviceInfo;
    public final Context context;

    public GaidFetcher(DeviceInfo deviceInfo, Context context) {
        this.deviceInfo = deviceInfo;
        this.context = context;
    }

    @Override
    public void run() {
        // If the lookup throws, gaid keeps its earlier value. Any exception is only printed.
        try {
            deviceInfo.gaid = AdIdProvider.from(context).getAdId();
            PrefsStore.getInstance().prefs.edit().putString("gaid", deviceInfo.gaid).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
