/*
 * Holds the data that one video row shows, and createSamples builds a list of made-up items for
 * filling the feed.
 */
package com.jalrilio.duanju.ui.home3

data class VideoItem(
    val id: String,
    val videoUrl: String,
    val coverUrl: String,
    val title: String,
    val author: String,
    val avatarUrl: String,
    val likes: Int,
    val comments: Int,
    val shares: Int,
    val musicName: String
) {
    companion object {
        // 模拟数据生成
        fun createSamples(count: Int): List<VideoItem> {
            // Each index gives a distinct id, title, author, cover URL and avatar URL, while every
            // item shares one video URL. Likes, comments and shares are drawn at random from fixed
            // inclusive ranges, so the counts differ between calls. A count of zero or less yields
            // an empty list.
            return (0 until count).map { index ->
                VideoItem(
                    id = "video_$index",
                    videoUrl = "https://storage.googleapis.com/exoplayer-test-media-0/BigBuckBunny_320x180.mp4",
                    coverUrl = "https://picsum.photos/720/1280?random=$index",
                    title = "这是第 ${index + 1} 个有趣的短视频 #热门",
                    author = "创作者${index + 1}",
                    avatarUrl = "https://picsum.photos/100/100?random=$index",
                    likes = (1000..50000).random(),
                    comments = (100..5000).random(),
                    shares = (50..2000).random(),
                    musicName = "热门音乐 - ${index + 1}"
                )
            }
        }
    }
}
