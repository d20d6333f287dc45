package app.ads.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encoding the ads code writes keys in. */
public final class Encodings {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
