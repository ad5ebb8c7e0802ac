/*
 * Names each cache file with the decimal string of the URL's String.hashCode, which can be
 * negative and has no extension.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

import com.danikula.videocache.file.FileNameGenerator;

public class CustomFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        return String.valueOf(url.hashCode());
    }

}
