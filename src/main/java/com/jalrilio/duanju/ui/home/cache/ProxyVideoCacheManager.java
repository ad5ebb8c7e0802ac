/*
 * Keeps one shared video proxy cache server, built lazily with a 512 MB size cap and
 * least-recently-used eviction by total size, and deletes cached video files through it. Every
 * clearing method first calls getInstance so the static server exists before its cache paths are
 * read.
 */
package com.jalrilio.duanju.ui.home.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;

import java.io.File;

public class ProxyVideoCacheManager {
    public static HttpProxyCacheServer cacheServer;  // 这里一定注意cacheServer是static的
    // 因为是提前生成缓存文件，那么文件可能较大，预设值为512M
    private static final long MAX_CACHE_SIZE = 512 * 1024 * 1024;

    // 创建代理服务器
    public static HttpProxyCacheServer createServer(Context context){
        return new HttpProxyCacheServer.Builder(context)
                // 设置代理服务器的缓存大小
                .maxCacheSize(MAX_CACHE_SIZE)
                // 设置缓存的占用率
                .diskUsage(new TotalSizeLruDiskUsage(MAX_CACHE_SIZE))
                .build();
    }
    /**
     * Creates the server on the first call only; later calls return that same server and ignore
     * their context.
     */
    public static HttpProxyCacheServer getInstance(Context context){
        if (cacheServer == null) {
            cacheServer = createServer(context);
        }
        return cacheServer;
    }

    /**
     * 清理单个视频缓存，视频缓存的文件夹有两种类型的文件一种temp, 一种正式缓存
     */
    public static boolean clearCache(Context context, String videoUrl) {
        getInstance(context);
        File tempCacheFile = cacheServer.getTempCacheFile(videoUrl);  // 临时缓存文件
        File cacheFile = cacheServer.getCacheFile(videoUrl);  // 正式缓存文件
        // Because of the && operator, the formal cache file is deleted only when deleting the temp
        // file reports true.
        return StorageUtils.deleteFile(tempCacheFile.getAbsolutePath()) && StorageUtils.deleteFile(cacheFile.getAbsolutePath());
    }

    public static boolean clearAllCache(Context context) {
        getInstance(context);
        File cacheFile = cacheServer.getCacheRoot();
        return StorageUtils.deleteFiles(cacheFile);
    }
}
