/*
 * Immutable set of native ad request options, copied field by field from a mutable Builder at
 * construction. The Builder carries the defaults, so an untouched Builder yields no image URLs,
 * adChoicesPlacement -1, mediaAspectRatio 0, a single image, mediaAspectRatioMode 1, null
 * videoOptions and not starting muted. Changes made to the Builder afterwards do not alter the
 * primitive fields of options already built.
 */
package app.ads.view;

import app.ads.VideoOptions;

/**
 * 应用广告选项配置
 * 该类用于配置应用内广告的选项，包括是否返回图片资源的URL、广告选择位置等
 * 
 * <p>使用构建器中的值构造 NativeAdOptions 实例。</p>
 */
public final class NativeAdOptions {

    /**
     * 是否返回图片资源的URL
     */
    public final boolean returnUrlsForImageAssets;
    
    /**
     * 广告选择位置
     */
    public final int adChoicesPlacement;
    
    /**
     * 媒体内容宽高比
     */
    public final int mediaAspectRatio;
    
    /**
     * 是否请求多张图片
     */
    public final boolean requestMultipleImages;
    
    /**
     * 媒体宽高比模式
     */
    public final int mediaAspectRatioMode;
    
    /**
     * 视频选项
     */
    public final VideoOptions videoOptions;
    
    /**
     * 是否开始时静音
     */
    public final boolean startMuted;

    /**
     * 构造函数，通过Builder创建NativeAdOptions实例
     *
     * @param builder 用于构建NativeAdOptions实例的构建器
     * @param emptyMarker 未使用的标记参数
     */
    public NativeAdOptions(Builder builder, EmptyMarker emptyMarker) {
        // The EmptyMarker argument is never read, so the copy depends only on the Builder's values
        // at this moment.
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.mediaAspectRatioMode = builder.mediaAspectRatioMode;
        // Only the VideoOptions reference is copied, so the Builder and the built options share
        // the same object.
        this.videoOptions = builder.videoOptions;
        this.startMuted = builder.startMuted;
    }

    /**
     * 
     * NativeAdOptions 的构建器类
     * 
     * <p>保存构造 NativeAdOptions 所需的参数及其默认值。</p>
     */
    public static final class Builder {

        /**
         * 是否返回图片资源的URL，默认为false
         */
        public boolean returnUrlsForImageAssets = false;

        /**
         * 广告选择位置，默认为-1
         */
        public int adChoicesPlacement = -1;

        /**
         * 媒体宽高比，默认为0
         */
        public int mediaAspectRatio = 0;

        /**
         * 是否请求多张图片，默认为false
         */
        public boolean requestMultipleImages = false;

        /**
         * 媒体宽高比模式，默认为1
         */
        public int mediaAspectRatioMode = 1;

        /**
         * 视频选项
         */
        public VideoOptions videoOptions;

        /**
         * 是否开始时静音，默认为false
         */
        public boolean startMuted = false;

    }
}
