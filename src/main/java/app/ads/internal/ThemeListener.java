package app.ads.internal;

/**
 * Hears the render scope's theme events; gathered into sets, one executor each.
 */
public interface ThemeListener {
}
