package app.ads.internal;

/**
 * Holds the last response pair that went through the renderer check, and the ad built from it
 * (AdHolderSetter sets it).
 */
public final class RendererSource {
  public ComponentPair pair;
  public ViewAdBase ad;
}
