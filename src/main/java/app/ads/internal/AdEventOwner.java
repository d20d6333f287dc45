package app.ads.internal;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The owner of an EventListener3: a GMSG whose "hashCode" names this owner has its pending
 * output flushed on the owner's executor.
 */
public final class AdEventOwner {
    /** What is flushed when the owner's GMSG arrives. */
    public interface Output {
        void flush();
    }

    public final Executor executor;
    public final Output stringTransform;

    public AdEventOwner(Executor executor, Output stringTransform) {
        this.executor = executor;
        this.stringTransform = stringTransform;
    }

    /** Whether the message is addressed to this owner. */
    public static boolean checkParams(AdEventOwner owner, Map<String, String> map) {
        return map != null && String.valueOf(owner.hashCode()).equals(map.get("hashCode"));
    }
}
