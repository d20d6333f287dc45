package popup.theme.util.web;

/**
 * Link helpers for feed entries.
 */
public class Analytics {

    /**
     * The link without surrounding blanks, its fragment and trailing slashes, so equal targets
     * compare equal; null gives "".
     */
    public static String normalizeLink(String link) {
        if (link == null) {
            return "";
        }
        String normalized = link.trim();
        int fragment = normalized.indexOf('#');
        if (fragment >= 0) {
            normalized = normalized.substring(0, fragment);
        }
        while (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
