package app.tracking.config.remote.session;

import app.json.crypto.config.ConfigSource;

/** The watch-time ping of a player response. */
public class SessionItem extends ConfigSource {
    public SessionItem(String url) {
        super(url);
    }
}
