package signinserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import localserver.LocalServer;

/**
 * Stand-in for the sign-in service (not rebuilt): a plain page on 127.0.0.1. GET /login shows a
 * "Sign in" link; GET /signin signs the one stand-in user in by setting a session cookie ("SID") and
 * a "profile" cookie (URL-encoded JSON of avatar, nick and email), the cookies the app reads its
 * signed-in state from; GET /avatar.png answers with the profile's picture, a small PNG. The app
 * reaches it through the "login_url" preference read by app.crypto3.ConfigDecoder.
 * Run: java signinserver.SignInServer [port]
 */
public class SignInServer extends LocalServer {

    public static final int DEFAULT_PORT = 8768;

    /** The avatar: a 48x48 PNG of a teal disc. */
    private static final byte[] AVATAR = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAAkklEQVR42u3awQ2AMAwEwVRD0RRAm1ABCgTH8R1rif/OMzatMQazHfs58smGL4dEhadDZoWnQLLipyCy40MRq+JDEKvjPyGqxA8hqsW/RkgDqsY/RkgDqsd3EdIAlfhbBAAAAAAAAAAAAABhAO8BXmW8idkLsZ2z3Y/+d71uceCwODFZHPkszqw2h26bXw2YgLkA8VO+mz5h+KUAAAAASUVORK5CYII=");

    public final String nick;
    public final String email;

    public SignInServer(int port, String nick, String email) throws IOException {
        super(port);
        this.nick = nick;
        this.email = email;
    }

    /** Starts serving on a daemon thread; port 0 picks a free port. */
    public static SignInServer start(int port, String nick, String email) throws IOException {
        return start(new SignInServer(port, nick, email), "signin-server");
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** The page the app opens (its "login_url"). */
    public String getUrl() {
        return getBaseUrl() + "/login";
    }

    public String getSignInUrl() {
        return getBaseUrl() + "/signin";
    }

    @Override
    protected void handle(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
        String line = in.readLine();
        String path = line == null ? "" : line.split(" ").length > 1 ? line.split(" ")[1] : "";
        while (line != null && !line.isEmpty()) {
            line = in.readLine();
        }
        String status = "200 OK";
        String headers = "";
        String page;
        if (path.startsWith("/login")) {
            page = "<html><body><a href=\"/signin\">Sign in</a></body></html>";
        } else if (path.startsWith("/signin")) {
            String profile = "{\"avatar\":\"" + getBaseUrl() + "/avatar.png\",\"nick\":\"" + nick
                    + "\",\"email\":\"" + email + "\"}";
            headers = "Set-Cookie: SID=" + UUID.randomUUID() + "; Path=/\r\n"
                    + "Set-Cookie: profile=" + URLEncoder.encode(profile, "UTF-8") + "; Path=/\r\n";
            page = "<html><body>Signed in as " + nick + "</body></html>";
        } else if (path.startsWith("/avatar.png")) {
            respond(client, status, "Content-Type: image/png\r\n", AVATAR);
            return;
        } else {
            status = "404 Not Found";
            page = "";
        }
        respond(client, status, "Content-Type: text/html; charset=utf-8\r\n" + headers, page.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        SignInServer server = new SignInServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                "Stand-in user", "user@127.0.0.1");
        System.out.println("sign-in stand-in on " + server.getUrl());
        server.run();
    }
}
