package app.ads.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The listeners one ad request reports to, by kind, each with the executor it runs on. Built with
 * a Builder; the sets do not change afterwards.
 */
public final class ListenerRegistry {
    public final Set adListeners;
    public final Set appEventListeners;
    public final Set adEventListeners;
    public final Set adMetadataListeners;
    public final Set metadataListeners;
    public final Set interstitialListeners;
    public final Set nativeListeners;
    public final Set overlayListeners;
    public final Set onPaidEventListeners;
    public final Set rewardListeners;
    public final Set rewardedListeners;
    public final Set videoListeners;
    public final Set listeners;
    public final Set listenerHolders;
    public final ResultHolder resultHolder;
    /** Built from the result listeners on first use and kept. */
    public ProvidedSet clientConfig;

    public ListenerRegistry(Builder builder) {
        this.adListeners = Collections.unmodifiableSet(builder.adListeners);
        this.appEventListeners = Collections.unmodifiableSet(builder.appEventListeners);
        this.adEventListeners = Collections.unmodifiableSet(builder.adEventListeners);
        this.adMetadataListeners = Collections.unmodifiableSet(builder.adMetadataListeners);
        this.metadataListeners = Collections.unmodifiableSet(builder.metadataListeners);
        this.interstitialListeners = Collections.unmodifiableSet(builder.interstitialListeners);
        this.nativeListeners = Collections.unmodifiableSet(builder.nativeListeners);
        this.overlayListeners = Collections.unmodifiableSet(builder.overlayListeners);
        this.onPaidEventListeners = Collections.unmodifiableSet(builder.onPaidEventListeners);
        this.rewardListeners = Collections.unmodifiableSet(builder.rewardListeners);
        this.rewardedListeners = Collections.unmodifiableSet(builder.rewardedListeners);
        this.videoListeners = Collections.unmodifiableSet(builder.videoListeners);
        this.listeners = Collections.unmodifiableSet(builder.listeners);
        this.listenerHolders = Collections.unmodifiableSet(builder.listenerHolders);
        this.resultHolder = builder.resultHolder;
    }

    public static final class Builder {
        public final Set adListeners = new HashSet();
        public final Set appEventListeners = new HashSet();
        public final Set adEventListeners = new HashSet();
        public final Set adMetadataListeners = new HashSet();
        public final Set metadataListeners = new HashSet();
        public final Set interstitialListeners = new HashSet();
        public final Set nativeListeners = new HashSet();
        public final Set overlayListeners = new HashSet();
        public final Set onPaidEventListeners = new HashSet();
        public final Set rewardListeners = new HashSet();
        public final Set rewardedListeners = new HashSet();
        public final Set videoListeners = new HashSet();
        public final Set listeners = new HashSet();
        public final Set listenerHolders = new HashSet();
        public ResultHolder resultHolder;

        public Builder addAdListener(Object listener, Executor executor) {
            adListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        public Builder addAppEventListener(Object listener, Executor executor) {
            appEventListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        public Builder addInterstitialListener(Object listener, Executor executor) {
            interstitialListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        public Builder addVideoListener(Object listener, Executor executor) {
            videoListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        public Builder addRewardListener(Object listener, Executor executor) {
            rewardListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        public ListenerRegistry build() {
            return new ListenerRegistry(this);
        }
    }
}
