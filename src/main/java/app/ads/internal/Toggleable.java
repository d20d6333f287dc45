/*
 * Declares the attachment query that WebViewHost inherits.
 */
package app.ads.internal;

public interface Toggleable {
    boolean isAttached();
}
