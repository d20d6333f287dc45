package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.InputStream;

import app.parcel2.AbstractSafeParcelable;

/**
 * An entry of the ad cache service (fields 2 to 6, read by FileDescriptorHolderCreator): the file
 * of the cached resource and its state.
 */
public final class FileDescriptorHolder extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FileDescriptorHolder> CREATOR = new FileDescriptorHolderCreator();
    public ParcelFileDescriptor fileDescriptor;
    public final boolean cached;
    public final boolean downloaded;
    public final long size;
    public final boolean complete;

    public FileDescriptorHolder(ParcelFileDescriptor fileDescriptor, boolean cached, boolean downloaded,
            long size, boolean complete) {
        this.fileDescriptor = fileDescriptor;
        this.cached = cached;
        this.downloaded = downloaded;
        this.size = size;
        this.complete = complete;
    }

    /** Whether the entry has a file to read. */
    public final synchronized boolean isAvailable() {
        return fileDescriptor != null;
    }

    /** The file's content; the entry gives its file away (it can be read once). */
    public final synchronized InputStream openStream() {
        if (fileDescriptor == null) {
            return null;
        }
        InputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor);
        fileDescriptor = null;
        return stream;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, fileDescriptor, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, cached);
        SafeParcelWriter.writeBoolean(parcel, 4, downloaded);
        SafeParcelWriter.writeLong(parcel, 5, size);
        SafeParcelWriter.writeBoolean(parcel, 6, complete);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
