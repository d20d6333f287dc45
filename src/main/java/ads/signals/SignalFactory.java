package ads.signals;

import app.ads.internal.BaseNode;
import app.ads.internal.EmptyMarker2;
import app.ads.internal.Marker4;
import app.ads.internal.PermissionRequester;
import app.ads.internal.SdkInfo;
import app.ads.internal.SignalProvider;

/** Keeps the first two of its constructor arguments; the others are not stored. */
public final class SignalFactory {

  public final BaseNode storage;
  public final EmptyMarker2 clock;

  public SignalFactory(EmptyMarker2 executor,
      BaseNode baseNode,
      Marker4 config,
      SdkInfo sdkInfo,
      PermissionRequester permissionRequester,
      SignalProvider signalProvider) {
    // The executor argument is kept under the name clock; config, sdkInfo, permissionRequester and
    // signalProvider are discarded.
    this.clock = executor;
    this.storage = baseNode;
  }
}
