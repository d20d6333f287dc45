/*
 * Holds, for one ad request, the listeners of each event kind, each with the executor it should be
 * called on, plus a result holder and an optional forwarder. A Builder collects them in its own
 * mutable HashSets. Five kinds have add methods; listeners of the other kinds go in by adding to
 * the Builder's public sets directly. build() hands the Builder to the constructor, which wraps
 * every set in a read-only view. Nothing here dispatches events, so the only order needed is to
 * fill the Builder and then build.
 */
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
    /**
     * Each set field is a read-only view made in the constructor. Entries added through the
     * Builder's add methods are SetElement values that pair a listener with its executor; the sets
     * are raw, so nothing enforces their element type.
     */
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
    public final Set impressionListeners;
    public final Set openListeners;
    public final Set closeListeners;
    public final Set failureListeners;
    public final Set errorListeners;
    public final Set playbackListeners;
    public final Set requestObservers;
    public final Set listenerBindings;
    public final Set callbacks;
    public final Set visibilityListeners;
    public final Set viewListeners;
    public final Set leftApplicationListeners;
    public final Set expirationListeners;
    /**
     * Taken from the Builder as is; null when the Builder's resultHolder was never assigned.
     */
    public final ResultHolder resultHolder;
    /** The rewarded ad's listener forwarder, when the loader sets one. */
    public final ListenerForwarder executorProvider;
    /** Built from the result listeners on first use and kept. */
    public ProvidedSet clientConfig;

    /**
     * Collections.unmodifiableSet wraps rather than copies, so each field reflects the Builder's
     * set: anything later added to the same Builder appears here too, while holders of the
     * registry cannot add or remove. A Builder with nothing added yields empty, non-null sets.
     */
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
        this.impressionListeners = Collections.unmodifiableSet(builder.impressionListeners);
        this.openListeners = Collections.unmodifiableSet(builder.openListeners);
        this.closeListeners = Collections.unmodifiableSet(builder.closeListeners);
        this.failureListeners = Collections.unmodifiableSet(builder.failureListeners);
        this.errorListeners = Collections.unmodifiableSet(builder.errorListeners);
        this.playbackListeners = Collections.unmodifiableSet(builder.playbackListeners);
        this.requestObservers = Collections.unmodifiableSet(builder.requestObservers);
        this.listenerBindings = Collections.unmodifiableSet(builder.listenerBindings);
        this.callbacks = Collections.unmodifiableSet(builder.callbacks);
        this.visibilityListeners = Collections.unmodifiableSet(builder.visibilityListeners);
        this.viewListeners = Collections.unmodifiableSet(builder.viewListeners);
        this.leftApplicationListeners = Collections.unmodifiableSet(builder.leftApplicationListeners);
        this.expirationListeners = Collections.unmodifiableSet(builder.expirationListeners);
        this.resultHolder = builder.resultHolder;
        // Copied by reference; null unless assigned on the Builder.
        this.executorProvider = builder.executorProvider;
    }

    /**
     * Every set starts empty and non-null. resultHolder and executorProvider are plain fields that
     * callers assign directly.
     */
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
        public final Set impressionListeners = new HashSet();
        public final Set openListeners = new HashSet();
        public final Set closeListeners = new HashSet();
        public final Set failureListeners = new HashSet();
        public final Set errorListeners = new HashSet();
        public final Set playbackListeners = new HashSet();
        public final Set requestObservers = new HashSet();
        public final Set listenerBindings = new HashSet();
        public final Set callbacks = new HashSet();
        public final Set visibilityListeners = new HashSet();
        public final Set viewListeners = new HashSet();
        public final Set leftApplicationListeners = new HashSet();
        public final Set expirationListeners = new HashSet();
        public ResultHolder resultHolder;
        public ListenerForwarder executorProvider;

        /**
         * Wraps the listener with the executor it must run on and adds the pair. Returns this
         * builder so calls chain, e.g. new Builder().addAdListener(a, e1).addAppEventListener(b,
         * e2).build().
         */
        public Builder addAdListener(Object listener, Executor executor) {
            adListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        public Builder addAppEventListener(Object listener, Executor executor) {
            appEventListeners.add(new SetElement<>(listener, executor));
            return this;
        }

        /**
         * Same pattern as addAdListener, but each kind has its own set, so a listener added here
         * is not seen in adListeners.
         */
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

        /**
         * Can be called more than once; each registry it returns has views over this same
         * Builder's sets.
         */
        public ListenerRegistry build() {
            return new ListenerRegistry(this);
        }
    }
}
