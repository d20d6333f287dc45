package app.ads.internal;

import android.content.pm.ResolveInfo;

import java.util.concurrent.Callable;

/** IntentResolverFactory's work: finds the app that opens a web link (a VIEW of an http URI). */
public final class IntentResolveTask implements Callable<ResolvedIntentInfo> {
    public final IntentResolverFactory source;

    public IntentResolveTask(IntentResolverFactory source) {
        this.source = source;
    }

    @Override
    public final ResolvedIntentInfo call() {
        ResolveInfo info = IntentResolverFactory.resolveViewIntent(this.source.context.getPackageManager(), "http://");
        return new ResolvedIntentInfo(info == null || info.activityInfo == null ? null : info.activityInfo.packageName);
    }
}
