package app.json.crypto;

import app.core.BaseMatcher;
import app.link.model.ResourceRecord;
import app.media.stream.SearchResults;
import app.media.stream.StreamInfo;

import org.json.JSONObject;

/**
 * Collects the stream links of a player response into a ResourceRecord: every object that holds
 * one of LinkResolver's link fields is read by a LinkResolver.
 */
public class FieldMatcher extends BaseMatcher {
    public ResourceRecord record;

    public FieldMatcher() {
        this.record = new ResourceRecord();
    }

    public FieldMatcher(JSONObject json, ResourceRecord record) {
        this.record = record;
        readField(json);
    }

    @Override
    public boolean matches(String key, Object value) {
        if (value instanceof JSONObject && holdsLink((JSONObject) value)) {
            StreamInfo link = new LinkResolver((JSONObject) value, record).getPendingLink();
            record.addThrows(link);
            return true;
        }
        return super.matches(key, value);
    }

    private static boolean holdsLink(JSONObject object) {
        for (String name : LinkResolver.stringConstants) {
            if (name != null && object.has(name)) return true;
        }
        return false;
    }

    /** The collected streams, or null while none was found. */
    public SearchResults getImports() {
        if (record.getThrowsList().isEmpty()) return null;
        SearchResults result = new SearchResults();
        result.commands = record.getThrowsList();
        result.searchItems = record.getTryList();
        result.renderers = record.getLinkedRecords();
        return result;
    }
}
