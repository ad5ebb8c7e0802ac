/*
 * Configures a video proxy cache: files go in a video-cache folder under the external cache
 * directory, are named by MD5, and are evicted LRU-style past 512 MB.
 */
package com.jalrilio.duanju.ui.home.cache.cache1;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;

import java.io.File;

public class VideoCacheConfig {
    /**
     * Returns the builder unbuilt; callers must still call build().
     */
    public static HttpProxyCacheServer.Builder createBuilder(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024) // 512MB
                .cacheDirectory(getCacheDirectory(context))
                .fileNameGenerator(new Md5FileNameGenerator())
                .diskUsage(new TotalSizeLruDiskUsage(512 * 1024 * 1024));
    }

    public static File getCacheDirectory(Context context) {
        File cacheDir = new File(context.getExternalCacheDir(), "video-cache");
        return cacheDir;
    }
}
