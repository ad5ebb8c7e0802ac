/*
 * Callback contract through which a caller receives per-URL progress, completion, already-cached
 * and failure notices.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

public interface CacheCallback {
    void onProgress(String url, int current, int total);  // 进度回调
    void onCompleted(String url, int length);
    void onCached(String url);  // 已缓存完成
    void onFailed(String url, String error);
}
