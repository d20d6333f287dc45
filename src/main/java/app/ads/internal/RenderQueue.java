package app.ads.internal;

/**
 * The request component's render queue (RenderQueueFactory, cached per component), shared by its
 * server client, renderer stage and ad loader; declares no members.
 */
public final class RenderQueue {
}
