package app.bookmark.database;

import android.text.Html;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.database.Bookmark;
import d.c.a.e_2;

/**
 * Reads a bookmarks file in the Netscape bookmark file format (the HTML that browsers export): each
 * {@code <A HREF>} is a bookmark in the folder of the nearest enclosing {@code <H3>} heading. Emits the list; a file
 * that cannot be read or lacks the format's DOCTYPE fails the single.
 */
public class BookmarkFileImport implements d.c.a.b_2 {
    private static final Pattern ITEM = Pattern.compile("<H3[^>]*>(.*?)</H3>|<A\\s[^>]*HREF=\"([^\"]*)\"[^>]*>(.*?)</A>|</DL>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private final File file;

    public BookmarkFileImport(File file) {
        this.file = file;
    }

    private static String text(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    @Override
    public void a(Object subscriber) {
        String html;
        try {
            html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String doctype = "<!DOCTYPE NETSCAPE-Bookmark-file-1>";
        if (!html.trim().regionMatches(true, 0, doctype, 0, doctype.length())) {
            throw new IllegalArgumentException("Not a bookmarks file: " + file);
        }
        List<Bookmark> bookmarks = new ArrayList<>();
        Deque<String> folders = new ArrayDeque<>();
        Matcher m = ITEM.matcher(html);
        while (m.find()) {
            if (m.group(1) != null) {
                folders.push(text(m.group(1)));
            } else if (m.group(2) != null) {
                String url = text(m.group(2));
                String title = text(m.group(3));
                bookmarks.add(new Bookmark(url, TextUtils.isEmpty(title) ? url : title, folders.isEmpty() ? "" : folders.peek(), false));
            } else if (!folders.isEmpty()) {
                folders.pop();
            }
        }
        ((e_2) subscriber).a((Object) bookmarks);
        ((e_2) subscriber).a();
    }
}
