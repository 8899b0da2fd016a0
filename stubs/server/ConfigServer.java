/*
 * Stand-in for the app's config server: a JDK-only HTTP server that answers the app's
 * /m/api/queryAdIdByPackage and /m/api/getPolicyInfo from data.properties beside this file and
 * serves the html pages of pages/ under /m/<page>.
 *
 * Start: java stubs/server/ConfigServer.java [port]   (default 8080; 0 = any free port)
 * Data (data.properties, UTF-8):  package.<packageName>=<AdConfigModel JSON object>
 *                                 policy.<umengid>.<channelId>=<page file in pages/>
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, defaultDataDir());
        System.out.println("listening on " + server.getAddress().getPort());
    }

    /** Starts the server on the port (0 = any free port) with data.properties and pages/ in dataDir. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/m/", exchange -> {
            try (exchange) {
                handle(exchange, dataDir);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
        server.start();
        return server;
    }

    private static Path defaultDataDir() {
        try {
            Path source = Paths.get(ConfigServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (source.toString().endsWith(".java")) {
                return source.toAbsolutePath().getParent();
            }
        } catch (Exception e) {
            // not started from its source file
        }
        return Paths.get("stubs", "server");
    }

    private static void handle(HttpExchange exchange, Path dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " " + params);
        Properties data = loadData(dataDir);
        if (path.equals("/m/api/queryAdIdByPackage")) {
            String json = data.getProperty("package." + params.get("packageName"));
            send(exchange, 200, "application/json", json != null ? json : error("unknown package"));
        } else if (path.equals("/m/api/getPolicyInfo")) {
            String page = data.getProperty("policy." + params.get("umengid") + "." + params.get("channelId"));
            send(exchange, 200, "application/json", page != null
                    ? "{\"code\":200,\"obj\":{\"pageUrl\":" + quote(page) + "}}"
                    : error("no policy page for umengid " + params.get("umengid") + " and channelId " + params.get("channelId")));
        } else {
            String name = path.substring("/m/".length());
            Path file = dataDir.resolve("pages").resolve(name);
            if (name.matches("[A-Za-z0-9_-][A-Za-z0-9_.-]*\\.html") && Files.isRegularFile(file)) {
                send(exchange, 200, "text/html", Files.readString(file, StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found: " + path);
            }
        }
    }

    private static Properties loadData(Path dataDir) throws IOException {
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dataDir.resolve("data.properties"), StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        return data;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static String error(String msg) {
        return "{\"code\":0,\"msg\":" + quote(msg) + "}";
    }

    /** The text as a JSON string literal. */
    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
