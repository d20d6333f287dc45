/*
 * Abstract AdBase subtype that adds a getPrice accessor and an empty listener interface;
 * subclasses must still supply getAdObject.
 */
package app.ads.view;

/**
 * 已弃用的原生广告
 * 用于管理已弃用的原生广告功能
 */
@Deprecated
public abstract class DeprecatedNativeAd extends AdBase {

    public DeprecatedNativeAd() {
        super();
    }

    /**
     * 获取应用价格
     * 
     * @return 应用价格
     */
    public abstract Double getPrice();

    /**
     * 已弃用的原生广告监听器接口
     */
    public interface DeprecatedListener {
    }
}
