package app.ads.listener;

/**
 * 字符串对回调接口
 * 这是一个函数式接口，支持Lambda表达式和方法引用
 */
public interface StringPairCallback {
    /**
     * 处理返回的字符串对
     * 
     * @param result 第一个字符串结果
     * @param error 第二个字符串结果
     */
    void onResult(String result, String error);
}
