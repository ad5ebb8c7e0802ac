/*
 * Downloads up to the first 1 MB of a video URL into a cache directory and reports the result
 * through a CacheCallback. precache first sends a HEAD request. If the server offers byte ranges
 * and the file is larger than 1 MB, it splits that megabyte into four ranges, fetches them in
 * parallel on the task's pool and joins them with mergeChunks. Otherwise downloadWhole streams the
 * same prefix over one connection. Both paths end in saveToCache, and the cancelled flag set by
 * cancel is checked by every read loop.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class VideoCacheTask {
    public static final String TAG = "VideoCacheTask";
    public static final int MAX_CACHE_SIZE = 1024 * 1024;  // 1MB预缓存
    public static final int THREAD_COUNT = 4;  // 多线程下载线程数
    /**
     * Each of the four range requests covers 1048576 / 4 = 262144 bytes; the division is exact, so
     * the last range ends at byte 1048575.
     */
    public static final int CHUNK_SIZE = MAX_CACHE_SIZE / THREAD_COUNT;

    public String url;
    public CacheCallback callback;
    /**
     * Fixed pool of four threads used only for the parallel range downloads; precache shuts it
     * down on exit, so one instance runs one precache.
     */
    public ExecutorService executor;
    /**
     * Polled by the read loops and by precache; once true, a running download stops after its
     * current read and then returns null or reports failure.
     */
    public boolean cancelled = false;
    public File cacheDir;

    public VideoCacheTask(String url, File cacheDir, CacheCallback callback) {
        this.url = url;
        this.callback = callback;
        this.cacheDir = cacheDir;
        this.executor = Executors.newFixedThreadPool(THREAD_COUNT);
    }

    public void cancel() {
        cancelled = true;
        // shutdownNow also interrupts range downloads already running on the pool, and later
        // submissions are rejected.
        executor.shutdownNow(); // 立即停止所有任务
    }

    /**
     * Returns true only when the HEAD response has Accept-Ranges exactly equal to bytes and a
     * Content-Length above 1048576. A file of exactly 1 MB, a missing header, an unparsable length
     * or any connection error all give false, which sends precache to the single-stream path.
     */
    public final boolean supportsRange(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();

            String acceptRanges = connection.getHeaderField("Accept-Ranges");
            String contentLength = connection.getHeaderField("Content-Length");

            connection.disconnect();

            boolean hasRangeSupport = "bytes".equals(acceptRanges);
            boolean hasEnoughSize = contentLength != null &&
                    Long.parseLong(contentLength) > MAX_CACHE_SIZE;

            return hasRangeSupport && hasEnoughSize;
        } catch (Exception e) {
            Log.w(TAG, "检查Range支持失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Joins the chunks in list order into a buffer of totalSize bytes, skips null entries, and
     * returns null for a null or empty list. If the chunks fill less than totalSize, the result is
     * copied down to exactly offset bytes so no trailing zeros are returned: three full chunks
     * give offset 786432 of 1048576.
     */
    public final byte[] mergeChunks(List<byte[]> chunks, int totalSize) {
        if (chunks == null || chunks.isEmpty()) {
            return null;
        }

        byte[] result = new byte[totalSize];
        int offset = 0;

        for (byte[] chunk : chunks) {
            if (chunk != null) {
                System.arraycopy(chunk, 0, result, offset, chunk.length);
                offset += chunk.length;
            }
        }

        // 如果实际数据小于预期，截取有效部分
        if (offset < totalSize) {
            byte[] trimmed = new byte[offset];
            System.arraycopy(result, 0, trimmed, 0, offset);
            return trimmed;
        }

        return result;
    }

    /**
     * Fetches the inclusive range startByte..endByte into a buffer of exactly the requested size;
     * for example, 262144..524287 needs 262144 bytes. It returns the full buffer, a trimmed copy
     * if the stream ends early, or null if nothing was read, the task was cancelled or the request
     * threw.
     */
    public final byte[] downloadRange(int startByte, int endByte) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Range", "bytes=" + startByte + "-" + endByte);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);

            InputStream inputStream = connection.getInputStream();
            int expectedSize = endByte - startByte + 1;
            byte[] buffer = new byte[expectedSize];

            int totalRead = 0;
            int bytesRead;

            // read may return fewer bytes than asked, so the loop keeps filling from totalRead
            // until the range is full, the stream ends or the task is cancelled.
            while (totalRead < expectedSize && !cancelled) {
                bytesRead = inputStream.read(buffer, totalRead, expectedSize - totalRead);
                if (bytesRead == -1) {
                    break;
                }
                totalRead += bytesRead;
            }

            inputStream.close();
            connection.disconnect();

            if (cancelled) {
                return null;
            }

            // 如果读取的数据小于预期，截取有效部分
            if (totalRead == expectedSize) {
                return buffer;
            } else if (totalRead > 0) {
                byte[] trimmed = new byte[totalRead];
                System.arraycopy(buffer, 0, trimmed, 0, totalRead);
                return trimmed;
            }

        } catch (Exception e) {
            Log.e(TAG, "下载分块失败 [" + startByte + "-" + endByte + "]: " + e.getMessage());
        }

        return null;
    }

    /**
     * Single-connection fallback that streams from the start of the resource in reads of at most
     * 8192 bytes, capped at 1048576 in total. It then saves the bytes and reports completion, or
     * reports failure when cancelled, when nothing was read, or on any exception.
     */
    public final void downloadWhole() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);

            InputStream inputStream = connection.getInputStream();
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            int totalRead = 0;
            int bytesRead;

            while (totalRead < MAX_CACHE_SIZE && !cancelled) {
                // Near the cap the read size shrinks so the total stops exactly at 1 MB: after
                // 1044480 bytes, only 4096 more are requested. Progress below is always reported
                // against this fixed 1 MB target.
                int bytesToRead = Math.min(MAX_CACHE_SIZE - totalRead, buffer.length);
                bytesRead = inputStream.read(buffer, 0, bytesToRead);

                if (bytesRead == -1) {
                    break;
                }

                byteStream.write(buffer, 0, bytesRead);
                totalRead += bytesRead;

                // 进度回调
                if (callback != null) {
                    callback.onProgress(url, totalRead, MAX_CACHE_SIZE);
                }
            }

            inputStream.close();
            connection.disconnect();

            if (cancelled) {
                callback.onFailed(url, "任务已取消");
                return;
            }

            byte[] data = byteStream.toByteArray();
            byteStream.close();

            if (data.length > 0) {
                saveToCache(data);
                callback.onCompleted(url, data.length);
            } else {
                callback.onFailed(url, "下载数据为空");
            }

        } catch (Exception e) {
            callback.onFailed(url, e.getMessage() != null ? e.getMessage() : "单线程下载失败");
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * 保存数据到缓存文件
     */
    public final void saveToCache(byte[] data) {
        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // 生成缓存文件名
            String fileName = new CustomFileNameGenerator().generate(url);
            File cacheFile = new File(cacheDir, fileName + ".download");

            // 写入缓存文件
            FileOutputStream fos = new FileOutputStream(cacheFile);
            fos.write(data);
            fos.close();

            // 写入索引文件
            File indexFile = new File(cacheDir, fileName + ".info");
            FileWriter writer = new FileWriter(indexFile);
            writer.write("url=" + url + "\n");
            writer.write("length=" + data.length + "\n");
            writer.write("completed=false\n");
            writer.close();

        } catch (Exception e) {
            Log.e(TAG, "保存缓存文件失败: " + e.getMessage());
        }
    }

    /**
     * 开始下载
     */
    public void startAsync() {
        // The whole precache, including the blocking waits on chunk futures, runs on this new
        // thread, so the caller returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                precache();
            }
        }).start();
    }

    /**
     * 执行预缓存
     */
    public final void precache() {
        try {
            Log.d(TAG, "开始预缓存视频: " + url);

            // 检查是否支持Range请求以及文件大小
            boolean supportsRange = supportsRange(url);

            if (!supportsRange) {
                // 单线程下载
                downloadWhole();
            } else {
                // 多线程下载
                List<Future<byte[]>> futures = new ArrayList<>();
                List<byte[]> chunkData = new ArrayList<>();

                // 提交下载任务
                for (int i = 0; i < THREAD_COUNT; i++) {
                    final int start = i * CHUNK_SIZE;
                    // The last index ends at MAX_CACHE_SIZE - 1, so the ranges cover bytes 0
                    // through 1048575 with no gaps: 0-262143, 262144-524287, 524288-786431,
                    // 786432-1048575.
                    final int end = (i == THREAD_COUNT - 1) ? (MAX_CACHE_SIZE - 1) : ((i + 1) * CHUNK_SIZE - 1);

                    Future<byte[]> future = executor.submit(new Callable<byte[]>() {
                        @Override
                        public byte[] call() throws Exception {
                            return downloadRange(start, end);
                        }
                    });
                    futures.add(future);
                }

                // 收集下载结果
                for (Future<byte[]> future : futures) {
                    try {
                        // Each wait is up to 30 seconds from when that wait begins, so four slow
                        // chunks can together take longer than 30 seconds.
                        byte[] data = future.get(30, TimeUnit.SECONDS); // 30秒超时
                        if (data != null && data.length > 0) {
                            chunkData.add(data);
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "下载分块失败: " + e.getMessage());
                        break;
                    }
                }

                // 合并数据并保存
                if (!cancelled) {
                    // A short chunk list makes mergeChunks return fewer than 1048576 bytes; an
                    // empty list gives null and the failure callback.
                    byte[] fullData = mergeChunks(chunkData, MAX_CACHE_SIZE);
                    if (fullData != null && fullData.length > 0) {
                        saveToCache(fullData);
                        Log.d(TAG, "预缓存成功, 大小: " + fullData.length + " bytes");
                        callback.onCompleted(url, fullData.length);
                    } else {
                        callback.onFailed(url, "合并数据失败");
                    }
                } else {
                    callback.onFailed(url, "任务已取消");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "预缓存失败: " + e.getMessage());
            callback.onFailed(url, e.getMessage() != null ? e.getMessage() : "未知错误");
        } finally {
            // Runs on every exit path; no range downloads can be submitted after this.
            executor.shutdown();
        }
    }
}
