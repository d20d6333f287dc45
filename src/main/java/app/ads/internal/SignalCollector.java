/*
 * Collects timing signals as dot-joined strings in a synchronized list, so addSignal may be called
 * from several threads at once. The debug flag is read a single time from the global session
 * store, at construction.
 */
package app.ads.internal;

import android.text.TextUtils;

import app.ads.util.Clock;
import app.text.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalCollector {
    public final Clock config;
    public final AdListener callback;
    public final List<String> signals;
    public final boolean debugEnabled;
    public final AdLogger logger;

    public SignalCollector(Clock config, AdListener callback, AdLogger logger) {
        this.signals = Collections.synchronizedList(new ArrayList<String>());
        this.config = config;
        this.callback = callback;
        this.debugEnabled = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.debugFlag).booleanValue();
        this.logger = logger;
    }

    // Records "key.count.timestamp", followed by ".value" when a value is given.
    public static void addSignal(SignalCollector collector, String key, int count, long timestamp, String value) {
        String signal;

        // The capacity adds 33 to the key, which is room for two dots, an int of up to 11
        // characters and a long of up to 20.
        int length = StringHelper.lengthPlus(key, 33);
        StringBuilder builder = new StringBuilder(length);
        builder.append(key).append(".").append(count).append(".").append(timestamp);

        signal = builder.toString();
        // For example, key "load", count 2 and timestamp 1500 give "load.2.1500", and a value of
        // "ok" makes it "load.2.1500.ok". A null or empty value adds nothing.
        if (!TextUtils.isEmpty(value)) {
            length = StringHelper.lengthPlus(value, StringHelper.lengthPlus(signal, 1));
            signal = StringHelper.buildStringTriple(length, signal, ".", value);
        }
        collector.signals.add(signal);
    }
}
