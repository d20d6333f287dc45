package app.ads.internal;

import java.util.List;

/** The settings of one ad request: its ad unit, size and request parcel, the native formats it takes, and the listener of its ad metadata. */
public class AdSession2 {
    public String adUnitId;
    public AdListener2 adSize;
    public AdRequestParcel2 request;
    public List<String> allowedFormats;
    public MetadataCallback metadataCallback;
    /** The request's ad format (kind 3: rewarded interstitial, as the rewarded loaders read it); kind 0 unless set. */
    public final FormatType adFormat = new FormatType();
    /** The request's delayed-banner settings (TimedFetchFactory); null unless set. */
    public FetchSettings settings;
    /** The page settings RenderTask hands the ad's web view client; null unless set. */
    public PageSpec pageSpec;

    public final FetchSettings getSettings() {
        return settings;
    }

    public static final class FormatType {
        public int kind;
    }
}
