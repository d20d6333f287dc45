package app.net.headers.remote.session;

import app.json.crypto.config.ConfigSource;

/** The playback ping of a player response. */
public class ConfigLoader extends ConfigSource {
    public ConfigLoader(String url) {
        super(url);
    }
}
