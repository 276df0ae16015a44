/*
 * Runs the bookmarks drawer. onCreateView builds the list and immediately asks the repository for
 * the root folder. Each load result comes back through BookmarkLoadCallback to displayBookmarks,
 * which diffs it into the adapter and updates the header. Three handles track running work (the
 * folder query, the root load and the star check); each is released before being replaced, and all
 * three are released when the view goes. FolderState holds the shown folder, with null for the
 * root, and scrollIndex lets a return to the root land on a saved row.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.cache.CacheManager;
import app.database.Bookmark;
import app.database.bookmark.BookmarkRepository;
import app.download.DownloadRepository;
import app.list.BookmarkDiffCallback;
import app.list.BookmarkLoadCallback;
import app.list.BookmarkStarCallback;
import app.list.BookmarksClickListener;
import app.list.BookmarksItemListener;
import app.list.FaviconLoadCallback;
import app.preference.AppPreferences;
import d.c.a.D;
import d.c.a.e_2;
import d.c.a.g_2;
import d.c.a.r;
import app.util.Utils;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** The bookmarks drawer of the browser: the folders and bookmarks, a folder's bookmarks, and the star of the current page. */
public class BookmarksFragment extends Fragment {
    public BookmarkRepository bookmarkRepository;
    public DownloadRepository downloadRepository;
    public AppPreferences appPreferences;
    public CacheManager cacheManager;
    public ImageView mBookmarkImage;
    public RecyclerView mBookmarksListView;

