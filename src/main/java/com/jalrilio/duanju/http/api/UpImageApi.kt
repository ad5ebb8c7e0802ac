/*
 * Describes an upload to /api/public/upload_file, carrying the file given to the chained setFile;
 * FbtUploadFileEntry holds one file_name.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi
import java.io.File

class UpImageApi() : IRequestApi {

    /**
     * Stays null until setFile is called.
     */
    private var file: File? = null

    // The int argument is ignored.
    constructor(ignored: Int) : this()

    /**
     * 图片文件
     */
    fun setFile(file: File): UpImageApi {
        this.file = file
        return this
    }

    override fun getApi(): String {
        return "/api/public/upload_file"
    }

    data class FbtUploadFileEntry(
        var file_name: String
    )
}
