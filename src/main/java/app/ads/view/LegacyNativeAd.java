/*
 * Abstract AdBase subtype whose only added member is an empty listener interface.
 */
package app.ads.view;

/**
 * 旧版原生广告
 * 用于管理旧版原生广告功能
 */
@Deprecated
public abstract class LegacyNativeAd extends AdBase {

    public LegacyNativeAd() {
        super();

    }

    /**
     * 旧版原生广告监听器接口
     */
    public interface LegacyListener {
    }
}
