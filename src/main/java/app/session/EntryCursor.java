package app.session;

import java.net.URLEncoder;
import java.util.ArrayList;

import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;
import app.parser.ItemParser;
import json.JsonObject;
import model.DefaultPagedSource;

/**
 * The suggestions for a typed keyword: the keyword goes after the base URL, and the answer's
 * texts come back as a list in a typed node.
 */
public class EntryCursor extends DefaultPagedSource {
    public final String keyword;

    public EntryCursor(String keyword, String url) {
        super(url);
        this.keyword = keyword;
    }

    @Override
    public String getUrl() {
        try {
            return super.getUrl() + URLEncoder.encode(keyword, "UTF-8");
        } catch (Exception e) {
            return super.getUrl();
        }
    }

    @Override
    public Object read(String answer) throws Exception {
        Object items = super.read(answer);
        return new NodeTypeMapper(items == null ? null : new ArrayList<>((java.util.Collection<?>) items));
    }

    @Override
    public ParamsParserBase<?> parse(JsonObject page) {
        return new ItemParser(page);
    }
}
