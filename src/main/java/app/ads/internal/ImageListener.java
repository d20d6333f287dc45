package app.ads.internal;

/**
 * Hears the render scope's image events; gathered into sets, one executor each.
 */
public interface ImageListener {
}
