package app.ads.internal;

import java.util.List;

/** The settings of one ad request: its ad unit, size and request parcel, the native formats it takes, and the listener of its ad metadata. */
public class AdSession2 {
    public String adUnitId;
    public AdListener2 adSize;
    public AdRequestParcel2 request;
    public List<String> allowedFormats;
    public MetadataCallback metadataCallback;
}
