package app.cache;

/** The browser's cache, handed to the bookmarks drawer; nothing calls a member of it. */
public class CacheManager {
}
