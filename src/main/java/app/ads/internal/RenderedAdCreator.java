package app.ads.internal;

/**
 * Builds a rendered banner ad's per-ad component from the request's adapter config and the ad's
 * view (the custom-rendered, mediation and first-party banner renderers call it).
 */
public interface RenderedAdCreator {
    RenderedAdFactory create(AdapterConfig config, ViewHolder viewHolder);
}
