package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One catalogue video, with the fields the loaders fill from the video API. Ad and spacer rows are
 * copies flagged isAd.
 */
public class VideoItem implements Serializable {
    /** Filled by ViralCategoryFragment's loader. */
    public static ArrayList<VideoItem> items = new ArrayList<>();
    /** Filled by VideoListFragment's loader. */
    public static ArrayList<VideoItem> videos = new ArrayList<>();

    public String videoId, videoUrl, thumbnail, title, description, createdAt, categoryId, categoryName;
    public boolean isAd;
    public boolean alternate;

    public VideoItem() {
    }

    public VideoItem(String videoId, String videoUrl, String thumbnail, String title, String description,
                     String createdAt, String categoryId, String categoryName, boolean isAd, boolean alternate) {
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
        this.title = title;
        this.description = description;
        this.createdAt = createdAt;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.isAd = isAd;
        this.alternate = alternate;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
