/*
 * Derives later episode URLs from one URL that ends in digits and .mp4. The URL is split once, at
 * construction, into a prefix and an episode number. nextUrl advances that number, while peekUrl
 * and nextUrls read ahead without changing it.
 */
package com.jalrilio.duanju.ui.home.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generate next video URLs based on the current one.
 * Rule:
 * 基于当前url递增URL编码，用于计算下一条
 */
public class VideoURLGenerator {

    public String url;
    public String baseUrl;
    public int episodeNumber;
    public String extension = ".mp4";

    public VideoURLGenerator(String initialUrl) {
        this.url = initialUrl;
        parseUrl();
    }

     // Demo
    public static void demo(String[] args) {
        VideoURLGenerator generator = new VideoURLGenerator("https://cdn.example.com/videos/episode1.mp4");

        // test single
        generator.nextUrl(); // episode2.mp4
        // test multi
        generator.nextUrls(5); // episode3-7.mp4
    }

    public String nextUrl() {
        // The number is incremented before the URL is built, so starting from episode1 the first
        // call returns episode2.
        episodeNumber++;
        return baseUrl + episodeNumber + extension;
    }

    public String peekUrl(int offset) {
        return baseUrl + (episodeNumber + offset) + extension;
    }

    public List<String> nextUrls(int count) {
        List<String> urls = new ArrayList<>();
        // Counting starts at 1, so at episode 7 with count 3 the list is 8, 9, 10. A count of zero
        // or less gives an empty list.
        for (int i = 1; i <= count; i++) {
            urls.add(baseUrl + (episodeNumber + i) + extension);
        }
        return urls;
    }

    public final void parseUrl() {
        // 正则：匹配 episode 数字
        Pattern pattern = Pattern.compile("^(.*?)(\\d+)\\.mp4$");
        Matcher matcher = pattern.matcher(url);

        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid video URL format");
        }

        baseUrl = matcher.group(1);          // 数字之前的部分
        episodeNumber = Integer.parseInt(matcher.group(2)); // episode1 的 1

    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }
}
