package app.ads.internal;

/**
 * Hears the render scope's layout events; gathered into sets, one executor each.
 */
public interface LayoutListener {
}
