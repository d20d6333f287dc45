/*
 * Combines several matchers into one: matches offers each key/value pair to the holder, key, map,
 * value, collection and nested matchers in that order and returns true from the first that accepts
 * it, otherwise deferring to the base class. Each matcher keeps what it parsed in its own fields,
 * so buildResult should run after the pairs have gone through matches; it gathers those fields
 * into a new PlaylistContainer.
 */
package app.settings.crypto;

import app.cache.link.RequestSigner;
import app.comment.replies.CommentPager;
import app.core.BaseMatcher;
import app.json.crypto.FieldMatcher;
import app.media.stream.PlaylistContainer;

public class FilterChain extends BaseMatcher {

    // flags[0] holds 1 and stands in for "true"
    public static int[] flags;

    public JsonKeyMatcher keyMatcher = new JsonKeyMatcher();
    public JsonMapMatcher mapMatcher = new JsonMapMatcher();
    public JsonValueMatcher valueMatcher = new JsonValueMatcher();
    public RequestSigner collectionMatcher = new RequestSigner();
    public FieldMatcher holder = new FieldMatcher();
    public CommentPager nestedChain = new CommentPager(new app.comment.fetch.RequestSigner());
    
    static {
        initFlags();
    }

    public PlaylistContainer buildResult() {
        PlaylistContainer container = new PlaylistContainer();
        mapMatcher.getEntries();
        container.content = keyMatcher.getResolver();
        valueMatcher.getResolver();
        container.videos = collectionMatcher.getHandles();
        container.results = holder.getImports();
        // Any exception while reading the video id or passing it to the nested pager is swallowed,
        // so the container is still returned, just without the pager's argument set.
        try { nestedChain.setArgs(container.content.video.getId()); } catch (Exception ignored) {}
        return container;
    }

    public static boolean isTrue(int flag) { return flag != 0; }

    public static void initFlags() {
        flags = new int[1];
        flags[0] = 1;
    }

    @Override
    public boolean matches(String key, Object value) {
        // The order decides which matcher claims a key that several would accept, because later
        // matchers never see a pair once an earlier one returns true; flags[0] is 1, so each
        // branch returns true.
        if (isTrue(holder.matches(key, value) ? 1 : 0)) return flags[0] != 0;
        if (isTrue(keyMatcher.matches(key, value) ? 1 : 0)) return flags[0] != 0;
        if (isTrue(mapMatcher.matches(key, value) ? 1 : 0)) return flags[0] != 0;
        if (isTrue(valueMatcher.matches(key, value) ? 1 : 0)) return flags[0] != 0;
        if (isTrue(collectionMatcher.matches(key, value) ? 1 : 0)) return flags[0] != 0;
        if (isTrue(nestedChain.matches(key, value) ? 1 : 0)) return flags[0] != 0;
        return super.matches(key, value);
    }
}
