package app.ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The remote ad request service an ad request falls back to (AssetLoader's FetchFunction):
 * fetch(request, callingUid) gives the ad response stream. Plain stand-in for Play services' ad
 * request service: it asks the ad server stand-in (stubs/adserver) on this machine, at the URL of
 * the system property ads.request.url, for the request's ad unit (its pool key); an answer other
 * than 200 fails the fetch with NO_FILL, a connection that fails with NETWORK_ERROR.
 */
public class CacheStore {
    public static final String REQUEST_URL = "http://127.0.0.1:8767/ad";
    /** Ad responses cached by their metadata's key (CachedStreamLoader). */
    public final Map<String, CachedResponse> cache = new ConcurrentHashMap<>();

    public ListenableFuture<InputStream> fetch(Callback2 request, int callingUid) {
        return GassExecutors.cachedExecutor.submitCallable(() -> {
            String url = System.getProperty("ads.request.url", REQUEST_URL) + "?key="
                    + URLEncoder.encode(String.valueOf(request.poolKey), "UTF-8");
            HttpURLConnection connection;
            int status;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                status = connection.getResponseCode();
            } catch (java.io.IOException e) {
                throw new AdException2(ErrorCode.NETWORK_ERROR, e.getMessage());
            }
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new AdException2(ErrorCode.NO_FILL, "Ad request answered " + status + ".");
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return new ByteArrayInputStream(body.toByteArray());
            }
        });
    }
}
