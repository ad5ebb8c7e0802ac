// Replacement of AndroidVideoCache's DiskUsage (not served): the cache's size policy.
package com.danikula.videocache.file;

/**
 * Declares nothing here; the library's interface declares touch(File).
 */
public interface DiskUsage {
}
