/*
 * FrameLayout that remembers the media content and image scale type set on it and forwards each
 * one to a delegate when a delegate is present. Content set before a delegate is attached is held
 * in mediaContent with hasMediaContent true, and attachMediaContentDelegate replays it. The scale
 * type is forwarded only if a delegate exists at the moment it is set.
 */
package app.ads.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.internal.Marker;
import app.ads.MediaContent;

/**
 * 媒体视图类
 * 用于展示原生广告的媒体内容（图片或视频）
 * 
 * <p>此类继承自FrameLayout，专门用于原生广告的媒体展示。</p>
 */
public class MediaView extends FrameLayout {

    public MediaContentSetter mediaContentDelegate;

    /**
     * Set true by setMediaContent even for null content, so a null set before attach is still
     * replayed.
     */
    public boolean hasMediaContent;

    public Marker scaleTypeDelegate;

    public ImageView.ScaleType imageScaleType;

    public boolean scaleTypeSet;


    /**
     * 构造函数
     * 使用指定的上下文创建MediaView实例。
     *
     * @param context 应用程序上下文
     */
    public MediaView(Context context) {
        super(context);

    }


    /**
     * 附加媒体内容委托
     * 若已设置媒体内容，则立即交给委托
     */
    public synchronized final void attachMediaContentDelegate(MediaContentSetter delegate) {
        // Only this method is synchronized; setMediaContent is not.
        this.mediaContentDelegate = delegate;
        if (this.hasMediaContent) {
            delegate.setMediaContent(this.mediaContent);
        }

    }

    /**
     * 设置图片缩放类型。
     * @param scaleType 缩放类型
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleTypeSet = true;
        this.imageScaleType = scaleType;
        // scaleTypeDelegate is declared as Marker but cast to MediaViewScaleTypeSetter, so any
        // other Marker stored there would cause a ClassCastException.
        Marker delegate = this.scaleTypeDelegate;
        if (delegate != null) {
            ((MediaViewScaleTypeSetter) delegate).setImageScaleType(scaleType);
        }

    }

    public MediaContent mediaContent;


    /**
     * 设置嵌入内容。
     *
     * @param mediaContent 将要设置的 MediaContent。
     */
    public void setMediaContent(MediaContent mediaContent) {
        // The flag and value are stored before forwarding, so a delegate attached later still
        // receives this content.
        this.hasMediaContent = true;
        this.mediaContent = mediaContent;
        MediaContentSetter delegate = this.mediaContentDelegate;
        if (delegate != null) {
            delegate.setMediaContent(mediaContent);
        }

    }

}
