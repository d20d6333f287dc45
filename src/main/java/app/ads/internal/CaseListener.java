package app.ads.internal;

/**
 * Hears the render scope's case events; gathered into sets, one executor each.
 */
public interface CaseListener {
}
