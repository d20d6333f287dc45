/*
 * Async step that records the incoming ComponentPair on source. It forwards the pair to
 * triggeredReadyHelper only when every tag on every ad names FirstPartyRenderer; otherwise it
 * completes at once with null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class RendererFilter implements AsyncFunction {
  public final RendererSource source;
  public final FallbackFilter triggeredReadyHelper;

  @Override
  public final ListenableFuture apply(Object o) {
    ComponentPair componentPair = (ComponentPair) o;
    // Stored before the check, so source sees the pair even when the result is null.
    source.pair = componentPair;
    ParsedAdResponse response = componentPair.second;
    boolean hasFirstPartyRenderer = false;

    // True only when there is at least one tag and every tag names the first-party renderer.
    loop:
    for (AdRequest2 mediationAd : response.ads) {
      for (String s : mediationAd.tags) {
        // Example: tags ["FirstPartyRenderer"] then ["Other"]. The first sets the flag true; the
        // second resets it and exits both loops. Ads with no tags leave the flag as it was.
        if (!s.contains("FirstPartyRenderer")) {
          hasFirstPartyRenderer = false;
          break loop;
        }
        hasFirstPartyRenderer = true;
      }
    }

    if (!hasFirstPartyRenderer) {
      return Preconditions.immediateFuture(null);
    }

    return triggeredReadyHelper.forward(Preconditions.immediateFuture(componentPair));
  }

  public RendererFilter(
      AdLoadHandler handler,
      RendererSource source,
      FallbackFilter triggeredReadyHelper) {
    this.source = source;
    this.triggeredReadyHelper = triggeredReadyHelper;
  }
}
