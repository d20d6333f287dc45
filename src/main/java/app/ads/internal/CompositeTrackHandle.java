/*
 * Merges several MediaTrack periods into one: track groups are joined in handle order, each track
 * selection goes only to the child that owns it, and buffered positions fold into the smallest.
 * The streamHandles map is kept between selectTracks calls so that a stream returned earlier can
 * be handed back to the child that made it. Every child must report the same start position.
 */
package app.ads.internal;

import com.google.android.exoplayer2.source.SampleStream;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/** The merged period of a CompositeAdapter: handles[i] is the period of its i-th source. */
public final class CompositeTrackHandle implements MediaTrack {
    public final MediaTrack[] handles;
    public final IdentityHashMap<SampleStream, Integer> streamHandles = new IdentityHashMap<>();

    public CompositeTrackHandle(MediaTrack... handles) {
        this.handles = handles;
    }

    @Override
    public ValueArrayKey getTrackGroups() {
        ArrayList<OptionSet> groups = new ArrayList<>();
        for (MediaTrack handle : handles) {
            ValueArrayKey trackGroups = handle.getTrackGroups();
            // Groups of later handles come after all groups of earlier ones; with children holding
            // 2 and 3 groups, the second child's first group has index 2 here.
            for (int i = 0; i < trackGroups.length; i++) {
                groups.add(trackGroups.options[i]);
            }
        }
        return new ValueArrayKey(groups.toArray(new OptionSet[0]));
    }

    /** Each selection and stream goes to the period whose track groups hold the selected group. */
    @Override
    public long selectTracks(TrackList[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        int[] streamHandle = new int[selections.length];
        int[] selectionHandle = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            Integer index = streams[i] == null ? null : streamHandles.get(streams[i]);
            streamHandle[i] = index == null ? -1 : index;
            selectionHandle[i] = -1;
            if (selections[i] != null) {
                for (int j = 0; j < handles.length; j++) {
                    // The first child whose groups contain the selection's group wins; a selection
                    // that matches no child keeps -1, and its output stream stays null.
                    if (handles[j].getTrackGroups().indexOf(selections[i].getSampleFormat()) != -1) {
                        selectionHandle[i] = j;
                        break;
                    }
                }
            }
        }
        streamHandles.clear();
        SampleStream[] newStreams = new SampleStream[selections.length];
        SampleStream[] childStreams = new SampleStream[selections.length];
        TrackList[] childSelections = new TrackList[selections.length];
        // Each child gets full-length arrays with only its own entries filled. Example: selection
        // 0 now targets child 1 but its old stream came from child 0, so child 0 is called with
        // that stream and a null selection, and child 1 with the selection and a null stream.
        for (int i = 0; i < handles.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                childStreams[j] = streamHandle[j] == i ? streams[j] : null;
                childSelections[j] = selectionHandle[j] == i ? selections[j] : null;
            }
            long selectPositionUs = handles[i].selectTracks(childSelections, mayRetainStreamFlags, childStreams,
                    streamResetFlags, positionUs);
            // The first child's returned position becomes the value every later child must return.
            if (i == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions");
            }
            for (int j = 0; j < selections.length; j++) {
                if (selectionHandle[j] == i) {
                    newStreams[j] = childStreams[j];
                    streamHandles.put(childStreams[j], i);
                }
            }
        }
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        return positionUs;
    }

    /** The least buffered position of the periods; Long.MIN_VALUE when all are fully buffered. */
    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (MediaTrack handle : handles) {
            long position = handle.getBufferedPositionUs();
            // Long.MIN_VALUE from a child is skipped. Example: children report 5000 and
            // Long.MIN_VALUE, giving 5000; if all report Long.MIN_VALUE, or there are no children,
            // MAX_VALUE survives and MIN_VALUE is returned.
            if (position != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, position);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }
}
