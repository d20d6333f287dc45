package configserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import localserver.LocalServer;

/**
 * Stand-in for the app's remote-config server (the real one cannot be had): a tiny HTTP server on
 * 127.0.0.1 that answers every GET with the JSON config file that ships beside it (config.json).
 * The app reaches it through the "config_url" preference read by app.explore.feed.ConfigLoadTask.
 * Run: java configserver.ConfigServer [port] [config file]
 */
public class ConfigServer extends LocalServer {

    public static final int DEFAULT_PORT = 8765;

    public final File config;

    public ConfigServer(int port, File config) throws IOException {
        super(port);
        this.config = config;
    }

    /** Starts serving on a daemon thread; port 0 picks a free port (see {@link #getPort()}). */
    public static ConfigServer start(int port, File config) throws IOException {
        return start(new ConfigServer(port, config), "config-server");
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/config.json";
    }

    @Override
    protected void handle(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
        String line = in.readLine();
        while (line != null && !line.isEmpty()) {
            line = in.readLine();
        }
        byte[] body;
        String status;
        if (config.isFile()) {
            body = Files.readAllBytes(config.toPath());
            status = "200 OK";
        } else {
            body = new byte[0];
            status = "404 Not Found";
        }
        respond(client, status, "Content-Type: application/json; charset=utf-8\r\n", body);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File config = new File(args.length > 1 ? args[1] : "stubs/configserver/config.json");
        ConfigServer server = new ConfigServer(port, config);
        System.out.println("config server on " + server.getUrl() + " serving " + config.getAbsolutePath());
        server.run();
    }
}
