// Replacement of AndroidVideoCache's TotalSizeLruDiskUsage (not served): the cache's size limit; nothing here writes the cache, so nothing trims it.
package com.danikula.videocache.file;

public class TotalSizeLruDiskUsage implements DiskUsage {

    public TotalSizeLruDiskUsage(long maxSize) {
    }
}
