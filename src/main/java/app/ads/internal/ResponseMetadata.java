package app.ads.internal;

/** An ad response's metadata: the key its response is cached under (CachedStreamLoader). */
public class ResponseMetadata {
    public final String key;

    public ResponseMetadata(String key) {
        this.key = key;
    }
}
