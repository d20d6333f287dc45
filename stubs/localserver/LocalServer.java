package localserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Shared base of the tiny HTTP stand-in servers in stubs/ (config, upload, feedback, sign-in): a
 * socket on 127.0.0.1 that answers one connection at a time through {@link #handle(Socket)}.
 */
public abstract class LocalServer implements Runnable {

    public final ServerSocket socket;

    protected LocalServer(int port) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts serving on a daemon thread; port 0 picks a free port (see {@link #getPort()}). */
    protected static <T extends LocalServer> T start(T server, String threadName) {
        Thread thread = new Thread(server, threadName);
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    /** Reads one request from the client and answers it. */
    protected abstract void handle(Socket client) throws IOException;

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Writes a response with the given status, extra header lines (each ending in CRLF) and body. */
    protected static void respond(Socket client, String status, String headers, byte[] body) throws IOException {
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\n" + headers + "Content-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** One CRLF- or LF-ended line, without its ending; null at the end of the stream. */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        return c == -1 && line.size() == 0 ? null : line.toString("US-ASCII");
    }
}
