/*
 * Rebuilds a ConnectionRequest from a safe-parcel by walking the field headers up to the object's
 * end position and keeping each recognized value in a local. Fields missing from the parcel keep
 * their defaults of zero, null or false. After the loop, the values go to the full
 * ConnectionRequest constructor, so its version-dependent account handling also applies to
 * parceled requests.
 */
package app.client.connect;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.model.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Scope;

/**
 * Constructs a ConnectionRequest object based on values read from the Parcel.
 */
public final class ConnectionRequestCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int version = 0;
    int sessionId = 0;
    int flags = 0;
    String packageName = null;
    IBinder serviceBinder = null;
    Scope[] scopes = null;
    Bundle extras = null;
    Account account = null;
    FeatureInfo[] resolvedItems = null;
    FeatureInfo[] pendingItems = null;
    // When field 12 is absent, enabled ends up false here, unlike the true set by the short
    // constructor.
    boolean enabled = false;
    int requestType = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int mark = parcel.readInt();
      // The low 16 bits of the header select the field, and the full header is passed on to the
      // read call. For example, a header whose low bits equal 4 is read as the package name.
      int field = 0xFFFF & mark;
      switch (field) {
        case 1:
          version = SafeParcelReader.readInt(parcel, mark);
          break;
        case 2:
          sessionId = SafeParcelReader.readInt(parcel, mark);
          break;
        case 3:
          flags = SafeParcelReader.readInt(parcel, mark);
          break;
        case 4:
          packageName = SafeParcelReader.createString(parcel, mark);
          break;
        case 5:
          serviceBinder = SafeParcelReader.readIBinder(parcel, mark);
          break;
        case 6:
          scopes = SafeParcelReader.createTypedArray(parcel, mark, Scope.CREATOR);
          break;
        case 7:
          extras = SafeParcelReader.createBundle(parcel, mark);
          break;
        case 8:
          account = SafeParcelReader.createParcelable(parcel, mark, Account.CREATOR);
          break;
        case 10:
          resolvedItems = SafeParcelReader.createTypedArray(
              parcel, mark, FeatureInfo.CREATOR);
          break;
        case 11:
          pendingItems = SafeParcelReader.createTypedArray(
              parcel, mark, FeatureInfo.CREATOR);
          break;
        case 12:
          enabled = SafeParcelReader.readBoolean(parcel, mark);
          break;
        case 13:
          requestType = SafeParcelReader.readInt(parcel, mark);
          break;
        default:
          // Unrecognized ids, including 9, are skipped so the loop can continue past them to later
          // fields.
          SafeParcelReader.skipUnknownField(parcel, mark);
          break;
      }
    }
    // Fails if reading did not stop exactly at the end position taken from the object header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ConnectionRequest(
        version, sessionId, flags, packageName, serviceBinder, scopes, extras,
        account, resolvedItems, pendingItems, enabled, requestType);
  }

  @Override
  public final Object[] newArray(int len) {
    // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
    return new ConnectionRequest[len];
  }
}
