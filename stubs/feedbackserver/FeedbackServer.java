package feedbackserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the feedback server (the real one cannot be had): a tiny HTTP server on 127.0.0.1
 * that takes each POSTed form (the app's AES-encrypted text, kept as it came, never decrypted) and
 * answers 200 with an empty body. The app reaches it through the "feedback_url" preference read by
 * app.explore.feed.FeedbackSender. Run: java feedbackserver.FeedbackServer [port]
 */
public class FeedbackServer implements Runnable {

    public static final int DEFAULT_PORT = 8767;

    public final ServerSocket socket;
    /** The bodies of the forms received, in order. */
    public final List<String> forms = new CopyOnWriteArrayList<>();

    public FeedbackServer(int port) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts serving on a daemon thread; port 0 picks a free port. */
    public static FeedbackServer start(int port) throws IOException {
        FeedbackServer server = new FeedbackServer(port);
        Thread thread = new Thread(server, "feedback-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/index/index/feedback";
    }

    public void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                InputStream in = client.getInputStream();
                String line = readLine(in);
                boolean post = line != null && line.startsWith("POST ");
                int length = 0;
                while (line != null && !line.isEmpty()) {
                    line = readLine(in);
                    if (line != null && line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                byte[] body = new byte[length];
                int read = 0;
                while (read < length) {
                    int n = in.read(body, read, length - read);
                    if (n < 0) break;
                    read += n;
                }
                if (post) {
                    forms.add(new String(body, 0, read, StandardCharsets.UTF_8));
                }
                OutputStream out = client.getOutputStream();
                out.write(((post ? "HTTP/1.1 200 OK" : "HTTP/1.1 405 Method Not Allowed")
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        return c == -1 && line.size() == 0 ? null : line.toString("US-ASCII");
    }

    public static void main(String[] args) throws Exception {
        FeedbackServer server = new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("feedback stand-in on " + server.getUrl());
        server.run();
    }
}
