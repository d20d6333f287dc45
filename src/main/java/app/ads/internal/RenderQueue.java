package app.ads.internal;

/**
 * The request component's render queue (RenderQueueFactory, cached per component), shared by its
 * server client, renderer stage and ad loader; nothing in the tree reads a member of it.
 */
public final class RenderQueue {
}
