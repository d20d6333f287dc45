/*
 * Keeps the five values ContextBoundProvider2 builds it with (config, context, id, loader and
 * result holder), each final and set once in the constructor.
 */
package app.ads.internal;

import android.content.Context;

/**
 * What ContextBoundProvider2 builds: its five parts, in the provider's order.
 */
public class RewardedAdComponent {
    public final AdConfig config;
    public final Context context;
    public final String id;
    public final RewardedAdLoader2 loader;
    /**
     * The same ResultHolder type that ResumeConsumer passes onResume() to.
     */
    public final ResultHolder holder;

    public RewardedAdComponent(AdConfig config, Context context, String id, RewardedAdLoader2 loader, ResultHolder holder) {
        this.config = config;
        this.context = context;
        this.id = id;
        this.loader = loader;
        this.holder = holder;
    }
}
