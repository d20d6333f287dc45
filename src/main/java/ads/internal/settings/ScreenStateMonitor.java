/*
 * Registers one broadcast receiver for screen-on, screen-off and user-present events, at most once
 * per instance, preferring the application context. A flag read from the session store at
 * registration decides how unregister behaves. When the flag is set, unregister only drops the
 * receiver from the weak receiverFilters map; otherwise it calls unregisterReceiver on the given
 * context.
 */
package ads.internal.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.ads.internal.FlagKeys;
import app.ads.internal.FlagValue;
import app.ads.internal.AdsGlobals;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ScreenStateMonitor {
    public boolean listenerMapped;
    public Context context;
    public boolean registered = false;
    @GuardedBy("this")
    public final Map<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap();
    @GuardedBy("this")
    public final BroadcastReceiver screenReceiver = new ReceiverDispatcher(this);

    public final synchronized void register(Context ctx) {
        if (!this.registered) {
            // Falls back to the passed context when getApplicationContext returns null.
            this.context = ctx.getApplicationContext();
            if (this.context == null) {
                this.context = ctx;
            }
            // Flags are initialized with the chosen context before the session store is read.
            FlagKeys.initialize(this.context);
            FlagValue<Boolean> chk = FlagKeys.screenStateFlag;
            this.listenerMapped = AdsGlobals.INSTANCE.sessionStore.get(chk).booleanValue();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            this.context.registerReceiver(this.screenReceiver, filter);
            this.registered = true;
        }
    }

    /**
     * Synchronized like register, matching the GuardedBy fields. listenerMapped stays false until
     * register runs, so earlier calls unregister directly.
     */
    public final synchronized void unregister(Context ctx, BroadcastReceiver receiver) {
        if (this.listenerMapped) {
            this.receiverFilters.remove(receiver);
        } else {
            ctx.unregisterReceiver(receiver);
        }
    }

}
