/*
 * Runnable that tears down extraction: it releases the sniffer's cached extractor if one is set,
 * then releases each of the host's sample queues.
 */
package app.ads.internal;

import com.google.android.exoplayer2.extractor.Extractor;

public final class PendingCallbackRunner implements Runnable {

    public final AdHost host;
    public final ExtractorSniffer state;

    public PendingCallbackRunner(AdHost host, ExtractorSniffer state) {
        this.host  = host;
        this.state = state;
    }


    @Override
    public final void run() {
        ExtractorSniffer state = this.state;
        Extractor extractor = state.cachedExtractor;
        if (extractor != null) {
            extractor.release();
            // Clearing the field makes a repeated run skip the extractor instead of releasing it
            // twice.
            state.cachedExtractor = null;
        }
        // Releases every sample queue but leaves it in the map.
        for (int i = 0, n = host.sampleQueues.size(); i < n; ++i) {
            host.sampleQueues.valueAt(i).release();
        }
    }
}
