package app.ads.internal;

import android.os.Handler;
import android.util.SparseArray;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.ConditionVariable;

/**
 * The period of a progressive media stream: ProgressiveMediaLoader feeds the extractor, which writes
 * each track into a sample queue here; once the tracks, their formats and the seek map are known,
 * SignalCollectionTask prepares the period.
 */
public final class AdHost implements ExtractorOutput, SampleQueue.UpstreamFormatChangedListener {

    /** The player side of the period. */
    public interface Callback {
        void onPrepared(AdHost period);

        void onContinueLoadingRequested(AdHost period);
    }

    public final Handler handler;
    public final Allocator allocator;
    public final String cacheKey;
    /** Bytes loaded between two requests to continue loading. */
    public final long bufferSize;
    public final ResultConsumer sourceListener;
    public final Callback callback;
    public final ConditionVariable loadCondition = new ConditionVariable();
    public final SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
    public final Runnable prepareRunnable = new SignalCollectionTask(this);
    /** Posted by the loader after each chunk: the player decides whether loading goes on. */
    public final Runnable loadRunnable;
    public SeekMap seekMap;
    public boolean tracksBuilt;
    public boolean prepared;
    public boolean released;
    public boolean haveAudioVideoTracks;
    public boolean[] trackIsAudioVideo;
    public boolean[] trackEnabled;
    public long durationUs;
    public ValueArrayKey tracks;

    public AdHost(Handler handler, Allocator allocator, String cacheKey, long bufferSize,
            ResultConsumer sourceListener, Callback callback) {
        this.handler = handler;
        this.allocator = allocator;
        this.cacheKey = cacheKey;
        this.bufferSize = bufferSize;
        this.sourceListener = sourceListener;
        this.callback = callback;
        this.loadRunnable = new CompletionRunnable2(this);
    }

    @Override
    public TrackOutput track(int id, int type) {
        SampleQueue queue = sampleQueues.get(id);
        if (queue == null) {
            queue = SampleQueue.createWithoutDrm(allocator);
            queue.setUpstreamFormatChangeListener(this);
            sampleQueues.put(id, queue);
        }
        return queue;
    }

    @Override
    public void endTracks() {
        tracksBuilt = true;
        handler.post(prepareRunnable);
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
        handler.post(prepareRunnable);
    }

    @Override
    public void onUpstreamFormatChanged(Format format) {
        handler.post(prepareRunnable);
    }
}
