/*
 * Writes two booleans derived from a StateTimer's state into a bundle. A null timer leaves the
 * bundle untouched.
 */
package app.ads.internal;

import android.os.Bundle;

public final class RenderFlagsBundleWriter implements BundleWriter {

  public final StateTimer source;

  public RenderFlagsBundleWriter(StateTimer source) {
    this.source = source;
  }

  @Override
  public final void apply(Object object) {
    Bundle bundle = (Bundle) object;
    StateTimer stateTimer = source;
    if (stateTimer != null) {
      boolean renderInBrowser;
      // checkExpiry runs under the timer's lock before the read, so the flag reflects any expiry.
      synchronized (stateTimer.lock) {
        stateTimer.checkExpiry();
        // For example, state 2 gives render_in_browser true and disable_ml false.
        renderInBrowser = stateTimer.state == 2;
      }
      bundle.putBoolean("render_in_browser", renderInBrowser);
      StateTimer stateTimer2 = source;
      boolean disableMl;
      synchronized (stateTimer2.lock) {
        stateTimer2.checkExpiry();
        // State 3 is read in a separate locked block, so the state can change between the two
        // reads.
        disableMl = stateTimer2.state == 3;
      }
      bundle.putBoolean("disable_ml", disableMl);
    }
  }


}
