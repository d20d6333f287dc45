package app.ads.internal;

/**
 * Track selection constraints, under the field names the selector reads: minVideoDuration and
 * maxVideoDuration are the maximum video width and height, maxAdCount the maximum video bitrate,
 * preferredImageSize x preferredVideoSize the viewport, customControls whether the viewport
 * orientation may change, mediaAspectRatioAny whether video constraints may be exceeded when
 * nothing fits, returnUrlsForImages whether renderer capabilities may be exceeded. By default
 * nothing is limited.
 */
public final class SelectorParameters {
    public final int minVideoDuration = Integer.MAX_VALUE;
    public final int maxVideoDuration = Integer.MAX_VALUE;
    public final int maxAdCount = Integer.MAX_VALUE;
    public final int preferredImageSize = Integer.MAX_VALUE;
    public final int preferredVideoSize = Integer.MAX_VALUE;
    public final boolean customControls = true;
    public final boolean mediaAspectRatioAny = true;
    public final boolean returnUrlsForImages = true;
}
