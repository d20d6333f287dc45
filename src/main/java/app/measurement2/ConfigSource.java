package app.measurement2;

import android.net.Uri;

/**
 * Where flags are read from: the config content uri of a package. Play services' config provider is
 * not in this process, so a flag's value is the system property of the flag's name when one is set
 * (for example measurement.upload.url pointed at 127.0.0.1), else the flag's default.
 */
public final class ConfigSource {
    public final Uri uri;

    public ConfigSource(Uri uri) {
        this.uri = uri;
    }

    public Object read(String name) {
        return System.getProperty(name);
    }
}
