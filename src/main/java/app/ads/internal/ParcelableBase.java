/*
 * Base for parcelable items that carry a required name. The constructor throws
 * NullPointerException for a null name, and describeContents returns 0, meaning the parcel holds
 * no file descriptors.
 */
package app.ads.internal;

public abstract class ParcelableBase implements ParcelableItemList.ParcelableItem {
    public final String name;

    public ParcelableBase(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
