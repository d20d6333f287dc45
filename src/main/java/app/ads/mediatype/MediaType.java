package app.ads.mediatype;

/**
 * 媒体类型枚举
 * 定义广告内容的媒体类型分类
 * 用于区分不同类型的媒体资源
 *
 */
public enum MediaType {

    VIDEO,
    DISPLAY,
    /**
     * MediaInfo returns this for any media_type other than 0 or 1, including a missing one.
     */
    UNKNOWN;
}
