/*
 * Registers itself under the extraction service's descriptor when built, so a queryLocalInterface
 * in the same process with that descriptor returns this binder directly.
 */
package oblanex.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service-side binder of the asset pack extraction service.
 */
public abstract class ServiceTaskBase extends Binder implements IInterface {
  public ServiceTaskBase() {
    attachInterface(this, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
