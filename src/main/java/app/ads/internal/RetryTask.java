package app.ads.internal;

import app.ads.util.Preconditions;

/** TimeoutTaskProducer's failure path: a failed or timed-out token read is logged and gives no token. */
public final class RetryTask implements Transformer {
    public RetryTask(TimeoutTaskProducer producer) {
    }

    @Override
    public final Object apply(Object throwable) {
        Preconditions.logWarning("Failed to get the attestation token.", (Throwable) throwable);
        return null;
    }
}
