/*
 * Carries connection options from a client to a service and serializes them as a safe-parcel
 * object with numbered fields. The short constructor fills in defaults for a new request.
 * ConnectionRequestCreator calls the full constructor after reading a parcel; that constructor
 * normalizes the package name and, below version 2, resolves the account through the binder
 * instead of keeping the binder. writeToParcel emits field ids 1 to 8 and 10 to 13, which match
 * the ids the creator reads.
 */
package app.client.connect;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.tasks.model.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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

  /**
   * Builds a fresh request at version 4, with flags set to the library's Play services version
   * code and enabled set to true; every other field stays null, zero or false until it is
   * assigned.
   */
  public ConnectionRequest(int sessionId) {
    version = 4;
    flags = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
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
    // A package name equal to this value is replaced by the string literal, while any other value,
    // including null, is kept as given.
    if ("com.google.android.gms".equals(packageName)) {
      this.packageName = "com.google.android.gms";
    } else {
      this.packageName = packageName;
    }
    // For version 0 or 1, the binder slot holds an account accessor, so the account comes from it
    // and serviceBinder stays null. For example, version 1 with a non-null binder calls
    // getAccount, which throws if the accessor yields no account; a null binder gives a null
    // account.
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
    int pos = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, version);
    SafeParcelWriter.writeInt(out, 2, sessionId);
    // The qualifier is required here because the parameter flags shadows the field; that parameter
    // is the parcel write flag passed on to nested writes.
    SafeParcelWriter.writeInt(out, 3, this.flags);
    SafeParcelWriter.writeString(out, 4, packageName, false);
    SafeParcelWriter.writeIBinder(out, 5, serviceBinder, false);
    SafeParcelWriter.writeTypedArray(out, 6, scopes, flags, false);
    SafeParcelWriter.writeBundle(out, 7, extras, false);
    SafeParcelWriter.writeParcelable(out, 8, account, flags, false);
    // Id 9 is never written, and ids 10 and 11 carry the resolved and pending feature arrays.
    SafeParcelWriter.writeTypedArray(out, 10, items, flags, false);
    SafeParcelWriter.writeTypedArray(out, 11, pendingItems, flags, false);
    SafeParcelWriter.writeBoolean(out, 12, enabled);
    SafeParcelWriter.writeInt(out, 13, requestType);
    SafeParcelWriter.finishObjectHeader(out, pos);
  }
}
