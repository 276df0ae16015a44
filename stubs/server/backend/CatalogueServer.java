// Stand-in for the app's video backend (http://videos.example): serves the catalogue API and media files on 127.0.0.1.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * GET /api/V1/category and /api/V1/video answer {"data": ...} with the "category" and "video" arrays of the
 * catalogue file; any other path is a file of the media folder, or 404.
 * Run alone: java stubs/server/backend/CatalogueServer.java PORT CATALOGUE.json MEDIA_FOLDER
 */
public class CatalogueServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println("Backend stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on the port (0 = a free one); set http.proxyHost/http.proxyPort to reach it. */
    public static HttpServer start(int port, Path catalogue, Path media) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (path.startsWith("/api/V1/")) {
                    String json = Files.readString(catalogue);
                    String array = topLevelArray(json, path.substring("/api/V1/".length()));
                    if (array == null) {
                        send(exchange, 404, new byte[0]);
                    } else {
                        send(exchange, 200, ("{\"data\": " + array + "}").getBytes(StandardCharsets.UTF_8));
                    }
                } else {
                    Path file = media.resolve(path.substring(1)).normalize();
                    if (file.startsWith(media.normalize()) && Files.isRegularFile(file)) {
                        send(exchange, 200, Files.readAllBytes(file));
                    } else {
                        send(exchange, 404, new byte[0]);
                    }
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The text of the array value under a top-level key of a JSON object, or null. */
    static String topLevelArray(String json, String key) {
        int depth = 0;
        boolean inString = false;
        String lastString = null;
        int stringStart = -1;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                    lastString = json.substring(stringStart, i);
                }
            } else if (c == '"') {
                inString = true;
                stringStart = i + 1;
            } else if (c == '{' || c == '[') {
                if (c == '[' && depth == 1 && key.equals(lastString)) {
                    return json.substring(i, matchingEnd(json, i) + 1);
                }
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            } else if (c == ',') {
                lastString = null;
            }
        }
        return null;
    }

    private static int matchingEnd(String json, int start) {
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if ((c == ']' || c == '}') && --depth == 0) {
                return i;
            }
        }
        return json.length() - 1;
    }
}
