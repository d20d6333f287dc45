/*
 * Receives media content meant for a MediaView, which calls it on attach and on each
 * setMediaContent. Non-null content that is not InternalMediaContent only logs a note and returns.
 * The error log runs only when a RemoteException is caught.
 */
package app.ads.view;

import android.os.RemoteException;

import app.ads.internal.InternalMediaContent;
import app.ads.util.Preconditions;
import app.ads.MediaContent;

/**
 * 媒体视图委托处理
 * 包装MediaView的内容设置功能
 */
public final class MediaContentSetter {

    public final NativeAdLayout delegate;

    /**
     * 设置媒体内容
     * 将MediaContent设置到MediaView中
     */
    public final void setMediaContent(MediaContent mediaContent) {
        try {
            // The unreachable throw lets the catch of the checked RemoteException compile; without
            // it, catching an exception that the try block never throws would be a compile error.
            if (false) {
                throw (RemoteException) null;
            }

            if (mediaContent instanceof InternalMediaContent) {
                // 委托调用在此总是失败
                throw null;
            }

            // Reached only for content that is not InternalMediaContent.
            if (mediaContent != null) {
                Preconditions.logNote("Use MediaContent provided by UnifiedNativeAd.getMediaContent");
                return;
            }
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call setMediaContent on delegate", e);
            return;
        }
        // 内容为null时委托调用同样总是失败
        throw null;
    }

    /**
     * 构造函数
     * 创建MediaContentSetter实例
     *
     * @param delegate MediaView委托对象
     */
    public MediaContentSetter(NativeAdLayout delegate) {
        this.delegate = delegate;
    }
}
