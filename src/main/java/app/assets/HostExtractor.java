package app.assets;

import java.net.URL;

/** Gives the host part of a URL. */
public final class HostExtractor {

    private HostExtractor() {
    }

    /** The URL's host, or null when the text is not a URL. */
    public static String extractHost(String url) {
        try {
            return new URL(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }
}
