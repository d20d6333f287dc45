/*
 * Sends user feedback text as an encrypted form body on an AsyncRunner background task. call()
 * skips empty text, then posts it under key "fb" to the URL in the "feedback_url" preference.
 * post() builds a key=value& string from the app's common parameters, a cached or freshly fetched
 * advertising id, the signed-in account's email, the current time and the caller's params, then
 * encrypts it with AesCrypto and writes it as the request body. A 302 with an http Location or
 * Refresh header is followed by calling post again. Any other non-200 status gives null, and a 200
 * body is decrypted and returned.
 */
package app.explore.feed;

import android.text.TextUtils;

import com.easy.music.seaplayer.MyApp;

import app.ads.google.play.client.identifier.AdIdProvider;
import app.new_.util.const_.AesCrypto;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.PrefsStore;
import ui.logging.accounts.AccountRenderer;
import app.media.stream.UserProfile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackSender extends AsyncRunner.BackgroundTask {

    public String feedbackText;

    /**
     * Set from each response read in post; after a followed redirect it holds the final request's
     * code, and it stays 0 if no response code was ever read.
     */
    public int responseCode;

    public FeedbackSender(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    @Override
    public Object call() throws Throwable {
        // Null or empty feedback returns null without any network request.
        if (TextUtils.isEmpty(feedbackText)) return null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("fb", feedbackText);
        // The feedback server is reached through the "feedback_url" setting (by default this machine).
        String result = post(null, params, PrefsStore.getInstance().getString("feedback_url", "http://127.0.0.1:8769/index/index/feedback"));
        return result;
    }

    @Override
    public void onSuccess(Object result) {

    }

    /**
     * Returns the decrypted body of a 200 reply. It returns null for an empty uri, for any other
     * status, or when an exception is caught; exceptions are logged, not thrown.
     */
    public String post(Map<String, String> headers, Map<String, String> params, String uri) {
        if (TextUtils.isEmpty(uri)) {
            LogUtils.error("uri is null");
            return null;
        }
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;
        OutputStream out = null;
        try {
            // The common parameters are serialised to JSON and parsed back so each top-level key
            // can be flattened into a key=value& pair.
            String commonParams = MyApp.appState.commonParams.toJson();
            JSONObject jsonObject = new JSONObject(commonParams);
            Iterator<String> it = jsonObject.keys();
            StringBuilder builder = new StringBuilder();
            String key, value;
            while (it.hasNext()) {
                key = it.next();
                value = jsonObject.getString(key);
                builder.append(key).append("=").append(value).append("&");
            }
            // The advertising id is cached in preferences: when the cache is empty it is fetched
            // and stored, and a failed fetch leaves the empty string that is sent below.
            String gaid = PrefsStore.getInstance().getString("gaid", "");
            if (TextUtils.isEmpty(gaid)) {
                try {
                    gaid = AdIdProvider.from(MyApp.appState).getAdId();
                    PrefsStore.getInstance().putString2("gaid", gaid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            builder.append("gaid").append("=").append(gaid).append("&");
            // Without account info the gmail field is sent with an empty value.
            String gmail = "";
            UserProfile accountInfo = AccountRenderer.getAccountInfo();
            if (null != accountInfo) {
                gmail = accountInfo.getEmail();
            }
            builder.append("gmail").append("=").append(gmail).append("&");
            // Formatted in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            builder.append("date").append("=").append(format.format(curDate)).append("&");
            // Caller params are appended last, so a key that repeats a common parameter appears
            // twice in the body.
            if (null != params) {
                if (params.size() > 0) {
                    for (String parentKey : params.keySet()) {
                        builder.append(parentKey).append("=").append(params.get(parentKey)).append("&");
                    }
                }
            }
            // Every field above ends with '&', so this always drops that trailing separator; for
            // example a=1&b=2& becomes a=1&b=2.
            if (-1 != builder.lastIndexOf("&")) {
                builder.deleteCharAt(builder.length() - 1);
            }
            // The whole form string is encrypted, and the ciphertext's UTF-8 bytes become the
            // body, with Content-Length set to their count.
            String content = AesCrypto.encrypt(builder.toString());
            byte[] requestData = content.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("charset", "UTF-8");
            connection.setRequestProperty("Content-Length", Integer.toString(requestData.length));
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // 180000 ms allows three minutes for connecting and three more for reading.
            connection.setConnectTimeout(180000);
            connection.setReadTimeout(180000);
            // Caller headers are added after the defaults with addRequestProperty, which appends a
            // value instead of replacing one, so repeating a default name gives that header two
            // values.
            if (null != headers) {
                for (String parentKey : headers.keySet()) {
                    connection.addRequestProperty(parentKey, headers.get(parentKey));
                }
            }
            connection.connect();
            out = connection.getOutputStream();
            out.write(requestData);
            out.flush();
            responseCode = connection.getResponseCode();
            // Only 302 is followed. Location is tried before Refresh, and each must start with
            // "http". The connection is closed first, and the recursive call rebuilds the body
            // with a fresh timestamp and returns its own result.
            if (302 == responseCode) {
                LogUtils.error("http redirect");
                String location = connection.getHeaderField("Location");
                if (!TextUtils.isEmpty(location) && location.startsWith("http")) {
                    LogUtils.error("http url redirect: " + location);
                    connection.disconnect();
                    return post(headers, params, location);
                }
                location = connection.getHeaderField("Refresh");
                if (!TextUtils.isEmpty(location) && location.startsWith("http")) {
                    LogUtils.error("http url redirect: " + location);
                    connection.disconnect();
                    return post(headers, params, location);
                }
            }
            // Any other status, including a 302 with no usable header, returns null before the
            // body is read.
            if (HttpURLConnection.HTTP_OK != responseCode) return null;
            inputStream = connection.getInputStream();
            byte[] buf = new byte[8192];
            int bufsiz = 0;
            bos = new ByteArrayOutputStream();
            // Copies the body in 8192-byte chunks until read returns -1.
            while (-1 != (bufsiz = inputStream.read(buf))) {
                bos.write(buf, 0, bufsiz);
            }
            // bos.toString() decodes the bytes with the platform default charset before
            // decryption.
            String result = AesCrypto.decrypt(bos.toString());
            LogUtils.error("request response: " + result);
            return result;
        } catch (Exception e) {
            // A failure at any step, including encryption, connecting or decryption, is logged and
            // then falls through to the final return null.
            LogUtils.error(e.getMessage());
        } finally {
            // streams and connection are only released once the response buffer exists
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                } finally {
                    if (null != inputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        } finally {
                            if (null != out) {
                                try {
                                    out.close();
                                } catch (IOException e) {
                                } finally {
                                    if (null != connection) {
                                        connection.disconnect();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
