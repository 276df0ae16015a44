// Stand-in for the video view's simple media source (SimpleMediaSource): a URL and the name shown as the title.
package com.jarvanmo.exoplayerview.media;

public class SimpleMediaSource {
    public final String url;
    private String displayName;

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
