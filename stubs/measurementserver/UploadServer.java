package measurementserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import localserver.LocalServer;

/**
 * Stand-in for the analytics upload server (the real one cannot be had): a tiny HTTP server on
 * 127.0.0.1 that accepts every POST, keeps what it received (path, headers, body) and answers
 * 204. The measurement engine reaches it through its upload flags, which app.measurement2.ConfigSource
 * points at http://127.0.0.1:8766 (system properties measurement.upload.url,
 * measurement.config.url_scheme and measurement.config.url_authority change that).
 * Run: java measurementserver.UploadServer [port]
 */
public class UploadServer extends LocalServer {

    public static final int DEFAULT_PORT = 8766;

    /** One received request. */
    public static final class Upload {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final byte[] body;

        public Upload(String method, String path, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    public final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

    public UploadServer(int port) throws IOException {
        super(port);
    }

    /** Starts serving on a daemon thread; port 0 picks a free port (see {@link #getPort()}). */
    public static UploadServer start(int port) throws IOException {
        return start(new UploadServer(port), "upload-server");
    }

    public String getUploadUrl() {
        return "http://127.0.0.1:" + getPort() + "/a";
    }

    @Override
    protected void handle(Socket client) throws IOException {
        try {
            InputStream in = client.getInputStream();
            String[] requestLine = line(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = line(in); !line.isEmpty(); line = line(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                }
            }
            String length = headers.get("content-length");
            byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
            for (int read = 0; read < body.length; ) {
                int count = in.read(body, read, body.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            uploads.add(new Upload(requestLine[0], requestLine.length > 1 ? requestLine[1] : "", headers, body));
            respond(client, "204 No Content", "", new byte[0]);
        } catch (RuntimeException e) {
            if (!socket.isClosed()) {
                e.printStackTrace();
            }
        }
    }

    /** A line as {@link #readLine} reads it, with "" at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        String line = readLine(in);
        return line == null ? "" : line;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        UploadServer server = start(port);
        System.out.println("Upload stand-in listening on " + server.getUploadUrl());
        Thread.currentThread().join();
    }
}
