package app.ads.internal;

/**
 * How the period's track groups were mapped to renderers: per renderer its track type, groups,
 * mixed-MIME adaptation support and per-format support flags; and the groups no renderer takes.
 */
public final class MappedTrackInfo {
    public final int[] rendererTrackTypes;
    public final ValueArrayKey[] trackGroups;
    public final int[] mixedMimeTypeAdaptiveSupport;
    public final int[][][] formatSupport;
    public final ValueArrayKey unmappedTrackGroups;

    public MappedTrackInfo(int[] rendererTrackTypes, ValueArrayKey[] trackGroups,
            int[] mixedMimeTypeAdaptiveSupport, int[][][] formatSupport, ValueArrayKey unmappedTrackGroups) {
        this.rendererTrackTypes = rendererTrackTypes;
        this.trackGroups = trackGroups;
        this.mixedMimeTypeAdaptiveSupport = mixedMimeTypeAdaptiveSupport;
        this.formatSupport = formatSupport;
        this.unmappedTrackGroups = unmappedTrackGroups;
    }
}
