package oblanex.service;

/**
 * Told when the bound service's process dies.
 */
public interface WeakCallback {
  void onBinderDied();
}
