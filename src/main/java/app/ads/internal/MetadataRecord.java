package app.ads.internal;

/** The metadata part of a SignalsBundle (FutureCombiner2's third future); no member is read. */
public final class MetadataRecord {
}
