package app.session;

import app.config.parse.ConfigParser;
import app.feed.parse.ItemListLoader;
import model.DefaultPagedSource;
import model.parsed.ParsedRecord;

/**
 * A page source whose answer is a web page with its data in script blocks: the blocks are read
 * one by one and the last page record found is the result. Such a page names no next page.
 */
public class ScriptedCursor extends DefaultPagedSource {

    public ScriptedCursor(String url) {
        super(url);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object read(String answer) {
        paging = null;
        return new ItemListLoader<ParsedRecord>(answer, (Class) ConfigParser.class).getInfo();
    }
}
