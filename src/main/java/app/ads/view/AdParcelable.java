/*
 * Carries an enabled flag and two binders across processes in SafeParcel form. The constructor
 * turns the second binder into a MetadataCallback through AppEventListenerStub.asInterface and
 * keeps the third as a raw IBinder. writeToParcel turns the interface back into a binder with
 * asBinder, and AdParcelCreator reads ids 1 to 3 in the same order of meaning.
 */
package app.ads.view;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AppEventListenerStub;
import app.ads.internal.MetadataCallback;
import app.parcel2.AbstractSafeParcelable;

/**
 * Parcelable包装类
 * 为广告对象提供Parcelable支持
 * 
 * <p>此类为广告对象提供了Parcelable接口实现，
 * 使得广告对象能够在Android组件间进行序列化传输。</p>
 */
public final class AdParcelable extends AbstractSafeParcelable {

    /**
     * Parcelable创建器
     * 用于从Parcel创建AdParcelable实例
     */
    public static final Parcelable.Creator<AdParcelable> CREATOR = new AdParcelCreator();

    /**
     * 启用状态标志
     */
    public final boolean enabled;

    /**
     * 远程委托对象
     */
    public final MetadataCallback remoteDelegate;

    /**
     * 原始绑定对象
     */
    public final IBinder rawBinder;

    /**
     * 构造函数，创建AdParcelable实例
     * 
     * @param enabled 启用状态标志
     * @param remoteBinder 远程绑定对象
     * @param rawBinder 原始绑定对象
     */
    public AdParcelable(boolean enabled, IBinder remoteBinder, IBinder rawBinder) {
        this.enabled = enabled;
        // A null binder stays null instead of being wrapped, and writeToParcel writes nothing for
        // it.
        this.remoteDelegate = remoteBinder != null ? AppEventListenerStub.asInterface(remoteBinder) : null;
        this.rawBinder = rawBinder;
    }

    /**
     * 将对象写入Parcel
     * 实现Parcelable接口的序列化方法
     * 
     * @param parcel 目标Parcel对象
     * @param flags 写入标志位
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the header and returns its position; finishObjectHeader later fills in the
        // total length, so every field write must fall between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);

        IInterface delegate = this.remoteDelegate;

        // With the last argument false, a null binder is left out of the parcel entirely, and the
        // creator then keeps its null default for that field.
        SafeParcelWriter.writeIBinder(parcel, 2, delegate == null ? null : delegate.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.rawBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
