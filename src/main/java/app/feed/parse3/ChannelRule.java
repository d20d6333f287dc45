package app.feed.parse3;

import app.cache.link.LinkResolver;
import app.core.StringUtils;
import app.media.stream.BrowseSection;

import org.json.JSONObject;

/**
 * Reads the pages of a paged browse list: the shelves of each page (LinkResolver's result map)
 * and the paging state: the continuation of the last page, whether more pages follow, and the
 * endpoints the next request goes through.
 */
public class ChannelRule extends LinkResolver {
    public String continuation;
    /** True while the last page named a next page. */
    public boolean active;
    /** True when the next page is fetched through a signed sync request. */
    public boolean enabled;
    public String requestContext;
    public PageEndpoint pageEndpoint = new PageEndpoint();
    public PageEndpoint syncEndpoint = new PageEndpoint();

    /** Reads one page; the page is the last one when it names no continuation. */
    @Override
    public void load(JSONObject json) {
        String previous = continuation;
        continuation = null;
        readField(json);
        active = !StringUtils.isEmpty(continuation);
        if (!active) {
            continuation = previous;
        }
    }

    public String getContinuation() {
        return continuation;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getRequestContext() {
        return requestContext;
    }

    public PageEndpoint getPageEndpoint() {
        return pageEndpoint;
    }

    public PageEndpoint getSyncEndpoint() {
        return syncEndpoint;
    }

    /** The shelves read so far as the content of a browse tab. */
    public BrowseSection getRuleMap() {
        BrowseSection section = new BrowseSection();
        section.setMap(getResultMap());
        return section;
    }
}
