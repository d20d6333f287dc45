/*
 * Runs RequestLoader.performRequest against Recorder, a LocalServer on a loopback port that
 * records what arrives and answers with a fixed UTF-8 JSON body and a status the test can change.
 * The loader's futures complete through the main looper, so await idles that looper until the
 * future is done before reading it. One test checks a POST's request line, headers, form content
 * type and body, plus the decoded response. The other checks that a 404 GET completes with null.
 */
package ads.internal.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.internal.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's HTTP requests (RequestLoader.performRequest) against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RequestLoaderTest {

    /** Keeps the request line, header lines and body it got; answers with the set status. */
    static final class Recorder extends LocalServer {
        /**
         * These are written on the server's handling thread and read on the test thread, hence the
         * synchronized list and the volatile fields.
         */
        final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
        volatile String body;
        volatile String status = "200 OK";

        Recorder() throws IOException {
            // The server is created with port 0, and the tests build their URLs from getPort
            // rather than from a fixed number.
            super(0);
        }

        static Recorder startNew() throws IOException {
            return start(new Recorder(), "request-loader-test");
        }

        @Override
        protected void handle(Socket client) throws IOException {
            InputStream in = client.getInputStream();
            int length = 0;
            // Reads header lines up to the blank line that ends them, keeping each one and noting
            // Content-Length.
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                lines.add(line);
                if (line.toLowerCase().startsWith("content-length:")) {
                    // 15 is the length of "content-length:", so "Content-Length: 19" yields " 19",
                    // which is trimmed to 19.
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // Reads exactly the announced number of body bytes; without a Content-Length header,
            // length stays 0 and no body is read, as for the GET.
            for (int i = 0; i < length; i++) {
                data.write(in.read());
            }
            body = data.toString("UTF-8");
            // The body contains é as two UTF-8 bytes, so the expected string checks that the
            // loader decodes the response as UTF-8.
            respond(client, status, "Content-Type: application/json; charset=UTF-8\r\nCache-Control: no-store\r\n",
                    "{\"ad\":\"\u00e9\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Recorder server;
    private RequestLoader loader;

    @Before
    public void setUp() throws IOException {
        server = Recorder.startNew();
        loader = new RequestLoader(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    /** Runs the main looper, where the queue delivers, until the future is done. */
    private static <T> T await(ListenableFuture<T> future) throws Exception {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, before get is
        // called.
        for (int i = 0; i < 500 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    @Test
    public void aPostGoesOutWithItsUrlHeadersAndBodyAndReturnsTheDecodedResponse() throws Exception {
        String url = "http://127.0.0.1:" + server.getPort() + "/mads/gma?ad_unit=unit-1";
        // Method 1 sends a POST with the given header map and body bytes.
        ListenableFuture<String> response = loader.performRequest(1, url,
                Collections.singletonMap("X-Ad-Unit", "unit-1"),
                "format=interstitial".getBytes(StandardCharsets.UTF_8));

        assertEquals("{\"ad\":\"\u00e9\"}", await(response));
        assertEquals("POST /mads/gma?ad_unit=unit-1 HTTP/1.1", server.lines.get(0));
        assertTrue(server.lines.contains("X-Ad-Unit: unit-1"));
        // The loader adds this form content type itself; the test passes no Content-Type.
        assertTrue(server.lines.contains("Content-Type: application/x-www-form-urlencoded; charset=UTF-8"));
        assertEquals("format=interstitial", server.body);
    }

    @Test
    public void aRefusedRequestCompletesWithNull() throws Exception {
        server.status = "404 Not Found";
        String url = "http://127.0.0.1:" + server.getPort() + "/missing";

        // Method 0 with no headers and no body goes out as a GET, and the 404 status set above
        // makes the future complete with null instead of the body.
        assertNull(await(loader.performRequest(0, url, null, null)));
        assertEquals("GET /missing HTTP/1.1", server.lines.get(0));
    }
}
