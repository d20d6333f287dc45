package oblanex.service;

import android.os.IInterface;

/**
 * The callback binder the asset module service answers through; implementations are binders.
 */
public interface CallbackBinder extends IInterface {
}
