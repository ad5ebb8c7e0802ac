/*
 * Holds one video's id, stream URL, thumbnail URL, title and description as final strings set once
 * in the constructor, so an item never changes after it is built.
 */
package com.jalrilio.duanju.ui.home2;

public class VideoItem {
    private final String id;
    private final String url;
    private final String thumbnailUrl;
    private final String title;
    private final String description;

    public VideoItem(String id, String url, String thumbnailUrl, String title, String description) {
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
