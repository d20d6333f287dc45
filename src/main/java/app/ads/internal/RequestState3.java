package app.ads.internal;

import app.ads.view.AdParcelable;

import java.util.ArrayList;

/**
 * The settings of the next ad request as a loader or the ad loader builder collects them; build()
 * gives that request's AdSession2 (its ad unit, size, request, native formats and metadata
 * listener).
 */
public final class RequestState3 {
    public String adUnitId;
    public AdListener2 adSize;
    public AdRequestParcel2 request;
    public int count;
    public String requestId;
    public ArrayList<String> adapterNames;
    public ArrayList<String> adapterIds;
    public ParcelableConfig config;
    public ConfigParcel configParcel;
    public FlagsParcelable flags;
    public CustomEventData placement;
    public AdParcelable parcel;
    public boolean enabled;
    public MetadataCallback remoteDelegate;

    public final AdSession2 build() {
        AdSession2 session = new AdSession2();
        session.adUnitId = adUnitId;
        session.adSize = adSize;
        session.request = request;
        session.allowedFormats = adapterNames;
        session.metadataCallback = remoteDelegate;
        return session;
    }
}
