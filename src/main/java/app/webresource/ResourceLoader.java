/*
 * Fetches a URL described by a request-property map over HttpURLConnection and wraps the result as
 * an Android WebResourceResponse. The caller passes the URL, an optional POST body and headers in
 * one map; load() runs fetch(), which sends the request, reads the body with readStream(), unzips
 * it if needed, then calls flattenHeaders() and buildResponse(). The last status code, headers and
 * body stay on the instance for the getters. All constants come from the static INTS and STRINGS
 * tables, built once when the class loads.
 */
package app.webresource;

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
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ResourceLoader {

    public static String[] STRINGS;
    /**
     * Position-indexed int constants, for example INTS[11] = 30000 for both timeouts and INTS[15]
     * = 8192 for the read buffer size.
     */
    public static int[] INTS;

    static {
        // INTS must be filled first, because initStringTable sizes STRINGS with INTS[17] and the
        // decode helpers read INTS[0] and INTS[9].
        initIntTable();
        initStringTable();
    }

    public String[] args;
    public Map<String, String> requestProperties; //请求属性
    /**
     * Set from the raw connection before the body is read, so it stays filled even when fetch()
     * later returns null.
     */
    public Map<String, List<String>> responseHeaders; //响应头
    public int statusCode; //状态码
    public byte[] body; //返回的内容

    public ResourceLoader(Map<String, String> properties, String[] args) {
        this.requestProperties = properties;
        this.args = args;
    }

    /**
     * Rejects a null or empty map with NullPointerException, then writes one fixed entry into the
     * caller's own map before keeping it.
     */
    public ResourceLoader(Map<String, String> properties) {
        if (properties == null || properties.isEmpty())
            throw new NullPointerException(STRINGS[INTS[0]]);
        properties.put(STRINGS[INTS[1]], STRINGS[INTS[2]]);
        this.requestProperties = properties;
    }

    /**
     * Any exception gives null, the same result fetch() gives for a missing map, a failed request
     * or a short body.
     */
    public WebResourceResponse load() {
        try {
            return fetch();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Null until a fetch succeeds; for a gzip-encoded reply it holds the decompressed bytes, not
     * the raw ones.
     */
    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    private WebResourceResponse fetch() {
        if (requestProperties == null) {
            return null;
        }
        URL mUrl = null;
        HttpURLConnection huc = null;
        DataOutputStream dos = null;
        InputStream is = null;
        // Removing these two entries keeps the URL and POST text from being sent as headers by the
        // loop below, but it also changes the caller's map, so a second fetch() on the same map
        // finds no URL.
        String urlString = requestProperties.remove(STRINGS[INTS[7]]);
        String postString = requestProperties.remove(STRINGS[INTS[8]]);
        try {
            mUrl = new URL(urlString);
            // An empty or missing POST string picks one method constant, and any other text picks
            // the other; only the method that equals STRINGS[INTS[12]] writes a body.
            String method = TextUtils.isEmpty(postString) ? STRINGS[INTS[9]] : STRINGS[INTS[10]];
            huc = (HttpURLConnection) mUrl.openConnection(Proxy.NO_PROXY);
            huc.setRequestMethod(method);
            huc.setConnectTimeout(INTS[11]);
            huc.setReadTimeout(INTS[11]);
            // INTS[1] is 1, so caching is on, while INTS[0] is 0, so redirects are not followed
            // and a redirect status is returned as it is.
            huc.setUseCaches(INTS[1] != 0);
            huc.setInstanceFollowRedirects(INTS[0] != 0);
            for (String key : requestProperties.keySet()) {
                huc.setRequestProperty(key, requestProperties.get(key));
            }
            if (STRINGS[INTS[12]].equals(method)) {
                huc.setDoOutput(INTS[1] != 0);
                huc.setDoInput(INTS[1] != 0);
                dos = new DataOutputStream(huc.getOutputStream());
                dos.write(postString.getBytes(StandardCharsets.UTF_8));
                dos.flush();
            }
            // getContentLength() is -1 when the server sends no length, which the completeness
            // check below treats as accepted.
            int len = huc.getContentLength();
            try {
                is = huc.getInputStream();
            } catch (Exception ig) {
                is = huc.getErrorStream();
            }
            //这里可以得到状态码
            responseHeaders = huc.getHeaderFields();
            statusCode = huc.getResponseCode();
            // readStream returns null when the stream yields no bytes, and that also leads to a
            // null response.
            byte[] bytes = readStream(is);
            // Only a complete body (or one without a declared length) yields a response
            if (bytes != null && (len <= 0 || bytes.length == len)) {
                this.body = bytes;
                String encoding = huc.getContentEncoding();
                // The length check above compares compressed bytes, and decompression happens only
                // after it passes.
                if (!TextUtils.isEmpty(encoding) && encoding.toLowerCase().contains(STRINGS[INTS[13]])) {
                    InputStream gin = new GZIPInputStream(new ByteArrayInputStream(bytes));
                    this.body = readStream(gin);
                    gin.close();
                }
                return buildResponse(flattenHeaders(huc
                        .getHeaderFields()), statusCode, huc.getResponseMessage(), huc.getContentType(), STRINGS[INTS[14]], this.body);
            }
            this.body = null;
        } catch (Exception exception) {
        } finally {
            // Closes the streams and disconnects on every path, including success and the early
            // return.
            try {
                if (is != null)
                    is.close();
                if (dos != null)
                    dos.close();
                if (huc != null) {
                    huc.disconnect();
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Base64-decodes data to UTF-8 text, then XORs each char with the key chars in turn; with a
     * 3-char key, the char at index 4 uses key char 1.
     */
    public static String decodeXor(String data, String key) {
        String src = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int k = INTS[0];
        for (char c : src.toCharArray()) {
            sb.append((char) (c ^ keyChars[k % keyChars.length]));
            k++;
        }
        return String.valueOf(sb);
    }

    public static String decryptDes(String data, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            // DES key: the first bytes of the digest of the key string
            byte[] keyBytes = Arrays.copyOf(md.digest(key.getBytes(StandardCharsets.UTF_8)), INTS[9]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptPlain(String ciphertext, String secretKey) {
        try {
            MessageDigest keyGen = MessageDigest.getInstance("");
            byte[] passwordKey = keyGen.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(passwordKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedCipherText = Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] plaintext = cipher.doFinal(decodedCipherText);
            return new String(plaintext, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static WebResourceResponse buildResponse(Map<String, String> headers, int statusCode, String statusText, String contentType, String encoding, byte[] body) {

        WebResourceResponse response = null;
        // Derives the charset only when none was given: the text after the STRINGS[INTS[3]]
        // marker, up to the first STRINGS[INTS[4]] separator, becomes the encoding, and the
        // content type is cut at its first STRINGS[INTS[5]].
        if (TextUtils.isEmpty(encoding) && !TextUtils.isEmpty(contentType)) {
            String key = STRINGS[INTS[3]];
            if (contentType.contains(key))
                try {
                    encoding = contentType.substring(contentType.indexOf(key) + key.length())
                                        .split(STRINGS[INTS[4]])[INTS[0]];
                } catch (Exception ig) {
                }
            try {
                contentType = contentType.split(STRINGS[INTS[5]])[INTS[0]];
            } catch (Exception ig) {
            }
        }
        try {
            // INTS[6] is 21; at that API level and above, the constructor that also carries
            // status, reason and headers is used, and below it only type, encoding and body are
            // passed.
            if (Build.VERSION.SDK_INT >= INTS[6])
                response = new WebResourceResponse(contentType, encoding, statusCode, statusText, headers, new ByteArrayInputStream(body));
            else response = new WebResourceResponse(contentType, encoding, new ByteArrayInputStream(body));
        } catch (Exception ex) {
        }
        // Null if the constructor threw, for example on a null body.
        return response;

    }

    /**
     * Returns null rather than an empty array when the first read yields nothing, and a read of 0
     * also ends the loop.
     */
    public static byte[] readStream(InputStream is) throws IOException {
        byte[] bs = null;
        byte[] buffer = new byte[INTS[15]];
        int len = 0;
        int rlen = INTS[0];
        while ((len = is.read(buffer)) > 0) {
            if (bs != null) {
                // Each chunk reallocates and copies everything read so far, so a body of n buffers
                // costs about n squared over 2 buffer copies.
                byte[] newBs = new byte[bs.length + len];
                System.arraycopy(bs, INTS[0], newBs, INTS[0], bs.length);
                bs = newBs;
            } else {
                bs = new byte[len];
            }
            System.arraycopy(buffer, INTS[0], bs, rlen, len);
            rlen += len;
        }
        return bs;
    }

    public static Map<String, String> flattenHeaders(Map<String, List<String>> multimap) {
        Map<String, String> singleMap = new HashMap<String, String>();
        for (String key : multimap.keySet()) {
            // HttpURLConnection reports the status line under a null key, which the emptiness
            // check drops together with the one excluded header name.
            if (!TextUtils.isEmpty(key) && !STRINGS[INTS[16]].equals(key)) {
                List<String> values = multimap.get(key);
                if (values != null && !values.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (String item : values) {
                        // Values are joined with no separator, so two values "a" and "b" become
                        // "ab".
                        sb.append(item);
                    }
                    singleMap.put(key, String.valueOf(sb));
                }
            }
        }
        return singleMap;

    }

    public static void initStringTable() {
        // INTS[17] is 14, so the table has slots 0 to 13, and each one is filled from one of the
        // three decode helpers.
        STRINGS = new String[INTS[17]];
        STRINGS[INTS[0]] = decryptPlain("", "");
        STRINGS[INTS[1]] = decodeXor("", "");
        STRINGS[INTS[2]] = decryptPlain("", "");
        STRINGS[INTS[3]] = decryptDes("", "");
        STRINGS[INTS[4]] = decodeXor("", "");
        STRINGS[INTS[5]] = decryptPlain("", "");
        STRINGS[INTS[7]] = decodeXor("", "");
        STRINGS[INTS[8]] = decryptPlain("", "");
        STRINGS[INTS[9]] = decryptPlain("", "");
        STRINGS[INTS[10]] = decodeXor("", "");
        STRINGS[INTS[12]] = decryptDes("", "");
        STRINGS[INTS[13]] = decodeXor("", "");
        STRINGS[INTS[14]] = decodeXor("", "");
        STRINGS[INTS[16]] = decryptDes("", "");
    }

    public static void initIntTable() {
        INTS = new int[18];
        INTS[0] = 0;
        INTS[1] = 1;
        INTS[2] = 2;
        INTS[3] = 3;
        INTS[4] = 4;
        INTS[5] = 5;
        INTS[6] = 21;
        INTS[7] = 6;
        INTS[8] = 7;
        INTS[9] = 8;
        INTS[10] = 9;
        INTS[11] = 30000;
        INTS[12] = 10;
        INTS[13] = 11;
        INTS[14] = 12;
        INTS[15] = 8192;
        INTS[16] = 13;
        INTS[17] = 14;
    }

    /**
     * Compares references, not equals(), so two distinct String objects with the same text give
     * false.
     */
    public static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public static boolean isZero(int a) {
        return a == 0;
    }

    public static boolean isNonZero(int a) {
        return a != 0;
    }

    public static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * True when a equals b as well, unlike isLessThan, which is strict.
     */
    public static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
}
