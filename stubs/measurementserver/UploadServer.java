package measurementserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the analytics upload server (the real one cannot be had): a tiny HTTP server on
 * 127.0.0.1 that accepts every POST, keeps what it received (path, headers, body) and answers
 * 204. The measurement engine reaches it through its upload flags, which app.measurement2.ConfigSource
 * points at http://127.0.0.1:8766 (system properties measurement.upload.url,
 * measurement.config.url_scheme and measurement.config.url_authority change that).
 * Run: java measurementserver.UploadServer [port]
 */
public class UploadServer implements Runnable {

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

    public final ServerSocket socket;
    public final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

    public UploadServer(int port) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts serving on a daemon thread; port 0 picks a free port (see {@link #getPort()}). */
    public static UploadServer start(int port) throws IOException {
        UploadServer server = new UploadServer(port);
        Thread thread = new Thread(server, "upload-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public String getUploadUrl() {
        return "http://127.0.0.1:" + getPort() + "/a";
    }

    public void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                InputStream in = client.getInputStream();
                String[] requestLine = readLine(in).split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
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
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("US-ASCII");
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        UploadServer server = start(port);
        System.out.println("Upload stand-in listening on " + server.getUploadUrl());
        Thread.currentThread().join();
    }
}
