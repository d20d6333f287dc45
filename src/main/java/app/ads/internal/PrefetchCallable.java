/*
 * Starts a bidding task for each adapter configured for the request's ad unit and format, and
 * collects the results. The adapter entries are looked up, grouped by adapter key, and each group
 * is submitted on the executor with a timeout and its own error handler. All futures are then
 * joined and given to ResultCollector.
 */
package app.ads.internal;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PrefetchCallable implements Task2 {
    public final AdapterBundle input;

    public PrefetchCallable(AdapterBundle input2) {
        this.input = input2;
    }

    @Override 
    public final ListenableFuture compute() {
        AdapterBundle adapterBundle = this.input;
        RtbAdapterConfig clock = adapterBundle.clock;
        String adUnitId = adapterBundle.adUnitId;
        String adFormat = adapterBundle.request.adFormat;
        // A null config throws a NullPointerException before any lookup takes place.
        if (clock == null) {
            throw null;
        }
        Map map;
        // An empty ad unit or format means no adapters are used, so the result is an allAsList
        // over an empty list.
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(adFormat)) {
            map = Collections.emptyMap();
        } else {
            // Adapters are looked up by ad unit first and then by format. If the format is not
            // found, a second key is tried, made by putting the format and then the ad unit into
            // keyPattern.
            Map<String, List<BundleEntry>> map2 = clock.adapters.get(adUnitId);
            if (map2 != null) {
                List<BundleEntry> list = map2.get(adFormat);
                if (list == null) {
                    list = map2.get(String.format(clock.keyPattern, adFormat, adUnitId));
                }
                if (list != null) {
                    // Entries are grouped by key, keeping the list order within each group. For
                    // example, (a,x), (b,y), (a,z) becomes a→[x,z] and b→[y], so a repeated key
                    // adds to its group instead of replacing it.
                    HashMap hashMap = new HashMap();
                    map = hashMap;
                    for (BundleEntry bundleEntry : list) {
                        String str = bundleEntry.key;
                        if (!hashMap.containsKey(str)) {
                            hashMap.put(str, new ArrayList());
                        }
                        ((List) hashMap.get(str)).add(bundleEntry.extras);
                    }
                } else {
                    map = Collections.emptyMap();
                }
            } else {
                map = Collections.emptyMap();
            }
        }
        ArrayList arrayList = new ArrayList();
        // HashMap order is used here, so the tasks are created in no fixed key order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str2 = (String) entry.getKey();
            List values = (List) entry.getValue();
            // Each adapter gets the sub-bundle stored under its own key in the request's network
            // extras. If there are no network extras at all, it gets null.
            Bundle bundle = adapterBundle.request.options.networkExtras;
            // The timeout is read from the session store as a Long and scheduled on the scheduler.
            // A failure or timeout for one key is handed to that key's AdapterErrorLogger on the
            // executor, rather than going straight into allAsList.
            arrayList.add(ChainingFuture.wrap(Futures.submitAsync(new RtbAdapterTask(adapterBundle, str2, values, bundle != null ? bundle.getBundle(str2) : null), adapterBundle.executor)).withTimeout(((Long) AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.ADAPTER_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, adapterBundle.scheduler).catching(Throwable.class, new AdapterErrorLogger(str2), adapterBundle.executor));
        }
        // This waits for every per-adapter future. ResultCollector receives the same list of
        // futures to read the results from.
        return Futures.allAsList(arrayList).transform(new ResultCollector(arrayList), adapterBundle.executor);
    }

}
