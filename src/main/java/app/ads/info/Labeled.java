package app.ads.info;

/**
 * 标签接口
 * 为对象提供文本标签和整数标识码
 */
public interface Labeled {
    /**
     * 获取对象标签
     * 返回对象的文本标签描述
     * 
     * @return 对象的文本标签
     */
    String getLabel();

    /**
     * 获取对象标识码
     * 
     * @return 对象的整数标识码
     */
    int getCode();
}
