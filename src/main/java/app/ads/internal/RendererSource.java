package app.ads.internal;

/**
 * Holds the last response pair that went through the renderer check, and the ad built from it
 * (AdHolderSetter sets it).
 */
public final class RendererSource extends LoadedAd {
  public ComponentPair pair;
  public ViewAdBase ad;
}
