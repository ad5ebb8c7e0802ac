// Replacement of AndroidVideoCache's HttpProxyCacheServer (DKPlayer fork, not served): no proxy; a URL plays from its cache file once that file exists, else as it is.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.DiskUsage;
import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        fileNameGenerator = builder.fileNameGenerator;
    }

    /**
     * An uncached URL comes back unchanged here, unlike the library, which rewrites it to its
     * local proxy so that playback fills the cache.
     */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    public File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public File getTempCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url) + ".download");
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    public void shutdown() {
    }

    public static final class Builder {
        private final Context context;
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            this.cacheRoot = new File(this.context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        /**
         * The size is ignored here; the library trims its cache to it.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder diskUsage(DiskUsage usage) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
