package app.ads.internal;

/** The page settings a request carries for its ad's web view client (AdSession2.pageSpec, RenderTask); declares no members. */
public final class PageSpec {
}
