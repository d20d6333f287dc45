package app.ads.internal;

/** The render thread that an OrientationListener wakes when a new orientation arrives. */
public interface RendererListener {
}
