package app.client.connect;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;
import app.tasks.model.ClientDefaults;
import app.tasks.model.FeatureInfo;
import app.util.ParcelHelper;

import com.google.android.gms.common.api.Scope;

/**
 * A data object used to relay options for a connection between a client
 * and a service.
 */
public class ConnectionRequest extends AbstractSafeParcelable {
  /**
   * Creates a ConnectionRequest from a Parcel.
   */
  public static final Parcelable.Creator<ConnectionRequest> CREATOR =
      new ConnectionRequestCreator();

  public final int version;

  public final int sessionId;

  public int flags;

  public String packageName;

  public IBinder serviceBinder;

  /**
   * Account to act on behalf of. For versions below 2 it is read through
   * the accessor binder.
   */
  public Account account;

  public Scope[] scopes;
  public Bundle extras;

  public FeatureInfo[] items;
  public FeatureInfo[] pendingItems;
  public boolean enabled;

  public int requestType;

  public ConnectionRequest(int sessionId) {
    // New requests start at version 4, so reading them back takes the binder-and-account branch.
    version = 4;
    flags = ClientDefaults.DEFAULT_FLAGS;
    this.sessionId = sessionId;
    enabled = true;
  }

  public ConnectionRequest(int version, int sessionId, int flags,
      String packageName, IBinder serviceBinder, Scope[] scopes,
      Bundle extras, Account account, FeatureInfo[] resolvedItems,
      FeatureInfo[] pendingItems, boolean enabled, int requestType) {
    this.version = version;
    this.sessionId = sessionId;
    this.flags = flags;
    // An equal name is swapped for the literal, so the field holds the shared constant instance.
    // The value is unchanged.
    if ("com.google.android.gms".equals(packageName)) {
      this.packageName = "com.google.android.gms";
    } else {
      this.packageName = packageName;
    }
    // Below version 2, field 5 is an account accessor. The account comes from a remote call, the
    // account argument is ignored, and serviceBinder stays null.
    if (version < 2) {
      this.account = serviceBinder != null
          ? AccountAccessorHelper.getAccount(
              IAccountAccessor.AccountAccessorStub.asInterface(serviceBinder))
          : null;
    } else {
      this.serviceBinder = serviceBinder;
      this.account = account;
    }
    this.scopes = scopes;
    this.extras = extras;
    this.items = resolvedItems;
    this.pendingItems = pendingItems;
    this.enabled = enabled;
    this.requestType = requestType;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Field ids must match ConnectionRequestCreator; id 9 is never written. Field 3 writes
    // this.flags, while the flags parameter only goes to nested writes.
    int pos = ParcelHelper.writeHeader(out);
    ParcelHelper.writeInt(out, 1, version);
    ParcelHelper.writeInt(out, 2, sessionId);
    ParcelHelper.writeInt(out, 3, this.flags);
    ParcelHelper.writeString(out, 4, packageName, false);
    ParcelHelper.writeBinder(out, 5, serviceBinder, false);
    ParcelHelper.writeTypedArray(out, 6, scopes, flags, false);
    ParcelHelper.writeBundle(out, 7, extras, false);
    ParcelHelper.writeParcelable(out, 8, account, flags, false);
    ParcelHelper.writeTypedArray(out, 10, items, flags, false);
    ParcelHelper.writeTypedArray(out, 11, pendingItems, flags, false);
    ParcelHelper.writeBoolean(out, 12, enabled);
    ParcelHelper.writeInt(out, 13, requestType);
    ParcelHelper.finishWrite(out, pos);
  }
}
