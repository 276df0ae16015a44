package app.fetch;

import android.net.Uri;
import android.text.TextUtils;

import d.c.a.e_2;
import d.c.a.g_2;
import d.c.a.t;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** The app's own pages: HTML files it writes under files/pages from its own data. */
public final class SitePage {
    public static final String START = "start.html";
    public static final String HISTORY = "history.html";
    public static final String DOWNLOADS = "downloads.html";
    public static final String INCOGNITO = "incognito.html";

    private SitePage() {
    }

    private static File file(String name) {
        return new File(BrowserApp.instance.getFilesDir(), "pages/" + name);
    }

    public static String url(String name) {
        return Uri.fromFile(file(name)).toString();
    }

    /** A single that builds the body (HTML) and writes the page on its scheduler, then yields the page's address. */
    static g_2 write(String name, String title, Supplier<String> body) {
        return t.a(subscriber -> {
            File file = file(name);
            file.getParentFile().mkdirs();
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                    + TextUtils.htmlEncode(title) + "</title></head><body><h1>" + TextUtils.htmlEncode(title) + "</h1>" + body.get() + "</body></html>";
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(html.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ((e_2) subscriber).a((Object) url(name));
            ((e_2) subscriber).a();
        });
    }

    /** A list of the items (each HTML), or the empty text when there are none. */
    static String list(Iterable<String> items, String empty) {
        StringBuilder html = new StringBuilder();
        for (String item : items) {
            html.append("<li>").append(item).append("</li>");
        }
        return html.length() == 0 ? "<p>" + TextUtils.htmlEncode(empty) + "</p>" : "<ul>" + html + "</ul>";
    }
}
