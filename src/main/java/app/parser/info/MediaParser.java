package app.parser.info;

/**
 * Reads the media items a navigation source names. The source is a plain text value, so the items
 * are that text; a missing source gives none.
 */
public class MediaParser {
    public final String items;

    public MediaParser(String source) {
        this.items = source;
    }

    public String getItems() {
        return items;
    }
}
