/*
 * Base for ad components that supply a ViewAdTask renderer through getRenderer.
 */
package app.ads.internal;

public abstract class RenderedAdFactory extends AdComponentBase {

  public abstract ViewAdTask getRenderer();
}
