/*
 * Fetches a page body over HTTP on the calling thread, with 15-second connect and read timeouts.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking GET for the background loaders.
 */
public class HttpClient {

    /** The body as UTF-8, or null on an error or a status other than 2xx. */
    public String fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Integer division by 100 keeps only 200 to 299. For example, 204 gives 2 and passes,
            // while 301 gives 3 and returns null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // All bytes are collected before decoding, so a multi-byte character split across
                // two reads stays whole.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                // The connection is released on every path, including the early returns.
                connection.disconnect();
            }
        }
    }
}
