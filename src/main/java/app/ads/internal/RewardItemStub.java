/*
 * Serves a reward type and amount over a binder. Transaction code 1 replies with the type and code
 * 2 with the amount. Each reply writes the no-exception marker first, as the reading side expects.
 * getDescriptor and getVersion return the same type and amount, and equality compares both fields.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;


public final class RewardItemStub extends BinderStub implements CacheServiceVersioned {
  public final String type;
  public final int amount;

  public RewardItemStub(String type, int amount) {
    // This interface descriptor is what the remote caller must use for the transactions below to
    // be dispatched here.
    super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    this.type = type;
    this.amount = amount;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel request, Parcel response, int flags) {
    boolean success = true;
    switch (code) {
      case 1:
        String desc = type;
        response.writeNoException();
        response.writeString(desc);
        break;
      case 2:
        int amount = this.amount;
        response.writeNoException();
        response.writeInt(amount);
        break;
      // Unknown codes return false so the base binder can treat the transaction as not handled.
      default:
        success = false;
    }
    return success;
  }

  @Override
  public final int getVersion() {
    return amount;
  }

  @Override
  public final String getDescriptor() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    // Any other type, or null, is unequal. Both type and amount must match, and Objects.equal
    // allows a null type on both sides.
    if (o != null) {
      if (o instanceof RewardItemStub) {
        RewardItemStub other = (RewardItemStub) o;
        return com.google.android.gms.common.internal.Objects.equal(type, other.type)
            && com.google.android.gms.common.internal.Objects.equal(amount, other.amount);
      }
    }
    return false;
  }
}
