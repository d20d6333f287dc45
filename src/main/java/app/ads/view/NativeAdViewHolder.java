package app.ads.view;

import android.view.View;

import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.WeakHashMap;

public final class NativeAdViewHolder {
    // 添加一个弱引用的 HashMap
    public static WeakHashMap<View, NativeAdViewHolder> viewHolders;

    static {
        // Weak keys let a View be garbage collected once nothing else refers to it, and its entry
        // then disappears.
        viewHolders = new WeakHashMap<View, NativeAdViewHolder>();
    };

    /**
     * 设置原生广告
     * 取出广告底层对象后记录容器视图不存在的消息
     * @param nativeAd 原生广告
     */
    public final void setNativeAd(AdBase nativeAd) {

        // Throws ClassCastException before any logging if the ad's object is not an ObjectWrapper.
        ObjectWrapper adObject = (ObjectWrapper) nativeAd.getAdObject();

        Preconditions.logMessage("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }

    public final void setContainerView(ObjectWrapper adObject) {


        Preconditions.logMessage("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }
}
