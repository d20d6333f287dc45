package app.measurement2;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Where flags are read from: the config content uri of a package. Play services' config provider is
 * not in this process, so a flag's value is the system property of the flag's name when one is set,
 * else this run's setting below, else the flag's default. The settings point the measurement
 * hosts at this machine, where stubs/measurementserver/UploadServer stands in for the server.
 */
public final class ConfigSource {
    public static final Map<String, String> settings = new HashMap<>();

    static {
        settings.put("measurement.upload.url", "http://127.0.0.1:8766/a");
        settings.put("measurement.config.url_scheme", "http");
        settings.put("measurement.config.url_authority", "127.0.0.1:8766");
    }

    public final Uri uri;

    public ConfigSource(Uri uri) {
        this.uri = uri;
    }

    public Object read(String name) {
        return System.getProperty(name, settings.get(name));
    }
}
