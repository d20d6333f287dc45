package adserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import localserver.LocalServer;

/**
 * Stand-in for the ad server behind Play services' ad request service (neither can be had): a tiny
 * HTTP server on 127.0.0.1 that answers GET /ad?key=AD_UNIT_ID. For an ad unit it serves it builds an
 * ad response from the request (the ad unit id it was asked for); any other request is refused with
 * 404, which takes the SDK's failure path. The SDK's request service stand-in (app.ads.internal.CacheStore)
 * reaches it through the system property ads.request.url (default http://127.0.0.1:8767/ad).
 * Run: java adserver.AdServer [port] [ad unit id ...]
 */
public class AdServer extends LocalServer {

    public static final int DEFAULT_PORT = 8767;

    /** The ad units this server fills; an empty set fills every unit. */
    public final Set<String> units = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The ad unit ids of the requests received, in order. */
    public final Set<String> requested = Collections.synchronizedSet(new LinkedHashSet<>());

    public AdServer(int port) throws IOException {
        super(port);
    }

    public static AdServer start(int port) throws IOException {
        return start(new AdServer(port), "ad-server");
    }

    public String getRequestUrl() {
        return "http://127.0.0.1:" + getPort() + "/ad";
    }

    @Override
    protected void handle(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String[] requestLine = String.valueOf(readLine(in)).split(" ");
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
            // Headers are skipped.
        }
        String target = requestLine.length > 1 ? requestLine[1] : "";
        int query = target.indexOf("?key=");
        String unit = query < 0 ? "" : URLDecoder.decode(target.substring(query + 5), "UTF-8");
        requested.add(unit);
        if (!target.startsWith("/ad?") || unit.isEmpty() || !(units.isEmpty() || units.contains(unit))) {
            respond(client, "404 Not Found", "", new byte[0]);
            return;
        }
        String json = "{\"ad_unit_id\":\"" + unit.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        respond(client, "200 OK", "Content-Type: application/json\r\n", json.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        AdServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        for (int i = 1; i < args.length; i++) {
            server.units.add(args[i]);
        }
        System.out.println("Ad server stand-in listening on " + server.getRequestUrl());
        Thread.currentThread().join();
    }
}
