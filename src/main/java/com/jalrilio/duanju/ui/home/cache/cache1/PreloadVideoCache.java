/*
 * Extends the HttpProxyCacheServer proxy so that asking for a proxy URL also starts a background
 * download of the first megabyte of that video into a separate "video_preload" folder under the
 * app cache directory. getProxyUrl records each new URL as false in a shared concurrent map and
 * queues it on a three-thread pool. The worker sets the entry to true once preload returns.
 * preload sends a Range request and writes up to PRELOAD_SIZE bytes to a file named after the
 * URL's MD5 hash. getCachedFile, getCacheSize and clearPreloadCache read or empty that folder, and
 * a static holder keeps the instance created by init.
 */
package com.jalrilio.duanju.ui.home.cache.cache1;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PreloadVideoCache extends HttpProxyCacheServer {
    public static final String TAG = "PreloadVideoCache";
    /**
     * 1024 * 1024 = 1,048,576 bytes, so the Range header sent by preload reads "bytes=0-1048575".
     */
    public static final long PRELOAD_SIZE = 1024 * 1024; // 1MB
    public final Context context;
    public final ExecutorService executorService;
    /**
     * Keys are video URLs. An absent key means the URL was never requested, false means a preload
     * is queued or running, and true means the worker finished.
     */
    public final Map<String, Boolean> preloadedMap;
    public final File preloadCacheDir;

    // 单例持有器
    public static class Holder {
        public static PreloadVideoCache instance;

        public static PreloadVideoCache getInstance() {
            return instance;
        }

        public static void setInstance(PreloadVideoCache instance) {
            Holder.instance = instance;
        }
    }

    // 获取实例
    public static PreloadVideoCache obtain(Context context) {
        PreloadVideoCache instance = Holder.getInstance();
        // The new instance is not stored in the holder, so until init runs, each call builds a
        // separate server with its own pool and map.
        return instance == null ? new PreloadVideoCache(context) : instance;
    }

    // 初始化方法
    public static void init(Context context) {
        Holder.setInstance(new PreloadVideoCache(context));
    }

    public PreloadVideoCache(Context context) {
        // 调用父类构造函数（默认配置），构建的配置未被使用
        super(context);
        VideoCacheConfig.createBuilder(context);
        this.context = context;
        this.executorService = Executors.newFixedThreadPool(3); // 3个线程并发预加载
        this.preloadedMap = new ConcurrentHashMap<>();

        // 初始化预加载缓存目录（独立于主缓存）
        this.preloadCacheDir = new File(context.getCacheDir(), "video_preload");
        if (!preloadCacheDir.exists()) {
            preloadCacheDir.mkdirs();
        }
    }

    /**
     * 清除预加载缓存
     */
    public void clearPreloadCache() {
        // Only direct children of the folder are deleted. Clearing the map lets the next
        // getProxyUrl call queue each URL again.
        if (preloadCacheDir.exists() && preloadCacheDir.isDirectory()) {
            File[] files = preloadCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        preloadedMap.clear();
    }

    /**
     * 生成预加载缓存文件名
     */
    public final String getCacheFileName(String videoUrl) {
        // 使用MD5确保文件名唯一，同时支持特殊字符
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // The URL bytes use the platform default charset. The 16-byte digest becomes 32 hex
            // characters plus ".preload".
            byte[] digest = md.digest(videoUrl.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString() + ".preload";
        } catch (Exception e) {
            // 备用方案：使用URL的哈希码
            return String.valueOf(videoUrl.hashCode()) + ".preload";
        }
    }

    @Override
    public String getProxyUrl(String videoUrl) {
        // Only the first request for a URL queues a preload. Later calls skip it, even if that
        // attempt wrote nothing, until clearPreloadCache empties the map.
        if (!preloadedMap.containsKey(videoUrl)) {
            preloadedMap.put(videoUrl, false);
            preloadAsync(videoUrl);
        }
        return super.getProxyUrl(videoUrl);
    }

    /**
     * 获取预加载缓存大小
     */
    public long getCacheSize() {
        long cacheSize = 0;
        if (preloadCacheDir.exists() && preloadCacheDir.isDirectory()) {
            File[] files = preloadCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    cacheSize += file.length();
                }
            }
        }
        return cacheSize;
    }

    /**
     * 获取缓存文件
     */
    public File getCachedFile(String videoUrl) {
        String cacheKey = getCacheFileName(videoUrl);
        File cacheFile = new File(preloadCacheDir, cacheKey);
        // Any existing file is returned, including one shorter than PRELOAD_SIZE, and null is
        // returned when none exists.
        return cacheFile.exists() ? cacheFile : null;
    }

    /**
     * 获取预加载的代理URL
     */
    public String getPreloadedProxyUrl(String videoUrl) {
        return getProxyUrl(videoUrl);
    }

    /**
     * 检查是否已预加载
     */
    public boolean isPreloaded(String videoUrl) {
        Boolean preloaded = preloadedMap.get(videoUrl);
        // A missing entry is treated like false rather than unboxing null.
        return preloaded != null && preloaded;
    }

    public final void preloadAsync(final String videoUrl) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    preload(videoUrl);
                    // This runs even when preload hit an error, because preload logs and swallows
                    // its own exceptions.
                    preloadedMap.put(videoUrl, true);
                } catch (Exception e) {
                    Log.e(TAG, "Preload failed for URL: " + videoUrl, e);
                }
            }
        });
    }

    public final void preload(String videoUrl) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            URL url = new URL(videoUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Range", "bytes=0-" + (PRELOAD_SIZE - 1));
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("GET");
            connection.connect();

            int responseCode = connection.getResponseCode();
            // 206 means the server honoured the range. 200 means it may send the whole video, and
            // the read loop below stops that download near the cap.
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                String fileName = this.getCacheFileName(videoUrl);
                File cacheFile = new File(this.preloadCacheDir, fileName);

                // 如果缓存文件已存在且大小足够，则不需要重新下载
                if (cacheFile.exists() && cacheFile.length() >= PRELOAD_SIZE) {
                    Log.d(TAG, "Cache file already exists: " + cacheFile.getPath());
                } else {
                    // 开始下载预加载内容
                    inputStream = connection.getInputStream();
                    // Opening the stream truncates a shorter leftover file before rewriting it.
                    outputStream = new FileOutputStream(cacheFile);

                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    long totalBytesRead = 0;

                    // The cap is tested before each read, so the last chunk can overshoot. For
                    // example, at 1,045,000 bytes a full 8192-byte read leaves 1,053,192 bytes on
                    // disk.
                    while (totalBytesRead < PRELOAD_SIZE && (bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                        totalBytesRead += bytesRead;
                    }

                    outputStream.flush();
                    Log.d(TAG, "Preloaded " + totalBytesRead + " bytes for URL: " + videoUrl);
                }
            } else {
                Log.e(TAG, "Server responded with code: " + responseCode);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error preloading video: " + e.getMessage(), e);
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
                if (connection != null) connection.disconnect();
            } catch (Exception e) {
                Log.e(TAG, "Error closing streams: " + e.getMessage());
            }
        }
    }

    @Override
    public void shutdown() {
        super.shutdown();
        // After this, queued preloads still finish, but execute rejects new tasks, so later
        // getProxyUrl calls for new URLs throw.
        executorService.shutdown();
    }
}
