/*
 * Wraps a JSON object, reads its media_type integer to classify the media, and maps that class to
 * a script type string. getScriptType calls getMediaType, so both read the same field again on
 * every call and nothing is cached.
 */
package app.ads.mediatype;

import org.json.JSONObject;

/**
 * 媒体元数据处理
 * 处理媒体类型信息的解析和转换
 * 
 * <p>此类负责解析JSON格式的媒体类型信息，
 * 并提供媒体类型到脚本类型的映射功能。</p>
 */
public class MediaInfo {

    public final JSONObject json;

    /**
     * 构造函数，通过JSON对象创建MediaInfo实例
     *
     * @param json 包含媒体类型信息的JSON对象
     */
    public MediaInfo(JSONObject json) {
        this.json = json;
    }

    /**
     * 获取媒体类型
     * 从JSON对象中提取media_type字段并转换为MediaType枚举
     *
     * @return 媒体类型枚举值，如果未知则返回UNKNOWN
     */
    public MediaType getMediaType() {
        // A missing media_type defaults to -1 and, like any value other than 0 or 1, maps to
        // UNKNOWN; for example 1 gives VIDEO.
        switch (this.json.optInt("media_type", -1)) {
            case 0:
                return MediaType.DISPLAY;
            case 1:
                return MediaType.VIDEO;
            default:
                return MediaType.UNKNOWN;
        }
    }

    /**
     * 获取脚本类型
     * 根据媒体类型返回对应的脚本类型
     *
     * @return 脚本类型字符串，如"javascript"或null
     */
    public String getScriptType() {
        // Only DISPLAY yields null; VIDEO and UNKNOWN both yield "javascript".
        switch (this.getMediaType()) {
            case DISPLAY:
                return null;
            case UNKNOWN:
                return "javascript";
            default:
                return "javascript";
        }
    }
}
