package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * Asks for TimeoutTaskProducer's attestation token. Stand-in: the attestation service is not in
 * this build, so there is no token (null: the signal writes nothing).
 */
public final class RetryTaskSource implements Callable<String> {
    public RetryTaskSource(TimeoutTaskProducer producer) {
    }

    @Override
    public final String call() {
        return null;
    }
}
