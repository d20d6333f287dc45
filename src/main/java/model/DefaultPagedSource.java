package model;

import app.api.request.RequestBuilder2;
import app.config.parse.ConfigParser;
import app.core.StringUtils;
import app.json.ParamsParserBase;
import json.JsonObject;

/**
 * A paged page source. refresh() requests the first page from its URL (the API base URL when it
 * has none) and next() the page the last one named: a page's params block gives the URL (source)
 * and request params of the one after it. Each answer is read by parse(); a failed request or an
 * empty answer gives null, and next() gives null once no further page was named.
 */
public class DefaultPagedSource implements NodeSource {
    public final String url;
    /** Where the next page is and what to send for it; null before the first page and at the end. */
    public BaseSessionCallback paging;

    public DefaultPagedSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url != null ? url : RequestBuilder2.getInstance().getBaseUrl();
    }

    @Override
    public Object refresh() throws Exception {
        paging = null;
        return load(getUrl(), null);
    }

    @Override
    public Object next() throws Exception {
        BaseSessionCallback next = paging;
        if (next == null || StringUtils.isBlank(next.source)) {
            return null;
        }
        return load(next.source, next.params);
    }

    public Object load(String pageUrl, java.util.Map<String, String> params) throws Exception {
        String answer = new RequestBuilder2(pageUrl).execute(params);
        if (StringUtils.isBlank(answer)) {
            paging = null;
            return null;
        }
        return read(answer);
    }

    /** Reads one answer: a JSON page whose params block names the next page. */
    public Object read(String answer) throws Exception {
        ParamsParserBase<?> parser = parse(new JsonObject(answer));
        paging = parser.getParamsInfo();
        return parser.getInfo();
    }

    /** The page parser; a page record by default. */
    public ParamsParserBase<?> parse(JsonObject page) {
        return new ConfigParser(page);
    }
}
