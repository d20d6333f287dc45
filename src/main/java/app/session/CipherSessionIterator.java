package app.session;

import app.json.ParamsParserBase;
import app.parse.util.NodeTypeMapper;
import app.parser.NavigationParser;
import json.JsonObject;

/** The results for a searched keyword: each answer is read as a batch and handed on as a typed node. */
public class CipherSessionIterator extends EntryCursor {

    public CipherSessionIterator(String keyword, String url) {
        super(keyword, url);
    }

    @Override
    public Object read(String answer) throws Exception {
        ParamsParserBase<?> parser = parse(new JsonObject(answer));
        paging = parser.getParamsInfo();
        return new NodeTypeMapper(parser.getInfo());
    }

    @Override
    public ParamsParserBase<?> parse(JsonObject page) {
        return new NavigationParser(page);
    }
}
