package video.model;

import app.media.stream.StreamInfo;

import org.json.JSONObject;

/** A stream read from one format object of a player response. */
public class StreamFormat extends StreamInfo {
    public JSONObject json;

    public StreamFormat(JSONObject json) {
        this.json = json;
    }
}
