package feedbackserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import localserver.LocalServer;

/**
 * Stand-in for the feedback server (the real one cannot be had): a tiny HTTP server on 127.0.0.1
 * that takes each POSTed form (the app's AES-encrypted text, kept as it came, never decrypted) and
 * answers 200 with an empty body. The app reaches it through the "feedback_url" preference read by
 * app.explore.feed.FeedbackSender. Run: java feedbackserver.FeedbackServer [port]
 */
public class FeedbackServer extends LocalServer {

    public static final int DEFAULT_PORT = 8769;

    /** The bodies of the forms received, in order. */
    public final List<String> forms = new CopyOnWriteArrayList<>();

    public FeedbackServer(int port) throws IOException {
        super(port);
    }

    /** Starts serving on a daemon thread; port 0 picks a free port. */
    public static FeedbackServer start(int port) throws IOException {
        return start(new FeedbackServer(port), "feedback-server");
    }

    public String getUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/index/index/feedback";
    }

    @Override
    protected void handle(Socket client) throws IOException {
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
        respond(client, post ? "200 OK" : "405 Method Not Allowed", "", new byte[0]);
    }

    public static void main(String[] args) throws Exception {
        FeedbackServer server = new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("feedback stand-in on " + server.getUrl());
        server.run();
    }
}
