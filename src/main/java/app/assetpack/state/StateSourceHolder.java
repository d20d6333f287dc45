package app.assetpack.state;

import app.assetpack.common.PackStateBase;

import oblanex.service.Supplier;

/**
 * Shared supplier. Each get returns a new PackStateBase.
 */
public final class StateSourceHolder {
  public static final Supplier<PackStateBase> SOURCE = new Supplier<PackStateBase>() {
    @Override
    public PackStateBase get() {
      return new PackStateBase();
    }
  };
}
