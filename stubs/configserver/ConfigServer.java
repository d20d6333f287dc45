package configserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's remote-config server (the real one cannot be had): a tiny HTTP server on
 * 127.0.0.1 that answers every GET with the JSON config file that ships beside it (config.json).
 * The app reaches it through the "config_url" preference read by app.explore.feed.ConfigLoadTask.
 * Run: java configserver.ConfigServer [port] [config file]
 */
public class ConfigServer implements Runnable {

    public static final int DEFAULT_PORT = 8765;

    public final ServerSocket socket;
    public final File config;

    public ConfigServer(int port, File config) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.config = config;
    }

    /** Starts serving on a daemon thread; port 0 picks a free port (see {@link #getPort()}). */
    public static ConfigServer start(int port, File config) throws IOException {
        ConfigServer server = new ConfigServer(port, config);
        Thread thread = new Thread(server, "config-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/config.json";
    }

    public void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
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
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File config = new File(args.length > 1 ? args[1] : "stubs/configserver/config.json");
        ConfigServer server = new ConfigServer(port, config);
        System.out.println("config server on " + server.getUrl() + " serving " + config.getAbsolutePath());
        server.run();
    }
}
