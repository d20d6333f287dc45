package app.explore.feed;

import android.content.SharedPreferences;

import com.easy.music.seaplayer.activity.SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.PrefsStore;
import json.JsonObject;

/**
 * The app's remote-config load, started by SplashActivity.onStart. Fetches the config JSON from the
 * address in the "config_url" preference (by default the stand-in server on this machine), stores
 * its "is_first" and "transform" values through PrefsStore and then moves the splash on under the
 * splash's own rule (not the first launch and "transform" on). A failed load (no server, bad
 * answer) changes no preference, so the splash stays where it is.
 */
public class ConfigLoadTask extends AsyncRunner.BackgroundTask<JsonObject> {

    public static final String URL_KEY = "config_url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8765/config.json";
    public static final String[] KEYS = {"is_first", "transform"};

    public final WeakReference<SplashActivity> activity;

    public ConfigLoadTask(SplashActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public JsonObject doInBackground() throws Throwable {
        String url = PrefsStore.getInstance().getString(URL_KEY, DEFAULT_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(10 * 1000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("config load failed: HTTP " + code);
            }
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return new JsonObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void onSuccess(JsonObject config) {
        SharedPreferences prefs = PrefsStore.getInstance().prefs;
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : KEYS) {
            Object value = config.get(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }
        editor.commit();
        LogUtils.error("config ---------------- " + config);

        SplashActivity splash = activity.get();
        if (splash != null && !splash.isFinishing()
                && !prefs.getBoolean("is_first", true) && prefs.getBoolean("transform", false)) {
            splash.navigateToMain();
        }
    }
}
