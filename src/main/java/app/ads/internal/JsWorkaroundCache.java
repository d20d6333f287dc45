/*
 * Holds one process-wide Boolean, null until assigned, accessed under the annotated class lock.
 */
package app.ads.internal;

import javax.annotation.concurrent.GuardedBy;

public final class JsWorkaroundCache {
    @GuardedBy("InvokeJavascriptWorkaround.class")
    public static Boolean cachedFlag;
}
