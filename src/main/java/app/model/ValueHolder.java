package app.model;

import app.media.stream.TrackingParams;

// simple value holder (no volatile, no CAS)
public class ValueHolder {
    public String text;
    public TrackingParams payload;

    public void setText(String v) {
        // plain (non-volatile) write
        this.text = v;
    }

    public String getText() {
        // plain read
        return text;
    }

    public void setPayload(TrackingParams t) {
        payload = t;
    }

    public TrackingParams getPayload() {
        return payload;
    }
}
