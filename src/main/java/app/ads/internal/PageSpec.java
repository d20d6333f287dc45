package app.ads.internal;

/** The page settings a request carries for its ad's web view client (AdSession2.pageSpec, RenderTask); no caller reads a member of it. */
public final class PageSpec {
}
