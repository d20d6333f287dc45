/*
 * Parcelable value with a boolean flag and a list of strings, written in safe-parcel format with
 * the flag under field id 2 and the list under id 3. ResponseCreator2 is the reading side named by
 * CREATOR.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel2.AbstractSafeParcelable;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/** Parcelable holding a flag and a list of strings. */
@ParametersAreNonnullByDefault
public final class StringListParcelable extends AbstractSafeParcelable {

  public static final Parcelable.Creator<StringListParcelable> CREATOR =
      new ResponseCreator2();

  public final boolean enabled;
  public final List<String> items;

  public StringListParcelable() {
    // With no arguments, the flag is false and the list is empty.
    this(false, Collections.<String>emptyList());
  }

  public StringListParcelable(boolean enabled, List<String> items) {
    this.enabled = enabled;
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position is kept so the header can be finished once the object's fields have
    // been written.
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBoolean(dest, 2, enabled);
    SafeParcelWriter.writeStringList(dest, 3, items, false);
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }

}
