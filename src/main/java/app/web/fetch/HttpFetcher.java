/*
 * Fetches one HTTP resource for an Android WebView and wraps the reply as a WebResourceResponse.
 * The caller supplies one map that carries the target URL, an optional request body and, in every
 * other entry, a request header. fetchResponse runs doRequest, which opens a direct connection,
 * reads the body and gunzips it when needed, then hands the flattened headers to buildResponse.
 * The last status code and body stay in public fields for the getters. All literal strings come
 * from stringConstants, which the static block fills once through the decrypt and XOR helpers,
 * after building intConstants to supply the indices.
 */
package app.web.fetch;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HttpFetcher {

    /**
     * doRequest removes the URL and body entries from this map, so one instance serves one
     * request; a second call finds no URL and ends in null.
     */
    public Map<String, String> requestParams;
    public String[] options;
    /**
     * Stays 0 when a request fails before any response arrives; otherwise it holds the code from
     * the last doRequest.
     */
    public int responseCode;
    /**
     * Decoded body of the last request, or null when reading failed or the byte count did not
     * match Content-Length.
     */
    public byte[] responseBody;
    public Map<String, List<String>> responseHeaders;

    public HttpFetcher(Map<String, String> requestParams) {
        // A null or empty map throws NullPointerException with the message at constant 0. The put
        // below changes the caller's own map, adding the entry from constants 1 and 2, which later
        // goes out as a request header.
        if (requestParams != null && !requestParams.isEmpty()) {
            requestParams.put(stringConstants[1], stringConstants[2]);
            this.requestParams = requestParams;
        } else {
            throw new NullPointerException(stringConstants[0]);
        }
    }

    /**
     * Unlike the other constructor, this one adds no entry and accepts a null map, in which case
     * doRequest returns null at once.
     */
    public HttpFetcher(Map<String, String> requestParams, String[] options) {
        this.requestParams = requestParams;
        this.options = options;
    }

    /**
     * HTTP request
     */
    private WebResourceResponse doRequest() throws Exception {
        if (requestParams == null) {
            return null;
        }
        // key removed so it won't interfere with requestheaders
        URL url = new URL(requestParams.remove(stringConstants[6]));
        // The body entry is removed for the same reason; whether it is empty alone decides the
        // method.
        String data = requestParams.remove(stringConstants[7]);
        String method = TextUtils.isEmpty(data) ? stringConstants[8] : stringConstants[9];
        // build HttpURLConnection
        HttpURLConnection connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        // set request method
        connection.setRequestMethod(method);
        // SET TIMEOUT
        connection.setConnectTimeout(30 * 1000);
        // Both limits are 30 000 ms, so a stalled host raises an exception and the call yields
        // null.
        connection.setReadTimeout(30 * 1000);

        connection.setUseCaches(true);
        // Redirects are not followed, so a 3xx reply is read and passed on as-is instead of the
        // target page.
        connection.setInstanceFollowRedirects(false);

        DataOutputStream wr = null;
        InputStream input = null;
        try {
            // set headers
            for (String key : requestParams.keySet()) {
                // Every remaining map entry, including the one the first constructor adds, becomes
                // a request header.
                connection.setRequestProperty(key, requestParams.get(key));
            }

            // write request body
            if (stringConstants[10].equals(method)) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
                wr = new DataOutputStream(connection.getOutputStream());
                wr.write(data.getBytes(StandardCharsets.UTF_8));
                wr.flush();
            }
            // get header
            int contentLength = connection.getContentLength();
            try {
                // An HTTP error status makes getInputStream throw, so the error stream is read
                // instead; if that is null too, readAll throws and the outer catch leads to null.
                input = connection.getInputStream();
            } catch (Exception e) {
                input = connection.getErrorStream();
            }
            // get response
            responseHeaders = connection.getHeaderFields();
            responseCode = connection.getResponseCode();
            byte[] readBody = readAll(input);

            // The length is compared with the raw, still-compressed bytes, which is what
            // Content-Length counts. Example: a header of 500 with 480 bytes read means a
            // truncated reply, so responseBody becomes null and null is returned.
            if (readBody != null && (contentLength <= 0 || readBody.length == contentLength)) {
                this.responseBody = readBody;
                /**
                 * GZIP UNCOMPRESS
                 */
                String contentEncoding = connection.getContentEncoding();
                // Decompression runs only when the lower-cased encoding header contains constant
                // 11, and the unpacked bytes replace responseBody.
                if (!TextUtils.isEmpty(contentEncoding) && contentEncoding.toLowerCase().contains(stringConstants[11])) {
                    GZIPInputStream gInput = new GZIPInputStream(new ByteArrayInputStream(readBody));
                    responseBody = readAll(gInput);
                    gInput.close();
                }
                // Headers are read again from the connection and flattened. Constant 12 is passed
                // as the encoding, so buildResponse parses a charset from the content type only if
                // that constant is empty.
                return buildResponse(flattenHeaders(connection.getHeaderFields()), responseCode, connection.getResponseMessage(), connection.getContentType(), stringConstants[12], responseBody);
            }
            this.responseBody = null;

        } catch (Exception e) {

        } finally {
            // Closing is best-effort: any failure here is dropped, and disconnect runs after both
            // streams are closed.
            try {
                if (input != null) {
                    input.close();
                }
                if (wr != null) {
                    wr.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
            }
        }

        return null;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public byte[] getResponseBody() {
        return responseBody;
    }


    /**
     * 获取response
     */
    public WebResourceResponse fetchResponse() {
        // Any exception from doRequest, such as a missing or malformed URL, becomes null, so
        // callers must check for null before using the result or the getters.
        try {
            return doRequest();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Skips the null key, which HttpURLConnection uses for the status line, and the key at
     * constant 13. Values are joined with no separator, so ["a", "b"] becomes "ab". A null map
     * throws NullPointerException.
     */
    public static Map<String, String> flattenHeaders(Map<String, List<String>> headers) {
        HashMap<String, String> flatHeaders = new HashMap<>();
        for (String key : headers.keySet()) {
            if (!TextUtils.isEmpty(key) && !stringConstants[13].equals(key)) {
                List<String> values = headers.get(key);
                if (values != null && !values.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (String v : values) {
                        sb.append(v);
                    }
                    flatHeaders.put(key, sb.toString());
                }
            }
        }
        return flatHeaders;
    }

    /**
     * Grows the result with one copy per chunk. Example: reads of 8192 and then 100 bytes give an
     * 8192-byte array, then a new 8292-byte array with the second chunk copied in at offset 8192.
     * A stream that ends at once yields null, not an empty array.
     */
    public static byte[] readAll(InputStream input) throws IOException {
        byte[] bytes = null;
        byte[] buffer = new byte[8192];
        int read;
        int offset = 0;

        while ((read = input.read(buffer)) > 0) {
            if (bytes == null) {
                bytes = new byte[read];
            } else {
                byte[] byteNew = new byte[bytes.length + read];
                System.arraycopy(bytes, 0, byteNew, 0, bytes.length);
                bytes = byteNew;
            }
            System.arraycopy(buffer, 0, bytes, offset, read);
            offset += read;
        }
        return bytes;
    }

    /**
     * Used for the SDK check in buildResponse, where equality counts as reaching the level.
     */
    public static boolean isAtLeast(int value, int field) {
        return value >= field;
    }

    public static boolean isSameRef(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    /**
     * 创建WebResourceResponse
     */
    public static WebResourceResponse buildResponse(Map<String, String> headers, int status, String reason, String mimeType, String encoding, byte[] body) {
        // Parsing runs only when no encoding is given. The text after marker constant 3, up to
        // separator constant 4, becomes the encoding, and the MIME type is cut at separator
        // constant 5. A parse failure keeps the earlier value.
        if (TextUtils.isEmpty(encoding) && !TextUtils.isEmpty(mimeType)) {
            String chars = stringConstants[3];
            if (mimeType.contains(chars)) {
                try {
                    int index = mimeType.indexOf(chars);
                    encoding = mimeType.substring(index + chars.length()).split(stringConstants[4])[0];
                } catch (Exception e) {
                }
            }
            try {
                mimeType = mimeType.split(stringConstants[5])[0];
            } catch (Exception e) {
            }
        }
        WebResourceResponse response = null;
        // Any exception from the constructor, such as one from a null body or from a status or
        // reason the API-21 constructor rejects, leaves null as the result.
        try {
            // API 21 and later get status, reason and headers; older levels get only the MIME
            // type, encoding and body.
            if (isAtLeast(Build.VERSION.SDK_INT, 21)) {
                response = new WebResourceResponse(mimeType, encoding, status, reason, headers, new ByteArrayInputStream(body));
            } else {
                response = new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(body));
            }
        } catch (Exception ignored) {

        }
        return response;
    }

    public static void initStringConstants() {
        // Indices go through intConstants, which map 0 to 5 to themselves, 7 to 6, 8 to 7, 9 to 8,
        // 10 to 9, 12 to 10, 13 to 11, 14 to 12 and 16 to 13, so all 14 slots of an array sized by
        // intConstants[17] are filled.
        stringConstants = new String[intConstants[17]];
        stringConstants[intConstants[0]] = decryptAes("", "");
        stringConstants[intConstants[1]] = decodeXor("", "");
        stringConstants[intConstants[2]] = decryptAes("", "");
        stringConstants[intConstants[3]] = decodeXor("", "");
        stringConstants[intConstants[4]] = decryptAes("", "");
        stringConstants[intConstants[5]] = decodeXor("", "");
        stringConstants[intConstants[7]] = decryptAes("", "");
        stringConstants[intConstants[8]] = decryptAes("", "");
        stringConstants[intConstants[9]] = decryptAes("", "");
        stringConstants[intConstants[10]] = decodeXor("", "");
        stringConstants[intConstants[12]] = decodeXor("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[14]] = decodeXor("", "");
        stringConstants[intConstants[16]] = decryptDes("", "");
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isNotEqualInt(int left, int right) {
        return left != right;
    }

    public static boolean isLessThan(int value, int field) {
        return value < field;
    }

    public static void initIntConstants() {
        // Must run before initStringConstants and the decrypt helpers, which index this array.
        // Entry 2 is the mode passed to Cipher.init, and entry 9 is the DES key length.
        intConstants = new int[18];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 21;
        intConstants[7] = 6;
        intConstants[8] = 7;
        intConstants[9] = 8;
        intConstants[10] = 9;
        intConstants[11] = 30000;
        intConstants[12] = 10;
        intConstants[13] = 11;
        intConstants[14] = 12;
        intConstants[15] = 8192;
        intConstants[16] = 13;
        intConstants[17] = 14;
    }

    public static boolean isNotSameRef(Object obj1, Object obj2) {
        return !isSameRef(obj1, obj2);
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Sits above the static block so its null initializer runs first; moving the block above these
     * fields would let the initializers reset both arrays to null.
     */
    public static String[] stringConstants = null;

    public static int[] intConstants = null;

    static {
        // Order matters: string decoding reads intConstants for slot indices, the cipher mode and
        // the key length.
        initIntConstants();

        initStringConstants();
    }

    public static String decryptAes(String encryptData, String pwd) {
        // Hashes the password, uses the digest as the key, Base64-decodes the input and runs it in
        // mode intConstants[2], which is Cipher.DECRYPT_MODE; on any failure it prints the trace
        // and returns null.
        try {
            MessageDigest sha256Digest = MessageDigest.getInstance("");
            byte[] hashedPwd = sha256Digest.digest(pwd.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secret = new SecretKeySpec(hashedPwd, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], secret);

            byte[] encryptBytes = Base64.getDecoder().decode(encryptData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptDes(String desEncryptData, String key) {
        // Follows the same flow as decryptAes with a DES key, returning null on any failure.
        try {
            MessageDigest sha1 = MessageDigest.getInstance("");
            byte[] keyBytes = sha1.digest(key.getBytes(StandardCharsets.UTF_8));
            // The digest is cut to intConstants[9], which is 8 bytes, the key size DES takes.
            keyBytes = Arrays.copyOf(keyBytes, intConstants[9]);

            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(intConstants[2], desKey);
            byte[] encryptBytes = Base64.getDecoder().decode(desEncryptData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = desCipher.doFinal(encryptBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decodeXor(String data, String key) {
        // Base64-decodes the input to a UTF-8 string, then XORs each char with the key char at the
        // same position, wrapping around, so with a three-char key the fourth char uses key char 0
        // again.
        byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        data = new String(decodedBytes, StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        int keyIndex = intConstants[0];
        for (char c : data.toCharArray()) {
            c ^= key.toCharArray()[keyIndex % key.length()];
            result.append(c);
            keyIndex++;
        }
        return result.toString();
    }
}
