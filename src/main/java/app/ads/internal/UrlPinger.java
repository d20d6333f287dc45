/*
 * navigate blocks the calling thread until the server answers or the connection fails, and it
 * reports nothing back to the caller.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Requests a tracking URL and drops the answer; a failure is only logged. */
public class UrlPinger {
    public void navigate(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any code outside 200 to 299 is only logged; no exception is thrown.
            if (code < 200 || code >= 300) {
                Preconditions.logWarning("Received non-success response code " + code + " from pinging URL: " + url);
            }
        } catch (IOException | RuntimeException e) {
            Preconditions.logWarning("Error while pinging URL: " + url, e);
        } finally {
            // connection stays null when the URL fails to parse or open.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
