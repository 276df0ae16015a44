package app.database.bookmark;

/** The bookmarks store (the bookmarks part fills it in). */
public interface BookmarkRepository {
}
