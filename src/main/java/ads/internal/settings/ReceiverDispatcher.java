/*
 * A single platform receiver that fans each broadcast out to the receivers registered in a
 * ScreenStateMonitor whose filter lists the intent's action. Matching runs while holding the
 * monitor's lock. The matched receivers' onReceive calls run synchronously on the broadcast
 * thread, still inside that lock.
 */
package ads.internal.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// 将收到的广播分发给注册表中过滤条件匹配的接收器
public final class ReceiverDispatcher extends BroadcastReceiver {
    // 指向外部 ScreenStateMonitor 注册表实例
    public final ScreenStateMonitor registry;

    public ReceiverDispatcher(ScreenStateMonitor registry) {
        this.registry = registry;
    }

    // 接收广播并分发
    @Override
    public final void onReceive(Context context, Intent intent) {
        ScreenStateMonitor monitor = this.registry;
        synchronized(monitor) {
            // Matches are collected into a separate list first. A callback that changes
            // receiverFilters therefore cannot disturb the map iteration; the lock is reentrant,
            // so such a change is possible.
            ArrayList matched = new ArrayList();

            // 枚举注册项，收集过滤条件匹配该 Intent 动作的接收器
            Iterator iterator = monitor.receiverFilters.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // IntentFilter.hasAction is false for a null action, so a broadcast with no action
                // reaches no receiver.
                if (((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
                    matched.add((BroadcastReceiver)entry.getKey());
                }
            }

            // 在当前线程中依次通知匹配的接收器
            iterator = matched.iterator();

            while(iterator.hasNext()) {
                ((BroadcastReceiver)iterator.next()).onReceive(context, intent);
            }
        }
    }
}
