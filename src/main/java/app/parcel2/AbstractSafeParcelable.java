package app.parcel2;

/**
 * Automatically implements {@link #describeContents} to return 0. The rest of the {@link Parcelable} methods are left for subclasses to implement.
 */
public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        // Always 0, and final so subclasses cannot report a different value.
        return 0;
    }
}
