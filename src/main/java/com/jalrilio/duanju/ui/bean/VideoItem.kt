/*
 * Builds placeholder video entries whose titles, authors and URLs come from a counter shared by
 * all calls, so two calls of size 2 yield indexes 1 to 2, then 3 to 4.
 */
package com.jalrilio.duanju.ui.bean

data class VideoItem(
    val title: String,
    val author: String,
    val coverUrl: String,
    val videoUrl: String
) {
    companion object {
        private var count = 0

        fun generateMockData(size: Int): List<VideoItem> = List(size) {
            val index = ++count
            VideoItem(
                title = "视频 $index",
                author = "作者 $index",
                coverUrl = "https://cdn.example/covers/$index.jpg",
                videoUrl = "https://cdn.example/videos/$index.mp4"
            )
        }
    }
}
