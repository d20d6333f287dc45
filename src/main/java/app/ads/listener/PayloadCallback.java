package app.ads.listener;

import app.ads.internal.ActionHolder;

/**
 * 有效载荷回调接口
 * 这是一个函数式接口，支持Lambda表达式和方法引用
 */
public interface PayloadCallback {
    /**
     * 处理返回的有效载荷
     * 
     * @param payload 有效载荷数据
     */
    void onPayload(ActionHolder payload);
}
