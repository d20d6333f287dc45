package app.ads.internal;

import org.json.JSONObject;

/** The content listener the ad web view keeps (set and read back); told when the view is destroyed. */
public interface ContentListener {
    void onDestroyed();

    /** Gives the view the ad's content once the view has loaded. */
    void setContent(JSONObject content);
}
