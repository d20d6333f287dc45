/*
 * Receives an image scale type for a MediaView. MediaView calls it when it is set as that view's
 * scaleTypeDelegate. A null scale type returns without any effect.
 */
package app.ads.view;

import android.os.RemoteException;
import android.widget.ImageView;

import app.ads.internal.Marker;
import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

/**
 * 缩放类型设置器
 * 用于在MediaView上设置图片缩放类型
 */
public final class MediaViewScaleTypeSetter implements Marker {

    public final NativeAdLayout delegate;

    /**
     * 设置图片缩放类型
     * 缩放类型为null时不做任何处理
     */
    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        if (scaleType != null) {
            try {
                // The unreachable throw lets the catch of the checked RemoteException below
                // compile.
                if (false) {
                    throw (RemoteException) null;
                }
                // Wraps the scale type in ObjectWrapper2; the wrapper is not stored.
                new ObjectWrapper2<>(scaleType);
            } catch (RemoteException e) {
                Preconditions.logError("Unable to call setMediaViewImageScaleType on delegate", e);
                return;
            }
            // 委托调用在此总是失败
            throw null;
        }

    }

    /**
     * 构造函数
     * 创建MediaViewScaleTypeSetter实例
     * 
     * @param delegate 缩放类型委托对象
     */
    public MediaViewScaleTypeSetter(NativeAdLayout delegate) {
        this.delegate = delegate;
    }
}
