package app.cache.handler;

import java.net.URI;

/** Reduces a link to its path, the part that tells what kind of page it opens. */
public final class Analytics {

    private Analytics() {
    }

    /** The path of the link without host, query or fragment; "" when the link has none. */
    public static String normalizeLink(String link) {
        if (link == null) return "";
        try {
            String path = new URI(link).getRawPath();
            return path == null ? "" : path;
        } catch (Exception e) {
            int end = link.length();
            for (char c : new char[]{'?', '#'}) {
                int i = link.indexOf(c);
                if (i >= 0 && i < end) end = i;
            }
            return link.substring(0, end);
        }
    }
}