    private final FolderState uiState = new FolderState();
    private BookmarkListAdapter adapter;
    private TextView title;
    private View back;
    private D querySubscription;
    private D loadSubscription;
    private D bookmarkSubscription;
    private int scrollIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, because the first setBookmarksShown
        // there reads bookmarkRepository.
        BrowserApp.instance.bookmarksFragmentInjector().injectMembers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bookmarks_drawer, container, false);
        title = view.findViewById(R.id.bookmarks_title);
        back = view.findViewById(R.id.bookmarks_back);
        view.findViewById(R.id.bookmarks_header).setOnClickListener(new BookmarksClickListener(this));
        mBookmarkImage = view.findViewById(R.id.bookmark_star);
        mBookmarkImage.setOnClickListener(v -> getUiController(this).addBookmark());
        mBookmarksListView = view.findViewById(R.id.bookmarks_list);
        mBookmarksListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists before the first load starts, so displayBookmarks always has one to
        // diff into.
        mBookmarksListView.setAdapter(adapter = new BookmarkListAdapter(new BookmarksItemListener(this)));
        // Every new view starts at the root, animated.
        setBookmarksShown(this, null, true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each request this fragment started is handed to Utils.unsubscribe when its view is torn
        // down.
        Utils.unsubscribe(querySubscription);
        Utils.unsubscribe(loadSubscription);
        Utils.unsubscribe(bookmarkSubscription);
    }

    /** Shows the current folder again and whether the page at url is bookmarked. */
    public void updateBookmark(String url) {
        // Reloads whatever folder uiState names, without animation, before checking url.
        setBookmarksShown(this, uiState.query, false);
        // The earlier star check is released before its handle is overwritten, so only the newest
        // check is tracked.
        Utils.unsubscribe(bookmarkSubscription);
        g_2 check = bookmarkRepository.isBookmark(url);
        check.b_4 = r.a();
        check.c = r.b();
        bookmarkSubscription = check.b(new BookmarkStarCallback(this));
    }

    /** The folder shown: null for the root. */
    public static class FolderState {
        public String query;

        /**
         * null is the only root marker; an empty string counts as a folder name.
         */
        public boolean isRootFolder() {
            return query == null;
        }
    }

    public static FolderState getUiState(BookmarksFragment f) {
        return f.uiState;
    }

    /**
     * Returns the same object as getUiState.
     */
    public static FolderState getFolderState(BookmarksFragment f) {
        return f.uiState;
    }

    /** The running load of the root's bookmarks. */
    public static D getLoadSubscription(BookmarksFragment f) {
        return f.loadSubscription;
    }

    public static D setLoadSubscription(BookmarksFragment f, D subscription) {
        return f.loadSubscription = subscription;
    }

    public static D setQuerySubscription(BookmarksFragment f, D subscription) {
        return f.querySubscription = subscription;
    }

    public static D setBookmarkSubscription(BookmarksFragment f, D subscription) {
        return f.bookmarkSubscription = subscription;
    }

    public static int getScrollIndex(BookmarksFragment f) {
        return f.scrollIndex;
    }

    /**
     * Returns the stored value, so a caller can set and use it in one expression.
     */
    public static int setScrollIndex(BookmarksFragment f, int index) {
        return f.scrollIndex = index;
    }

    public static int getIconColor(BookmarksFragment f) {
        return f.getResources().getColor(R.color.white, null);
    }

    public static BrowserActivity getUiController(BookmarksFragment f) {
        // The host has to be a BrowserActivity, or the cast throws ClassCastException. Before the
        // fragment is attached, getActivity returns null.
        return (BrowserActivity) f.getActivity();
    }

    /** Loads a folder (null = the root) into the list. */
    public static void setBookmarksShown(BookmarksFragment f, String folder, boolean animate) {
        // The previous query is released first, so quickly switching folders leaves only the
        // newest load's handle in querySubscription.
        Utils.unsubscribe(f.querySubscription);
        g_2 load = f.bookmarkRepository.getBookmarksFromFolder(folder);
        load.b_4 = r.a();
        load.c = r.b();
        f.querySubscription = load.b(new BookmarkLoadCallback(f, folder, animate));
    }

    /**
     * Puts the list in the adapter and names the folder in the header. A newly opened list (scroll) goes to its top, or
     * at the root to the row saved on leaving it, once its rows are there.
     */
    public static void displayBookmarks(BookmarksFragment f, List items, boolean scroll) {
        // The diff runs while adapter.items still holds the old list. Assigning items first would
        // compare the new list with itself and dispatch no changes.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new BookmarkDiffCallback(f.adapter, items));
        f.adapter.items = items;
        diff.dispatchUpdatesTo(f.adapter);
        if (scroll) {
            // If scrollIndex holds 12, a root load with scroll set goes to row 12, while any
            // folder load goes to row 0.
            f.mBookmarksListView.getLayoutManager().scrollToPosition(f.uiState.isRootFolder() ? f.scrollIndex : 0);
        }
        // At the root the header shows the bookmarks string and the back control is gone; inside a
        // folder it shows the folder's name and the back control.
        f.title.setText(f.uiState.isRootFolder() ? f.getString(R.string.bookmarks) : f.uiState.query);
        f.back.setVisibility(f.uiState.isRootFolder() ? View.GONE : View.VISIBLE);
    }

    /** A row per folder or bookmark; a bookmark's row shows its site's favicon once loaded. */
    public static class BookmarkListAdapter extends RecyclerView.Adapter<BookmarkViewHolder> {
        public List<Bookmark> items = new ArrayList<>();
        /**
         * Holds the URLs whose favicon fetch has started. add returns false for a URL already
         * present, so rebinding a row does not start another fetch.
         */
        public final Set<String> faviconLoads = new HashSet<>();
        private final BookmarkClickListener listener;

        public BookmarkListAdapter(BookmarkClickListener listener) {
            this.listener = listener;
        }

        @Override
        public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BookmarkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_item, parent, false));
        }

        @Override
        public void onBindViewHolder(BookmarkViewHolder holder, int position) {
            Bookmark bookmark = items.get(position);
            holder.title.setText(bookmark.title);
            // The click lambda captures this position's bookmark, so a recycled holder reports the
            // bookmark it was last bound to.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(bookmark));
            // The icon view is tagged with the URL's hash code, which marks the bookmark the
            // holder was last bound to.
            holder.favicon.setTag(bookmark.url.hashCode());
            // Folders always get the folder icon. Only a bookmark with no bitmap shows the
            // placeholder and may start a fetch.
            if (bookmark.isFolder) {
                holder.favicon.setImageResource(R.drawable.ic_folder);
            } else if (bookmark.favicon != null) {
                holder.favicon.setImageBitmap(bookmark.favicon);
            } else {
                holder.favicon.setImageResource(R.drawable.ic_bookmark);
                if (faviconLoads.add(bookmark.url)) {
                    g_2 load = favicon(holder.itemView, bookmark.url);
                    // Each fetch gets its own new daemon thread named favicon, keeping the network
                    // read off the main thread.
                    load.b_4 = task -> {
                        Thread thread = new Thread(task, "favicon");
                        thread.setDaemon(true);
                        thread.start();
                    };
                    load.c = r.b();
                    load.b(new FaviconLoadCallback(this, bookmark.url, holder, bookmark));
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /** The site's /favicon.ico, or the bookmark icon when there is none. */
        private static g_2 favicon(View view, String url) {
            return d.c.a.t.a(subscriber -> {
                // icon stays null on any failure, and the subscriber is then given one bitmap
                // either way: the fetched one or the decoded bookmark drawable.
                Bitmap icon = null;
                try {
                    // An absolute path resolved against the bookmark's URL keeps only its scheme,
                    // host and port, so a page deep in a site still fetches the icon from the site
                    // root. A malformed URL throws MalformedURLException, an IOException, and
                    // falls to the default icon.
                    URLConnection connection = new URL(new URL(url), "/favicon.ico").openConnection();
                    // Connecting and each read are capped at 5000 ms; a timeout is an IOException
                    // and ends in the default icon.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try (InputStream in = connection.getInputStream()) {
                        // decodeStream returns null for data that is not an image, which also
                        // leads to the default icon.
                        icon = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException e) {
                    // no favicon there
                }
                ((e_2) subscriber).a((Object) (icon != null ? icon : BitmapFactory.decodeResource(view.getResources(), R.drawable.ic_bookmark)));
                ((e_2) subscriber).a();
            });
        }
    }

    public static class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final ImageView favicon;
        public final TextView title;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            favicon = itemView.findViewById(R.id.bookmark_favicon);
            title = itemView.findViewById(R.id.bookmark_title);
        }
    }

    /** Declares nothing; BookmarksFragmentListener implements it. */
    public interface ItemActionListener {
    }

    public interface BookmarkClickListener {
        void onItemClick(Bookmark bookmark);
    }
}
