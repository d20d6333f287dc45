package oblanex.service;

import android.os.IBinder;

/**
 * Turns the binder a bound service returns into its client interface.
 */
public interface ServiceDescriptor<T> {
  T asInterface(IBinder binder);
}
