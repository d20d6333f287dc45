/*
 * Display kinds whose toString returns their short camel-case value.
 */
package app.ads.internal;

public enum DisplayMode {

    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video");

    public final String value;

    private DisplayMode(String s) {
        value = s;
    }

    @Override
    public final String toString() {
        return value;
    }
}
