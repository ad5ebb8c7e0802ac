/*
 * Starts either the camera or the album picker for a result, then helps read and store the chosen
 * image. When the type is "1", selectPhoto keeps the camera's output Uri in a shared field that
 * getCameraUri returns later, so that value is only meaningful after a camera request.
 * getBitmapFromUri decodes whatever Uri comes back, and saveBitmapToFile writes a bitmap as JPEG.
 */
package com.jalrilio.duanju.widget.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照（"1"）或从相册选图（"2"）
 */
object TakePhotoUtils {

    private var cameraUri: Uri? = null

    @JvmStatic
    fun selectPhoto(activity: Activity, type: String, requestCode: Int) {
        // Any type other than "1" opens the album picker and leaves cameraUri as it was.
        val intent = if (type == "1") {
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "camera.jpg")
            cameraUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun getCameraUri(activity: Activity): Uri? = cameraUri

    @JvmStatic
    fun getBitmapFromUri(activity: Activity, uri: Uri?): Bitmap? {
        activity.contentResolver.openInputStream(uri!!).use {
            return BitmapFactory.decodeStream(it)
        }
    }

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        file.parentFile?.mkdirs()
        // Quality 80 is on JPEG's 0 to 100 scale; the mkdirs above lets the file go into a folder
        // that does not exist yet.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }
}
