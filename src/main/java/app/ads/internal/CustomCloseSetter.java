/*
 * Sets custom close only when custom_close equals the string 1; any other value, including none,
 * clears it.
 */
package app.ads.internal;

import java.util.Map;

public final class CustomCloseSetter implements GmsgHandler {
    @Override
    public final void onGmsg(Object obj, Map map) {
        ((WebViewHost) obj).setCustomClose("1".equals(map.get("custom_close")));
    }
}
