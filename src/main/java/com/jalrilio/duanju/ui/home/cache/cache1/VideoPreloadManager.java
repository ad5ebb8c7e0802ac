/*
 * Holds an ordered, duplicate-free queue of video URLs and hands each to a preload cache on
 * demand; clear also empties the cache, clearQueue only the list.
 */
package com.jalrilio.duanju.ui.home.cache.cache1;

import java.util.ArrayList;
import java.util.List;

public class VideoPreloadManager {
    public PreloadVideoCache cache;
    public List<String> urls;

    public VideoPreloadManager(PreloadVideoCache cache) {
        this.cache = cache;
        this.urls = new ArrayList<>();
    }

    public void add(String url) {
        if (!urls.contains(url)) {
            urls.add(url);
        }
    }

    public void clear() {
        cache.clearPreloadCache();
        urls.clear();
    }

    public void clearQueue() {
        urls.clear();
    }

    public int size() {
        return urls.size();
    }

    public boolean isPreloaded(String url) {
        return cache.isPreloaded(url);
    }

    public void preloadAll() {
        for (String url : urls) {
            // The returned URL is discarded and the queue is kept, so repeat calls resend every
            // URL.
            cache.getProxyUrl(url);
        }
    }

}
