/*
 * useImagePermission compares the running API level with Tiramisu, and getReadImgPermission falls
 * back to READ_EXTERNAL_STORAGE below it.
 */
package com.jalrilio.duanju.widget.photo

import android.Manifest
import android.os.Build

/**
 * 读取图片所需的权限：Android 13 起为 READ_MEDIA_IMAGES
 */
object PermissionUtil {

    @JvmStatic
    fun useImagePermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @JvmStatic
    fun getReadImgPermission(): String =
        if (useImagePermission()) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
}
