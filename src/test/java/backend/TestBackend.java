package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the backend stand-in on a free port with a catalogue a test writes, and points the JVM's proxy at it. */
public final class TestBackend {
    private TestBackend() {
    }

    public static HttpServer start(Path folder, String catalogueJson) throws IOException {
        Path catalogue = folder.resolve("catalogue.json");
        Files.writeString(catalogue, catalogueJson);
        Files.createDirectories(folder.resolve("media"));
        HttpServer server = CatalogueServer.start(0, catalogue, folder.resolve("media"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
