package app.ads.internal;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed ad response (ComponentPair.second): its ads, the response-wide info, the response
 * parameters, the adapter that serves it and the server status. The ad server's wire format is not
 * part of this app: parse keeps the response JSON and leaves the ads empty.
 */
public final class ParsedAdResponse {
    public final List<AdRequest2> ads = new ArrayList<>();
    public final Options second = new Options();
    public final List<ParamEntry> params = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    public final Status response = new Status();
    public final JSONObject json;

    public ParsedAdResponse(JSONObject json) {
        this.json = json;
    }

    /** Reads the whole response text; a body that is not a JSON object throws JSONException. */
    public static ParsedAdResponse parse(Reader reader) throws IOException, JSONException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        return new ParsedAdResponse(new JSONObject(text.toString()));
    }

    /** The mediation adapter named by the response. */
    public static final class Adapter {
        public String name;
    }

    /** The server's state code and the time it was sent. */
    public static final class Status {
        public int state;
        public long timestamp;
    }
}
