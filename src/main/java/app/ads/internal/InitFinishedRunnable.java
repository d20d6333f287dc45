/*
 * When INIT_FINISHED_ENABLED is on, records an init_finished action once. It appends the new event
 * to the timer's events, sends every stored event through the reporter, and then sets initFinished
 * so later runs do nothing.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class InitFinishedRunnable implements Runnable {
    public final MobileAdsInitializer holder;

    public InitFinishedRunnable(MobileAdsInitializer holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ConfigPair timer = holder.timer;
        FlagValue<Boolean> flag = FlagKeys.INIT_FINISHED_ENABLED;

        // Holding the timer's monitor makes checking and setting initFinished one step, so two
        // concurrent runs cannot both send the events.
        synchronized (timer) {
            if (AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue()) {
                if (!timer.initFinished) {
                    Map<String, String> data = timer.newEvent();
                    HashMap<String, String> stateLock = (HashMap<String, String>) data;
                    stateLock.put("action", "init_finished");
                    timer.events.add(data);

                    for (Map<String, String> payload : timer.events) {
                        timer.reporter.send(payload);
                    }

                    timer.initFinished = true;
                }
            }
        }
    }
}
