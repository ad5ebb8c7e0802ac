// Replacement of AndroidVideoCache's Md5FileNameGenerator (not served): MD5 of the URL, keeping its extension.
package com.danikula.videocache.file;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        // Unlike the generator in AndroidVideoCache, this stub cuts the query and fragment before
        // it looks for the extension.
        String path = url.replaceAll("[?#].*$", "");
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)) + ext;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
