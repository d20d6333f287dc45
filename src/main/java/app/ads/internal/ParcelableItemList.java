/*
 * Parcelable wrapper around an array of items. It is written as a count followed by each item and
 * read back in the same order. Equality and hash use the array contents, so two lists holding
 * equal items in the same order are equal.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableItemList implements Parcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreator3();
    public final ParcelableItem[] items;

    public ParcelableItemList(List<? extends ParcelableItem> items) {
        // The array is sized from the list first, so toArray fills it in place instead of
        // allocating another.
        this.items = new ParcelableItem[items.size()];
        items.toArray(this.items);
    }

    public ParcelableItemList(Parcel source) {
        // The count written first sizes the array. For example, a count of 3 makes the loop read
        // exactly three parcelables.
        this.items = new ParcelableItem[source.readInt()];
        int i = 0;
        while (true) {
            ParcelableItem[] parcelableItemArr = this.items;
            if (i < parcelableItemArr.length) {
                // Each item is read with ParcelableItem's class loader.
                parcelableItemArr[i] = source.readParcelable(ParcelableItem.class.getClassLoader());
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.items, ((ParcelableItemList) obj).items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.items.length);
        for (ParcelableItem parcelableItem : this.items) {
            // Each item is written with flags 0, not with the flags passed in.
            dest.writeParcelable(parcelableItem, 0);
        }
    }

    public interface ParcelableItem extends Parcelable {
    }
}
