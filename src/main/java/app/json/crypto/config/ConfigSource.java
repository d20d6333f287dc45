package app.json.crypto.config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * One tracking ping of a player response: its URL and the headers sent with it. Running it sends
 * the request once and ignores the answer.
 */
public class ConfigSource implements Runnable {
    public String url;
    public Map<String, String> header = new HashMap<>();

    public ConfigSource(String url) {
        this.url = url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> entry : header.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            connection.getResponseCode();
        } catch (Exception ignored) {
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
