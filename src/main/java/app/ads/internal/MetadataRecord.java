package app.ads.internal;

/** The metadata part of a SignalsBundle (FutureCombiner2's third future); declares no members. */
public final class MetadataRecord {
}
