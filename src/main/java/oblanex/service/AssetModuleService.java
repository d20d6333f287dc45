/*
 * Marker interface for the asset module binder service, extending IInterface.
 */
package oblanex.service;

import android.os.IInterface;

public interface AssetModuleService extends IInterface {}
