/*
 * Rebuilds AdParcelable instances from a Parcel in SafeParcel form. It reads the object header to
 * learn where the object's data ends, walks the tagged fields up to that point, and passes the
 * collected values to the AdParcelable constructor. Field ids 1, 2 and 3 have the same meaning as
 * in AdParcelable.writeToParcel.
 */
package app.ads.view;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


/**
 * AdParcelable创建器
 * 用于从Parcel创建AdParcelable实例
 * 
 * <p>此类实现了Parcelable.Creator接口，负责从Parcel对象
 * 反序列化创建AdParcelable实例。</p>
 */
public final class AdParcelCreator implements Parcelable.Creator {

    /**
     * 从Parcel创建AdParcelable实例
     * 实现Parcelable.Creator接口的核心方法
     * 
     * @param parcel 包含序列化数据的Parcel对象
     * @return 新创建的AdParcelable实例
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object's data; the loop below stops there.
        int header = SafeParcelReader.validateObjectHeader(parcel);

        // Fields absent from the parcel keep these defaults, so an omitted binder arrives as null
        // and an omitted flag as false.
        IBinder rawBinder = null;
        boolean enabled = false;

        IBinder remoteBinder = null;

        while (parcel.dataPosition() < header) {

            int field = parcel.readInt();

            // The low 16 bits of each field header hold the field id; the upper bits carry the
            // length data used by the SafeParcelReader helpers.
            switch (65535 & field) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, field);
                    continue;
                case 2:
                    remoteBinder = SafeParcelReader.readIBinder(parcel, field);
                    continue;
                case 3:
                    rawBinder = SafeParcelReader.readIBinder(parcel, field);
                    continue;

                default:
                    // Unknown ids are skipped by their encoded length, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, field);
                    continue;
            }
        }
        // Fails if reading did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new AdParcelable(enabled, remoteBinder, rawBinder);
    }

    /**
     * 创建AdParcelable数组
     * 实现Parcelable.Creator接口的数组创建方法
     * 
     * @param size 数组大小
     * @return 新创建的AdParcelable数组
     */
    @Override
    public final Object[] newArray(int size) {
        return new AdParcelable[size];
    }
}
