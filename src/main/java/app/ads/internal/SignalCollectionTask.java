/*
 * Prepares a media source once all its tracks are known. It returns early unless the host is
 * unreleased, not yet prepared, has a seek map and has built its tracks, and until every sample
 * queue reports an upstream format. It then records per-track formats and audio/video flags,
 * stores the duration and publishes a single-period timeline. Last, it marks the host prepared and
 * calls onPrepared.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import app.ads.util.Preconditions;

public final class SignalCollectionTask implements Runnable {
    public final AdHost owner;

    public SignalCollectionTask(AdHost adHost) {
        this.owner = adHost;
    }

    @Override
    public final void run() {
        // Because prepared is set below, a second run returns here, so listeners hear of
        // preparation only once.
        if (this.owner.released || this.owner.prepared || this.owner.seekMap == null || !this.owner.tracksBuilt) {
            return;
        }
        int size = this.owner.sampleQueues.size();
        for (int i = 0; i < size; i++) {
            // Any queue still lacking a format ends this run without changing state.
            if (this.owner.sampleQueues.valueAt(i).getUpstreamFormat() == null) {
                return;
            }
        }
        synchronized (this.owner.loadCondition) {
            this.owner.loadCondition.close();
        }
        OptionSet[] optionSetArr = new OptionSet[size];
        this.owner.trackIsAudioVideo = new boolean[size];
        this.owner.trackEnabled = new boolean[size];
        this.owner.durationUs = this.owner.seekMap.getDurationUs();
        for (int i2 = 0; i2 < size; i2++) {
            Format format = this.owner.sampleQueues.valueAt(i2).getUpstreamFormat();
            optionSetArr[i2] = new OptionSet(format);
            String mimeType = format.sampleMimeType;
            boolean isAudioVideo = Preconditions.isAudioMimeType(mimeType) || Preconditions.isVideoMimeType(mimeType);
            this.owner.trackIsAudioVideo[i2] = isAudioVideo;
            // haveAudioVideoTracks becomes true if any track is audio or video.
            this.owner.haveAudioVideoTracks |= isAudioVideo;
        }
        this.owner.tracks = new ValueArrayKey(optionSetArr);
        this.owner.prepared = true;
        this.owner.sourceListener.accept(new SinglePeriodTimeline(this.owner.durationUs, this.owner.seekMap.isSeekable(), false, false, null, MediaItem.EMPTY), null);
        this.owner.callback.onPrepared(this.owner);
    }
}
