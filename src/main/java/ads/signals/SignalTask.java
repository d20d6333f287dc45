package ads.signals;

import app.ads.internal.MobileAdsInitializer2;
import app.ads.internal.SignalResult;

import java.util.concurrent.Callable;

/** Creates a signal source in mode 1 and wraps it in a result. */
public final class SignalTask implements Callable {

  public final SignalInput input;

  @Override
  public final Object call() throws Exception {
    // The debug flag is always false and the mode always 1 here, unlike DeferredSignals, where
    // both depend on flags.
    MobileAdsInitializer2 adsInitializer =
        MobileAdsInitializer2.create(
            input.options.versionString,
            input.context,
            false,
            /* mode= */ 1);
    return new SignalResult(adsInitializer);
  }

  public SignalTask(SignalInput input) {
    this.input = input;
  }
}
