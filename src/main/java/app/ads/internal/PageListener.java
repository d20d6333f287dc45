package app.ads.internal;

/**
 * Hears the render scope's page events; gathered into sets, one executor each.
 */
public interface PageListener {
}
