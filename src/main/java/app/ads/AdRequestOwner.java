package app.ads;

/**
 * The ad format a mediation configuration (app.ads.mediation.BundleHolder) is made for; the holder
 * keeps only the server parameters.
 */
public final class AdRequestOwner {
}
