// Replacement of AndroidVideoCache's StorageUtils (DKPlayer fork, not served): file deletion helpers.
package com.danikula.videocache;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static boolean deleteFiles(File root) {
        File[] files = root.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File file : files) {
                ok &= file.isDirectory() ? deleteFiles(file) && file.delete() : file.delete();
            }
        }
        return ok;
    }
}
