/*
 * Keeps one process-wide manager that starts, tracks and cancels VideoCacheTask downloads per URL
 * and decides which address to play. tasks holds running downloads, futures holds the pool
 * submissions that start them, and completed holds the URLs whose download reported success. The
 * callback wrapper built in precache keeps these three maps in step as each task finishes or
 * fails. getPlayUrl returns a proxy URL from the shared HttpProxyCacheServer only for URLs in
 * completed, and completed lives only in memory.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.jalrilio.duanju.ui.home.cache.ProxyVideoCacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

public class VideoPreCacheManager {
    public static final String TAG = "VideoPreCacheManager";
    /**
     * Created lazily by getInstance; later calls ignore their Context argument.
     */
    public static VideoPreCacheManager INSTANCE;
    public ConcurrentHashMap<String, VideoCacheTask> tasks;
    /**
     * Only true values are ever stored; an entry is removed on failure, by removeCache and by
     * clearCache.
     */
    public ConcurrentHashMap<String, Boolean> completed;
    public ConcurrentHashMap<String, Future<?>> futures;
    public Context context;
    public HttpProxyCacheServer proxyServer;
    public File cacheDir;
    public ExecutorService executor;

    public VideoPreCacheManager(Context context) {
        // Keeping the application context means the singleton does not hold on to whichever
        // Activity or Service first asked for it.
        this.context = context.getApplicationContext();
        this.tasks = new ConcurrentHashMap<>();
        this.completed = new ConcurrentHashMap<>();
        this.futures = new ConcurrentHashMap<>();
        this.executor = Executors.newCachedThreadPool();
        // getExternalCacheDir can return null; cacheDir then stays null, and the file-based
        // methods below return their empty results.
        initCacheDir();
        initProxy();
    }

    /**
     * 获取单例实例
     */
    public static synchronized VideoPreCacheManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new VideoPreCacheManager(context);
        }
        return INSTANCE;
    }

    /**
     * 取消所有任务
     */
    public void cancelAll() {
        // Each task's cancel sets its flag and stops its range pool. The maps are cleared here, so
        // any failure callback a cancelled task still sends finds nothing to remove.
        for (VideoCacheTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();

        for (Future<?> future : futures.values()) {
            // The submitted runnable only starts the task's own thread, so this mostly affects a
            // start that has not run yet; the download itself is stopped through task.cancel
            // above.
            future.cancel(true);
        }
        futures.clear();
    }

    /**
     * 取消指定URL的预缓存任务
     */
    public void cancelTask(String url) {
        VideoCacheTask task = tasks.get(url);
        if (task != null) {
            task.cancel();
            tasks.remove(url);
        }

        Future<?> future = futures.get(url);
        if (future != null) {
            future.cancel(true);
            futures.remove(url);
        }
    }

    /**
     * 清除所有缓存
     */
    public void clearCache() {
        // Deletes the files directly inside the cache directory after stopping all tasks; a null
        // result from listFiles is skipped.
        cancelAll();

        if (cacheDir != null && cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }

        completed.clear();
    }

    /**
     * 清除指定URL的缓存
     */
    public void removeCache(String url) {
        cancelTask(url);
        // Uses the same file names as VideoCacheTask.saveToCache, so both the .download data and
        // the .info index for this URL are removed.
        String fileName = new CustomFileNameGenerator().generate(url);

        if (cacheDir != null && cacheDir.exists()) {
            File cacheFile = new File(cacheDir, fileName + ".download");
            File indexFile = new File(cacheDir, fileName + ".info");

            cacheFile.delete();
            indexFile.delete();
        }

        completed.remove(url);
    }

    /**
     * 获取当前预缓存任务数量
     */
    public int getActiveTaskCount() {
        return tasks.size();
    }

    /**
     * 获取指定视频的已缓存字节数
     */
    public long getCachedBytes(String url) {
        if (cacheDir == null || !cacheDir.exists()) {
            return 0;
        }

        String fileName = new CustomFileNameGenerator().generate(url);
        File cacheFile = new File(cacheDir, fileName + ".download");

        if (cacheFile.exists()) {
            // Size of the saved prefix, at most 1048576 bytes; 0 when the file or the directory is
            // missing.
            return cacheFile.length();
        }
        return 0;
    }

    /**
     * 获取所有缓存的统计信息
     */
    public Map<String, Object> getCacheStats() {
        // activeTasks and cachedVideos are Integer counts; totalCacheSize is a Long byte total of
        // the files directly in the cache directory, or 0L without a directory.
        Map<String, Object> stats = new HashMap<>();
        stats.put("activeTasks", tasks.size());
        stats.put("cachedVideos", completed.size());

        if (cacheDir != null && cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            long totalSize = 0;
            if (files != null) {
                for (File file : files) {
                    totalSize += file.length();
                }
            }
            stats.put("totalCacheSize", totalSize);
        } else {
            stats.put("totalCacheSize", 0L);
        }

        return stats;
    }

    /**
     * 获取播放URL
     */
    public String getPlayUrl(String originalUrl) {
        VideoCacheTask task = tasks.get(originalUrl);
        if (task != null) {
            // Stops any running precache for this URL; its entry stays in tasks until the task
            // reports back through the wrapper.
            task.cancel();
        }

        // Without a completed precache the original URL is returned unchanged.
        if (proxyServer != null && isCached(originalUrl)) {
            return proxyServer.getProxyUrl(originalUrl);
        }

        return originalUrl;
    }

    /**
     * 初始化缓存目录
     */
    public final void initCacheDir() {
        File cacheDirectory = context.getExternalCacheDir();
        if (cacheDirectory != null) {
            cacheDir = new File(cacheDirectory, "video_precache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        }
    }

    /**
     * 初始化代理服务器
     */
    public final void initProxy() {
        proxyServer = ProxyVideoCacheManager.getInstance(context);
    }

    /**
     * 检查视频是否已缓存
     */
    public boolean isCached(String url) {
        // A missing key counts as not cached, with no null unboxing.
        Boolean cachedStatus = completed.get(url);
        if (cachedStatus != null && cachedStatus) {
            return true;
        }
        return false;
    }

    /**
     * 预缓存单个视频
     */
    public void precache(final String url, final CacheCallback listener) {
        // 检查是否已完成
        if (completed.containsKey(url) && completed.get(url)) {
            if (listener != null) {
                // An already completed URL gets onCached at once and starts no download.
                listener.onCached(url);
            }
            return;
        }

        // 检查是否已在缓存队列中
        if (tasks.containsKey(url)) {
            // A repeat request for a URL already downloading is dropped, and its listener gets no
            // callback.
            Log.d(TAG, "视频已在缓存队列中: " + url);
            return;
        }

        // The wrapper runs on the download thread. It removes the URL from tasks and futures on
        // both completion and failure, which lets the URL be precached again, and only completion
        // adds it to completed.
        final VideoCacheTask task = new VideoCacheTask(url, cacheDir, new CacheCallback() {
            @Override
            public void onProgress(String url, int progress, int total) {
                if (listener != null) {
                    listener.onProgress(url, progress, total);
                }
            }

            @Override
            public void onCompleted(String url, int length) {
                completed.put(url, true);
                tasks.remove(url);
                futures.remove(url);
                if (listener != null) {
                    listener.onCompleted(url, length);
                }
            }

            @Override
            public void onCached(String url) {
                if (listener != null) {
                    listener.onCached(url);
                }
            }

            @Override
            public void onFailed(String url, String error) {
                completed.remove(url);
                tasks.remove(url);
                futures.remove(url);
                if (listener != null) {
                    listener.onFailed(url, error);
                }
            }
        });

        // Registered before submission, so a repeat call made while the task is starting already
        // sees it as queued.
        tasks.put(url, task);

        // 使用线程池管理任务
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                // startAsync spawns its own thread and returns, so the pooled thread is freed at
                // once.
                task.startAsync();
            }
        });
        futures.put(url, future);
    }

    /**
     * 批量预缓存
     */
    public void precacheAll(String[] urls, CacheCallback listener) {
        for (String url : urls) {
            precache(url, listener);
        }
    }

    /**
     * 批量预缓存（带数量限制）
     */
    public void precacheAllWithLimit(String[] urls, final CacheCallback listener, int maxConcurrent) {
        // Blocks the calling thread while maxConcurrent downloads are outstanding. Each permit
        // comes back on completion, on failure, or on the immediate onCached for an already
        // completed URL. With maxConcurrent 2 and five URLs, the third precache starts only after
        // one of the first two reports back.
        final Semaphore semaphore = new Semaphore(maxConcurrent);

        for (String url : urls) {
            // Checked before acquiring, so a URL already in flight takes no permit.
            if (tasks.containsKey(url)) {
                Log.d(TAG, "视频已在缓存队列中: " + url);
                continue;
            }
            try {
                semaphore.acquire();
                precache(url, new CacheCallback() {
                    @Override
                    public void onCompleted(String url, int length) {
                        semaphore.release();
                        if (listener != null) {
                            listener.onCompleted(url, length);
                        }
                    }

                    @Override
                    public void onProgress(String url, int progress, int total) {
                        if (listener != null) {
                            listener.onProgress(url, progress, total);
                        }
                    }

                    @Override
                    public void onCached(String url) {
                        semaphore.release();
                        if (listener != null) {
                            listener.onCached(url);
                        }
                    }

                    @Override
                    public void onFailed(String url, String error) {
                        semaphore.release();
                        if (listener != null) {
                            listener.onFailed(url, error);
                        }
                    }
                });
            } catch (InterruptedException e) {
                // An interrupt skips only this URL, and the loop goes on with the next one.
                Log.e(TAG, "获取信号量失败: " + e.getMessage());
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        cancelAll();
        // Unlike cancelAll, this stops the manager pool, so later precache submissions are
        // rejected, and it shuts down the proxy server.
        executor.shutdownNow();
        if (proxyServer != null) {
            proxyServer.shutdown();
        }
    }
}
