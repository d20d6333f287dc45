package app.ads.internal;

/**
 * Holds the last response pair that went through the renderer check.
 */
public final class RendererSource {
  public ComponentPair pair;
}
