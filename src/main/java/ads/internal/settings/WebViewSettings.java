/*
 * Holds a static current instance and its user agent string; neither one is assigned here.
 */
package ads.internal.settings;

import android.annotation.TargetApi;

// 静态实例与 userAgent 字符串的持有者
@TargetApi(17)
public final class WebViewSettings {
    public static WebViewSettings current;
    public String userAgent;
}
