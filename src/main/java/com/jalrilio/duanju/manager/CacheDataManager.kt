/*
 * Measures and clears the app's internal cache directory, and also the external cache directory
 * when external storage is mounted. clearAppCache and getTotalCacheSize walk those directories
 * recursively through deleteFile and getFolderSize. formatSize turns the byte total into a short
 * string with a unit.
 */
package com.jalrilio.duanju.manager

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

object CacheDataManager {

    fun clearAppCache(context: Context){
        deleteFile(context.cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
            deleteFile(context.externalCacheDir)
        }
    }

    /**
     * 删除文件夹和文件夹里面的文件
     */
    fun deleteFile(dir: File?): Boolean {
        // Empties a directory recursively but keeps the directory itself and returns false for it.
        // For a plain file it returns the result of delete.
        if (dir == null){
            return false
        }

        if (dir.isDirectory){
            val files = dir.list()?:return false
            for (f in files){
                deleteFile(File(dir, f))
            }
        } else {
            return dir.delete()
        }
        return false
    }

    fun getFolderSize(file: File): Long{
        var size = 0L
        try {
            // listFiles gives null for a non-directory or an I/O error, which counts as 0. An
            // exception keeps the size summed up to that point.
            val files = file.listFiles()?: return 0L
            files.forEach {
                if (it.isDirectory){
                    size += getFolderSize(it)
                }else {
                    size += it.length()
                }
            }
        } catch (e: Exception){
        }

        return size
    }

    /**
     * Divides by 1024 at each step and rounds half up to two decimals. For example, 1536000 bytes
     * gives 1500 K, then 1.4648 M, shown as "1.46M". Anything below 1024 bytes gives "0K".
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
           return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${result}K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1){
            val result = BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${result}M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1){
            val result = BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return "${result}GB"
        }

        val result = BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        return "${result}TB"

    }

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }

        return formatSize(cacheSize.toDouble())
    }

}
