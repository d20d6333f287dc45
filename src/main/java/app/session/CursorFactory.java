package app.session;

import app.core.StringUtils;
import app.data.SourceException;
import app.json.ParamsParserBase;
import app.parse.SettingsParser;
import app.parse.util.NodeTypeMapper;
import json.JsonObject;
import model.DefaultPagedSource;
import model.NavigationContext;

/**
 * The pages a navigation opens (artist, album, playlist, more): each answer is read as a section
 * and handed on as a typed node.
 */
public class CursorFactory extends DefaultPagedSource {
    public final NavigationContext navigation;

    public CursorFactory(NavigationContext navigation, String url) throws SourceException {
        super(StringUtils.isBlank(url) ? null : url);
        if (navigation == null && StringUtils.isBlank(url)) {
            throw new SourceException("no navigation to load");
        }
        this.navigation = navigation;
    }

    @Override
    public Object read(String answer) throws Exception {
        Object section = super.read(answer);
        return section == null ? null : new NodeTypeMapper(section);
    }

    @Override
    public ParamsParserBase<?> parse(JsonObject page) {
        return new SettingsParser(page);
    }
}
