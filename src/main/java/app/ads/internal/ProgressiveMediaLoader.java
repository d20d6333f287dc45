/*
 * Streams media from a URI into an extractor and reopens the data source wherever the extractor
 * asks it to resume. load opens the source at positionHolder, sniffs an extractor and reads until
 * the extractor returns non-zero or cancelled is set. Each read waits while loadCondition is
 * closed. Once more than owner.bufferSize bytes have been read past the last checkpoint, load
 * closes the condition and posts owner.loadRunnable on owner.handler. This class never reopens the
 * condition, so loading stalls until something else does.
 */
package app.ads.internal;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveMediaLoader
{
    public final DataSource dataSource;
    public final ExtractorSniffer extractor;
    public final ConditionVariable loadCondition;
    public final AdHost owner;
    public final PositionHolder positionHolder;
    public boolean firstLoad;
    public long contentLength;
    public long position;
    public volatile boolean cancelled;
    public final Uri uri;

    public ProgressiveMediaLoader(AdHost progressiveMediaSourceCompat, Uri uri,
            DataSource dataSource, ExtractorSniffer defaultExtractorInput,
            ConditionVariable loadCondition)
    {
        this.owner = progressiveMediaSourceCompat;
        if (uri == null) {
            // throw null raises NullPointerException, so uri, dataSource and the sniffer are
            // required, while loadCondition is not checked.
            throw null;
        }
        this.uri = uri;
        if (dataSource == null) {
            throw null;
        }
        this.dataSource = dataSource;
        if (defaultExtractorInput == null) {
            throw null;
        }
        this.extractor = defaultExtractorInput;
        this.loadCondition = loadCondition;

        this.positionHolder = new PositionHolder();
        this.firstLoad = true;
        // -1 is the value load treats as an unknown length.
        this.contentLength = -1L;
    }

    public final void load() throws IOException, InterruptedException
    {
        // a read result of 1 restarts loading from positionHolder, any other non-zero result ends it
        int result = 0;
        while (result == 0 && !cancelled)
	{
            DefaultExtractorInput  progressiveInput = null;
            try
	    {
                long position = this.positionHolder.position;

                this.contentLength = this.dataSource.open(new DataSpec(this.uri,
						  position,
						  -1L,
						  this.owner.cacheKey));
                // The opened length is counted from position, so position is added to get the
                // absolute end. For example, 500 bytes opened at 1000 becomes 1500, while -1 stays
                // unknown.
                if (this.contentLength != -1L) {
                    this.contentLength += position;
                }
                progressiveInput = new DefaultExtractorInput(this.dataSource, position, this.contentLength);
                Extractor extractor = this.extractor.sniff(progressiveInput, this.dataSource.getUri());
                if (this.firstLoad)
                {
                    // Only the first pass seeks the extractor, passing the start position and the
                    // position field. Later passes resume wherever positionHolder points.
                    extractor.seek(position, this.position);
                    this.firstLoad = false;
                }
                while (result == 0 && !cancelled)
                {
                    ConditionVariable condition = this.loadCondition;
                    // wait must hold the condition's monitor, and the loop re-checks isOpen after
                    // each wakeup, so reading resumes only once the condition is open.
                    synchronized (condition)
		    {
                        while (!condition.isOpen()) {
                            condition.wait();
                        }
                    }

                    result = extractor.read(progressiveInput, this.positionHolder);
                    // For example, with bufferSize 1000 and a checkpoint at 0, reaching byte 1001
                    // moves the checkpoint to 1001, closes the condition so the next read waits,
                    // and posts loadRunnable.
                    if (progressiveInput.getPosition() > owner.bufferSize + position)
                    {
                        position = progressiveInput.getPosition();

                        synchronized (this.loadCondition)
			{
                            this.loadCondition.close();
                        }
                        this.owner.handler.post(this.owner.loadRunnable);
                    }
                }
            }
            finally
	    {
                // A result of 1 becomes 0, so the outer loop reopens at the position the extractor
                // wrote into positionHolder. Any other result, or an exception, saves the position
                // the input reached for the next load call.
                if (result == 1) {
                    result = 0;
                } else if (progressiveInput != null) {
                    this.positionHolder.position = progressiveInput.getPosition();
                }
                // The source is closed after every pass, including after an exception, before any
                // reopen.
                Util.closeQuietly(this.dataSource::close);
            }
        }
    }
}
