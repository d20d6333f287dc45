/*
 * Holds one media period for a player. The constructor asks the media source for a track,
 * selectTracks maps that track's groups onto the renderers and picks at most one track per
 * renderer, and applyTrackSelection hands the choice to the track, collects the resulting sample
 * streams and resizes the allocator's target buffer. trackSelectorResult holds the latest computed
 * selection and lastTrackSelectorResult the last applied one; selectTracks compares against the
 * latter. applyTrackSelection dereferences trackSelectorResult, so selectTracks must have returned
 * true once before it is called. release hands the track back to the media source.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.Util;

import android.graphics.Point;
import android.util.Log;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class PeriodHolder {
    public final Allocator allocator;
    public long durationUs;
    public boolean hasEnabledTracks;
    public final MediaTrack mediaPeriod;
    public final MediaTrackController mediaSource;
    public PeriodHolder next;
    public boolean prepared;
    public final PlayerControl[] renderers;
    public final RendererCapabilities[] rendererCapabilities;
    /**
     * Passed to createTrack in the constructor and overwritten later by setRendererOffset.
     */
    public int rendererTimeOffset;
    /**
     * One flag per renderer, rewritten on every applyTrackSelection to mark renderers whose
     * selection is unchanged since the last applied result.
     */
    public final boolean[] streamResetFlags;
    public final SampleStream[] sampleStreams;
    public final SessionBase trackSelector;
    public final Object uid;
    public final int index;
    /**
     * The selection last passed to the media track; null until the first applyTrackSelection.
     */
    public KeyedArrayHolder lastTrackSelectorResult;
    /**
     * The selection most recently computed by selectTracks; it is replaced only when the new
     * result differs from lastTrackSelectorResult.
     */
    public KeyedArrayHolder trackSelectorResult;
    public final long startPositionUs;
    public boolean preloadAll;

    /**
     * A null uid throws NullPointerException before any array or track is created. sampleStreams
     * and streamResetFlags are sized to the renderer count, and the track is created at once from
     * mediaSource using rendererTimeOffset and the allocator's stats.
     */
    public PeriodHolder(PlayerControl[] renderers, RendererCapabilities[] rendererCapabilities, long startPositionUs, SessionBase trackSelector, Allocator allocator, MediaTrackController mediaSource, Object uid, int index, int rendererTimeOffset, boolean preloadAll, long durationUs) {
        this.renderers = renderers;
        this.rendererCapabilities = rendererCapabilities;
        this.startPositionUs = startPositionUs;
        this.trackSelector = trackSelector;
        this.allocator = allocator;
        this.mediaSource = mediaSource;
        if (uid != null) {
            this.uid = uid;
            this.index = index;
            this.rendererTimeOffset = rendererTimeOffset;
            this.preloadAll = preloadAll;
            this.durationUs = durationUs;
            this.sampleStreams = new SampleStream[renderers.length];
            this.streamResetFlags = new boolean[renderers.length];
            this.mediaPeriod = mediaSource.createTrack(rendererTimeOffset, allocator.stats);
            return;
        }
        throw null;
    }

    /**
     * Returns true and stores a new trackSelectorResult when the computed selection differs at any
     * index from lastTrackSelectorResult, or when nothing has been applied yet. It returns false,
     * leaving trackSelectorResult as it was, when every index matches. A CodecQueryException from
     * any renderer surfaces as a PlayerEvent carrying that renderer's index.
     */
    public final boolean selectTracks() throws PlayerEvent {
        SessionBase trackSelectorVar = this.trackSelector;
        RendererCapabilities[] capabilities = this.rendererCapabilities;
        ValueArrayKey trackGroups = this.mediaPeriod.getTrackGroups();
        MediaState selectorState = (MediaState) trackSelectorVar;
        if (selectorState == null) {
            throw null;
        }
        // Every per-renderer array has one extra slot, at index capabilities.length, which
        // collects the groups that no renderer supports at all.
        int[] groupCounts = new int[capabilities.length + 1];
        int slotCount = capabilities.length + 1;
        OptionSet[][] rendererGroups = new OptionSet[slotCount][];
        int[][][] formatSupport = new int[capabilities.length + 1][][];
        // Each slot gets room for every group because, in the worst case, all groups map to the
        // same renderer. The arrays are trimmed to their real counts after mapping.
        for (int slot = 0; slot < slotCount; slot++) {
            int groupTotal = trackGroups.length;
            rendererGroups[slot] = new OptionSet[groupTotal];
            formatSupport[slot] = new int[groupTotal][];
        }
        int rendererCount = capabilities.length;
        int[] mixedMimeTypeSupport = new int[rendererCount];
        // A null capability entry throws NullPointerException here, before any mapping is done.
        for (int r = 0; r < rendererCount; r++) {
            if ((Renderer) capabilities[r] == null) {
                throw null;
            }
            mixedMimeTypeSupport[r] = 4;
        }
        // Each track group goes to the renderer that supports it best; unsupported groups go to the last slot
        for (int g = 0; g < trackGroups.length; g++) {
            OptionSet trackGroup = trackGroups.options[g];
            int bestRenderer = capabilities.length;
            int bestSupport = 0;
            search:
            for (int r = 0; r < capabilities.length; r++) {
                RendererCapabilities capability = capabilities[r];
                for (int f = 0; f < trackGroup.count; f++) {
                    Format format = trackGroup.items[f];
                    Renderer renderer = (Renderer) capability;
                    if (renderer == null) {
                        throw null;
                    }
                    int support;
                    try {
                        support = renderer.supportsFormat(renderer.format, format);
                    } catch (CodecQueryException e) {
                        // The codec failure is rethrown as a PlayerEvent tied to the renderer that
                        // was queried.
                        throw PlayerEvent.create(e, renderer.index);
                    }
                    // Only the low two bits of the support value are compared. A strictly higher
                    // level moves the group to the current renderer, so on a tie the earlier
                    // renderer keeps it, and a level of 3 ends the search at once. For example, if
                    // renderer 0 reports 2 and renderer 1 reports 2, the group stays with 0; if
                    // renderer 1 reports 3, it goes to 1. If every level is 0, bestRenderer stays
                    // at capabilities.length and the group is unmapped.
                    int supportLevel = support & 3;
                    if (supportLevel > bestSupport) {
                        if (supportLevel == 3) {
                            bestRenderer = r;
                            break search;
                        }
                        bestSupport = supportLevel;
                        bestRenderer = r;
                    }
                }
            }
            int[] groupSupport;
            // Unmapped groups get an all-zero support array, one entry per format, so later passes
            // treat every track in them as unsupported.
            if (bestRenderer == capabilities.length) {
                groupSupport = new int[trackGroup.count];
            } else {
                // The chosen renderer is queried again for every format in the group, because the
                // search above may stop early and does not keep per-format values.
                RendererCapabilities capability = capabilities[bestRenderer];
                groupSupport = new int[trackGroup.count];
                for (int f = 0; f < trackGroup.count; f++) {
                    Format format = trackGroup.items[f];
                    Renderer renderer = (Renderer) capability;
                    if (renderer == null) {
                        throw null;
                    }
                    int support;
                    try {
                        support = renderer.supportsFormat(renderer.format, format);
                    } catch (CodecQueryException e) {
                        throw PlayerEvent.create(e, renderer.index);
                    }
                    groupSupport[f] = support;
                }
            }
            // Appends the group at the next free position in its renderer's slot and advances that
            // slot's count.
            int position = groupCounts[bestRenderer];
            rendererGroups[bestRenderer][position] = trackGroup;
            formatSupport[bestRenderer][position] = groupSupport;
            groupCounts[bestRenderer]++;
        }
        ValueArrayKey[] placeholderTrackSelections = new ValueArrayKey[capabilities.length];
        int[] rendererTrackTypes = new int[capabilities.length];
        for (int r = 0; r < capabilities.length; r++) {
            int count = groupCounts[r];
            // Trims each renderer's groups and support arrays to the number of groups actually
            // mapped to it.
            placeholderTrackSelections[r] = new ValueArrayKey(Arrays.copyOf(rendererGroups[r], count));
            formatSupport[r] = Arrays.copyOf(formatSupport[r], count);
            rendererTrackTypes[r] = capabilities[r].trackType;
        }
        // Groups left in the extra slot become the unmapped track groups recorded in
        // MappedTrackInfo.
        int unmappedCount = groupCounts[capabilities.length];
        ValueArrayKey unmappedTrackGroups = new ValueArrayKey(Arrays.copyOf(rendererGroups[capabilities.length], unmappedCount));
        MediaStateHolder mediaStateHolder = (MediaStateHolder) selectorState;
        int selectionCount = capabilities.length;
        TrackList[] selections = new TrackList[selectionCount];
        SelectorParameters defaults = mediaStateHolder.stateRef.get();
        boolean videoSelected = false;
        // First pass, video renderers only (track type 2). Once one video renderer ends with a
        // non-null selection, later video renderers are skipped and keep a null selection. A video
        // renderer that finds nothing lets the next one try.
        for (int r = 0; r < selectionCount; r++) {
            if (2 == capabilities[r].trackType) {
                if (!videoSelected) {
                    ValueArrayKey rendererTrackGroups = placeholderTrackSelections[r];
                    int[][] rendererSupport = formatSupport[r];
                    int maxWidth = defaults.minVideoDuration;
                    int maxHeight = defaults.maxVideoDuration;
                    int maxRank = defaults.maxAdCount;
                    int viewportWidth = defaults.preferredImageSize;
                    int viewportHeight = defaults.preferredVideoSize;
                    boolean orientationMayChange = defaults.customControls;
                    boolean exceedConstraints = defaults.mediaAspectRatioAny;
                    boolean exceedCapabilities = defaults.returnUrlsForImages;
                    int selectedTrack = 0;
                    OptionSet selectedGroup = null;
                    int selectedScore = 0;
                    int selectedPixelCount = -1;
                    int selectedRank = -1;
                    for (int g = 0; g < rendererTrackGroups.length; g++) {
                        OptionSet group = rendererTrackGroups.options[g];
                        ArrayList<Integer> candidates = new ArrayList<>(group.count);
                        for (int f = 0; f < group.count; f++) {
                            candidates.add(Integer.valueOf(f));
                        }
                        int maxPixelCount = Integer.MAX_VALUE;
                        // The viewport filter runs only when both viewport sides are set, that is,
                        // neither is Integer.MAX_VALUE.
                        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                            for (int f = 0; f < group.count; f++) {
                                Format format = group.items[f];
                                int width = format.width;
                                int height;
                                if (width > 0 && (height = format.height) > 0) {
                                    int fitWidth;
                                    int fitHeight;
                                    // The viewport sides swap when the orientation may change and differs from the format's
                                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        fitWidth = viewportHeight;
                                        fitHeight = viewportWidth;
                                    } else {
                                        fitWidth = viewportWidth;
                                        fitHeight = viewportHeight;
                                    }
                                    Point point;
                                    // Fits the viewport box to the format's aspect ratio, rounding
                                    // the derived side up. For example, a 1920x1080 format in a
                                    // 1280x720 viewport gives 1920*720 = 1080*1280, so the point
                                    // is (1280, ceil(1080*1280/1920)) = (1280, 720).
                                    if (width * fitHeight >= height * fitWidth) {
                                        point = new Point(fitWidth, Util.ceilDivide(height * fitWidth, width));
                                    } else {
                                        point = new Point(Util.ceilDivide(width * fitHeight, height), fitHeight);
                                    }
                                    int formatWidth = format.width;
                                    int formatHeight = format.height;
                                    int pixelCount = formatWidth * formatHeight;
                                    // A format counts when it covers at least 98% of the fitted
                                    // size on both sides; for the 1280x720 fit this means width at
                                    // least 1254 and height at least 705. maxPixelCount ends as
                                    // the smallest pixel count among such formats.
                                    if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F)
                                            && pixelCount < maxPixelCount) {
                                        maxPixelCount = pixelCount;
                                    }
                                }
                            }
                            // When some format qualified, candidates with an unknown (-1) or
                            // larger pixel count are dropped. The loop walks backwards so that
                            // removing by index does not skip entries. If no format qualified,
                            // every candidate is kept.
                            if (maxPixelCount != Integer.MAX_VALUE) {
                                for (int size = candidates.size() - 1; size >= 0; size--) {
                                    int candidate = candidates.get(size);
                                    int score = group.items[candidate].getPixelCount();
                                    if (score == -1 || score > maxPixelCount) {
                                        candidates.remove(size);
                                    }
                                }
                            }
                        }
                        int[] trackSupport = rendererSupport[g];
                        for (int f = 0; f < group.count; f++) {
                            // Only tracks that pass isFullySupported with exceedCapabilities are
                            // considered at all.
                            if (MediaStateHolder.isFullySupported(trackSupport[f], exceedCapabilities)) {
                                Format format = group.items[f];
                                // candidates.contains boxes f, so it matches by track index.
                                // Width, height and bitrate each pass when unknown (-1) or within
                                // their limits.
                                boolean withinConstraints = candidates.contains(f)
                                        && (format.width == -1 || format.width <= maxWidth)
                                        && (format.height == -1 || format.height <= maxHeight)
                                        && (format.bitrate == -1 || format.bitrate <= maxRank);
                                if (withinConstraints || exceedConstraints) {
                                    // Scores are 2 when within constraints and 1 otherwise; the
                                    // latter is possible only when exceedConstraints is set. Full
                                    // support without exceeding capabilities adds 1000, so it
                                    // outranks constraints: 1001 beats 2.
                                    int score = withinConstraints ? 2 : 1;
                                    boolean withinCapabilities = MediaStateHolder.isFullySupported(trackSupport[f], false);
                                    if (withinCapabilities) {
                                        score += 1000;
                                    }
                                    boolean selectTrack = score > selectedScore;
                                    // On equal scores the pixel counts are compared, and the
                                    // bitrates only if the pixel counts match. A track within both
                                    // capabilities and constraints wins on a positive comparison,
                                    // any other on a negative one. For example, two tracks scoring
                                    // 1002 at 1280x720 and 1920x1080 are decided by the pixel
                                    // counts 921600 and 2073600.
                                    if (score == selectedScore) {
                                        int comparison;
                                        if (format.getPixelCount() != selectedPixelCount) {
                                            comparison = MediaStateHolder.compareWithSentinel(format.getPixelCount(), selectedPixelCount);
                                        } else {
                                            comparison = MediaStateHolder.compareWithSentinel(format.bitrate, selectedRank);
                                        }
                                        selectTrack = withinCapabilities && withinConstraints ? comparison > 0 : comparison < 0;
                                    }
                                    if (selectTrack) {
                                        selectedRank = format.bitrate;
                                        selectedPixelCount = format.getPixelCount();
                                        selectedScore = score;
                                        selectedTrack = f;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                    }
                    // The result is the group and track index, or null when no track passed the
                    // checks.
                    selections[r] = selectedGroup == null ? null : new SingleTrackList(selectedGroup, selectedTrack);
                    videoSelected = selections[r] != null;
                }
                int groupTotal = placeholderTrackSelections[r].length;
            }
        }
        // Second pass, for audio (type 1), text (type 3) and every other non-video type. Video
        // renderers fall through untouched. Only the first audio renderer and the first text
        // renderer with a non-null result are filled; renderers of other types each get their own
        // selection.
        boolean textSelected = false;
        boolean audioSelected = false;
        for (int r = 0; r < selectionCount; r++) {
            int trackType = capabilities[r].trackType;
            if (trackType != 1) {
                if (trackType != 2) {
                    if (trackType != 3) {
                        int otherTrackType = capabilities[r].trackType;
                        ValueArrayKey rendererTrackGroups = placeholderTrackSelections[r];
                        int[][] rendererSupport = formatSupport[r];
                        boolean exceedCapabilities = defaults.returnUrlsForImages;
                        int selectedTrack = 0;
                        int selectedScore = 0;
                        OptionSet selectedGroup = null;
                        for (int g = 0; g < rendererTrackGroups.length; g++) {
                            OptionSet group = rendererTrackGroups.options[g];
                            int[] trackSupport = rendererSupport[g];
                            for (int f = 0; f < group.count; f++) {
                                if (MediaStateHolder.isFullySupported(trackSupport[f], exceedCapabilities)) {
                                    // For other types, a track scores 2 when selection flag bit 1
                                    // is set and 1 otherwise, plus 1000 for full support. Only a
                                    // strictly greater score replaces the choice, so the first of
                                    // several equal tracks is kept.
                                    int score = (group.items[f].selectionFlags & 1) != 0 ? 2 : 1;
                                    if (MediaStateHolder.isFullySupported(trackSupport[f], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedScore = score;
                                        selectedGroup = group;
                                        selectedTrack = f;
                                    }
                                }
                            }
                        }
                        selections[r] = selectedGroup == null ? null : new SingleTrackList(selectedGroup, selectedTrack);
                    } else if (!textSelected) {
                        ValueArrayKey rendererTrackGroups = placeholderTrackSelections[r];
                        int[][] rendererSupport = formatSupport[r];
                        boolean exceedCapabilities = defaults.returnUrlsForImages;
                        int selectedScore = 0;
                        int selectedTrack = 0;
                        OptionSet selectedGroup = null;
                        for (int g = 0; g < rendererTrackGroups.length; g++) {
                            OptionSet group = rendererTrackGroups.options[g];
                            int[] trackSupport = rendererSupport[g];
                            for (int f = 0; f < group.count; f++) {
                                if (MediaStateHolder.isFullySupported(trackSupport[f], exceedCapabilities)) {
                                    Format format = group.items[f];
                                    // A text track with neither flag bit set is skipped entirely,
                                    // so such tracks are never chosen. Bit 1 scores 3 and bit 2
                                    // alone scores 1, before the 1000 for full support.
                                    boolean isDefault = (format.selectionFlags & 1) != 0;
                                    boolean isForced = (format.selectionFlags & 2) != 0;
                                    int score;
                                    if (isDefault) {
                                        score = 3;
                                    } else {
                                        if (!isForced) {
                                            continue;
                                        }
                                        score = 1;
                                    }
                                    if (MediaStateHolder.isFullySupported(trackSupport[f], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedGroup = group;
                                        selectedTrack = f;
                                        selectedScore = score;
                                    }
                                }
                            }
                        }
                        selections[r] = selectedGroup == null ? null : new SingleTrackList(selectedGroup, selectedTrack);
                        textSelected = selections[r] != null;
                    }
                }
            } else if (!audioSelected) {
                ValueArrayKey rendererTrackGroups = placeholderTrackSelections[r];
                int[][] rendererSupport = formatSupport[r];
                boolean exceedCapabilities = defaults.returnUrlsForImages;
                // Audio keeps the group index instead of the group and uses the same 2/1 plus 1000
                // scoring; -1 means that nothing was found.
                int selectedGroupIndex = -1;
                int selectedTrack = -1;
                int selectedScore = 0;
                for (int g = 0; g < rendererTrackGroups.length; g++) {
                    OptionSet group = rendererTrackGroups.options[g];
                    int[] trackSupport = rendererSupport[g];
                    for (int f = 0; f < group.count; f++) {
                        if (MediaStateHolder.isFullySupported(trackSupport[f], exceedCapabilities)) {
                            Format format = group.items[f];
                            int support = trackSupport[f];
                            int score = (format.selectionFlags & 1) != 0 ? 2 : 1;
                            if (MediaStateHolder.isFullySupported(support, false)) {
                                score += 1000;
                            }
                            if (score > selectedScore) {
                                selectedGroupIndex = g;
                                selectedTrack = f;
                                selectedScore = score;
                            }
                        }
                    }
                }
                SingleTrackList selection;
                if (selectedGroupIndex == -1) {
                    selection = null;
                } else {
                    OptionSet group = rendererTrackGroups.options[selectedGroupIndex];
                    selection = new SingleTrackList(group, selectedTrack);
                }
                selections[r] = selection;
                audioSelected = selections[r] != null;
            }
        }
        // A disabled renderer ends with a null selection even if a track was picked for it above.
        for (int r = 0; r < capabilities.length; r++) {
            if (selectorState.rendererDisabled.get(r)) {
                selections[r] = null;
            } else {
                ValueArrayKey rendererTrackGroups = placeholderTrackSelections[r];
                Map<ValueArrayKey, TrackOverride> map = selectorState.overrides.get(r);
                if ((map == null ? null : map.get(rendererTrackGroups)) != null) {
                    throw new NoSuchMethodError();
                }
            }
        }
        MappedTrackInfo rendererConfiguration = new MappedTrackInfo(rendererTrackTypes, placeholderTrackSelections, mixedMimeTypeSupport, formatSupport, unmappedTrackGroups);
        RendererConfiguration[] emptyKeys = new RendererConfiguration[capabilities.length];
        for (int r = 0; r < capabilities.length; r++) {
            // Renderers with a selection get the default configuration and the others get null, so
            // the configuration array mirrors the selections.
            emptyKeys[r] = selections[r] != null ? RendererConfiguration.DEFAULT : null;
        }
        KeyedArrayHolder keyedArrayHolder = new KeyedArrayHolder(trackGroups, new ChannelSet(selections), rendererConfiguration, emptyKeys);
        KeyedArrayHolder previousResult = this.lastTrackSelectorResult;
        boolean unchanged = false;
        // With no previous result the selection always counts as changed. Otherwise the loop stops
        // at the first index where isSameItem reports a difference.
        if (previousResult != null) {
            unchanged = true;
            for (int i = 0; i < keyedArrayHolder.layout.length; i++) {
                if (!keyedArrayHolder.isSameItem(previousResult, i)) {
                    unchanged = false;
                    break;
                }
            }
        }
        if (unchanged) {
            return false;
        }
        this.trackSelectorResult = keyedArrayHolder;
        return true;
    }

    /**
     * True once the period is prepared and either no track is enabled or the track reports
     * Long.MIN_VALUE as its buffered position.
     */
    public final boolean isFullyBuffered() {
        return this.prepared && (!this.hasEnabledTracks || this.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    /**
     * Only stores the values; the track created in the constructor is not rebuilt.
     */
    public final void setRendererOffset(int currentOffsetUs, boolean searchForDiscontinuity) {
        this.rendererTimeOffset = currentOffsetUs;
        this.preloadAll = searchForDiscontinuity;
    }

    /**
     * For example, a startPositionUs of 5,000,000 and a durationUs of 2,000,000 give 3,000,000.
     */
    public final long getStreamOffsetUs() {
        return this.startPositionUs - this.durationUs;
    }

    /**
     * Applies trackSelectorResult to the media track and returns the position the track reports.
     * streamResetFlags[i] is set only when requirePositionUs is false and selection i matches the
     * last applied result. The track receives a cloned selection array, so changes it makes do not
     * reach the stored result.
     */
    public final long applyTrackSelection(long positionUs, boolean requirePositionUs, boolean[] streamsReset) {
        ChannelSet trackSelections = this.trackSelectorResult.layout;
        for (int i = 0; i < trackSelections.length; i++) {
            this.streamResetFlags[i] = !requirePositionUs && this.trackSelectorResult.isSameItem(this.lastTrackSelectorResult, i);
        }
        long selectedPositionUs = this.mediaPeriod.selectTracks((TrackList[]) trackSelections.elements.clone(), this.streamResetFlags, this.sampleStreams, streamsReset, positionUs);
        // Recorded before the streams are checked, so the next selectTracks compares against what
        // was just applied.
        this.lastTrackSelectorResult = this.trackSelectorResult;
        this.hasEnabledTracks = false;
        int streamIndex = 0;
        // Each renderer with a sample stream must have a selection, and each without one must have
        // none; checkState enforces both. hasEnabledTracks becomes true when any stream exists.
        while (true) {
            SampleStream[] streams = this.sampleStreams;
            if (streamIndex >= streams.length) {
                break;
            }
            if (streams[streamIndex] != null) {
                Preconditions.checkState(trackSelections.elements[streamIndex] != null);
                this.hasEnabledTracks = true;
            } else {
                Preconditions.checkState(trackSelections.elements[streamIndex] == null);
            }
            streamIndex++;
        }
        Allocator allocationManager = this.allocator;
        PlayerControl[] rendererArray = this.renderers;
        ValueArrayKey trackGroups = this.trackSelectorResult.schema;
        // The target buffer size is recomputed from zero as the sum of Allocator.sizeInBytes for
        // the track type of each renderer that has a selection, and then pushed to the allocator's
        // stats.
        allocationManager.allocatedBytes = 0;
        for (int rendererIndex = 0; rendererIndex < rendererArray.length; rendererIndex++) {
            if (trackSelections.elements[rendererIndex] != null) {
                int allocatedBytes = allocationManager.allocatedBytes;
                allocationManager.allocatedBytes = Allocator.sizeInBytes(rendererArray[rendererIndex].getTrackType()) + allocatedBytes;
            }
        }
        allocationManager.stats.setTargetBufferSize(allocationManager.allocatedBytes);
        return selectedPositionUs;
    }

    /**
     * A RuntimeException from removeTrack is logged and not rethrown, so releasing never fails to
     * the caller.
     */
    public final void release() {
        try {
            this.mediaSource.removeTrack(this.mediaPeriod);
        } catch (RuntimeException e) {
            Log.e("ExoPlayerImplInternal", "Period release failed.", e);
        }
    }

    /**
     * Applies the selection without requiring the position and with a fresh, all-false reset array
     * sized to the renderer count.
     */
    public final long applyTrackSelectionAt(long positionUs) {
        return applyTrackSelection(positionUs, false, new boolean[this.renderers.length]);
    }
}
