/*
 * Converts between bytes and Base64 text in the standard alphabet, with '=' at index 64 as
 * padding. encode packs up to three bytes into four characters; decode skips every character whose
 * decodeTable entry is -1, such as '=' or line breaks, and rebuilds bytes from 6-bit groups.
 * String helpers use the platform default charset, and file helpers read a whole file into memory
 * and overwrite that same file.
 */
package com.jalrilio.duanju.ui.home.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Base64Util {

    // 创建一个base64编码的字符数组，用于将字节数组转换为字符串
    public static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    // 创建一个base64解码的字节数组，用于将字符串转换为字节数组
    public static byte[] decodeTable = new byte[256];

    static {
        // Every entry starts at -1, meaning not a Base64 digit; only the 64 alphabet characters
        // are overwritten below, so '=' and whitespace stay -1.
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = (byte) -1;
        }

        // Uppercase letters map to 0..25, lowercase to 26..51 and digits to 52..61, e.g. 'C' is 2
        // and 'b' is 27.
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }

        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (26 + i - 'a');
        }

        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (52 + i - '0');
        }

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }

    //将base64字符串解码为字符串
    public static String decodeString(String s) {
        return new String(decode(s.toCharArray()));
    }

    // 解码文件内容并写回原文件，文件不存在时直接退出进程
    public static void decodeFile(File file) throws IOException {
        if (!file.exists()) {
            System.exit(0);
        } else {
            char[] input = readFileChars(file);
            byte[] output = decode(input);
            writeFileBytes(file, output);
        }
    }

    //将base64字符数组解码为字节数组
    public static byte[] decode(char[] input) {
        // The first pass counts only characters with a non-negative table entry; the > 255 check
        // comes first so no char indexes past the 256-entry table.
        int validChars = input.length;

        int size;

        for (size = 0; size < input.length; size++) {
            if (input[size] > 255 || decodeTable[input[size]] < 0) {
                --validChars;
            }
        }

        // Each 4 valid chars give 3 bytes; a remainder of 3 (18 bits) adds 2 bytes, a remainder of
        // 2 (12 bits) adds 1, and a lone char's 6 bits add none, so 6 valid chars give 3 + 1 = 4
        // bytes.
        size = validChars / 4 * 3;
        if (validChars % 4 == 3) {
            size += 2;
        }

        if (validChars % 4 == 2) {
            ++size;
        }

        byte[] result = new byte[size];
        int bitCount = 0;
        int accumulator = 0;
        int outIndex = 0;

        for (int i = 0; i < input.length; ++i) {
            byte value;
            if (input[i] > 255) {
                value = -1;
            } else {
                value = decodeTable[input[i]];
            }

            if (value >= 0) {
                bitCount += 6;
                accumulator = accumulator << 6 | value;
                if (bitCount >= 8) {
                    bitCount -= 8;
                    // Emits the 8 bits just above the leftover ones: with 12 bits buffered,
                    // bitCount falls to 4 and bits 4..11 become the byte. High bits shifted past
                    // 32 are never read.
                    result[outIndex++] = (byte) (accumulator >> bitCount & 255);
                }
            }
        }

        // Both passes skip the same characters; a mismatch throws Error, which catch blocks for
        // Exception do not catch.
        if (outIndex != result.length) {
            throw new Error("Miscalculated data length (wrote " + outIndex + " instead of " + result.length + ")");
        } else {
            return result;
        }
    }

    // 将字符串转换为base64字符串
    public static String encodeString(String s) {
        return new String(encode(s.getBytes()));
    }

    // 编码文件内容并写回原文件，文件不存在时直接退出进程
    public static void encodeFile(File file) throws IOException {
        if (!file.exists()) {
            System.exit(0);
        } else {
            byte[] input = readFileBytes(file);
            char[] output = encode(input);
            writeFileChars(file, output);
        }
    }

    // 将字节数组转换为base64字符串
    public static char[] encode(byte[] input) {
        // Length rounds up to whole 3-byte groups of 4 chars each: 4 input bytes give (4+2)/3*4 =
        // 8 chars.
        char[] result = new char[(input.length + 2) / 3 * 4];
        int index = 0;

        for (int position = 0; position < input.length; index += 4) {
            // Masking with 255 keeps negative bytes from sign-extending into buffer's upper bits.
            int buffer = input[position++] & 255;
            buffer <<= 8;
            // A missing second or third byte leaves zeros, so a short final group still shifts to
            // 24 bits.
            boolean hasNext = position < input.length;
            if (hasNext) {
                buffer |= input[position++] & 255;
            }

            buffer <<= 8;
            boolean hasThird = position < input.length;
            if (hasThird) {
                buffer |= input[position++] & 255;
            }

            // Index 64 is the pad, so a final group of one byte ends in two pads and one of two
            // bytes ends in one; 4 input bytes therefore end with two pads.
            result[index + 3] = alphabet[(hasThird ? buffer & 63 : 64)];
            buffer >>= 6;
            result[index + 2] = alphabet[(hasNext ? buffer & 63 : 64)];
            buffer >>= 6;
            result[index + 1] = alphabet[(buffer & 63)];
            buffer >>= 6;
            result[index] = alphabet[(buffer & 63)];
        }

        return result;
    }

    // 将文件读取到字节数组中
    public static byte[] readFileBytes(File file) throws IOException {
        BufferedInputStream input = null;
        FileInputStream fis = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            fis = new FileInputStream(file);
            input = new BufferedInputStream(fis);

            // Reads 16 KB chunks until end of stream, holding the whole file in memory.
            byte[] buffer = new byte[16384];
            int bytesRead = 0;
            while ((bytesRead = input.read(buffer)) != -1) {
                if (bytesRead > 0) {
                    baos.write(buffer, 0, bytesRead);
                }
            }

            byte[] result = baos.toByteArray();
            return result;

        } finally {
            // Close failures are printed and swallowed, so the caller sees only errors from
            // opening or reading.
            try {
                if (fis != null) {
                    fis.close();
                }
                if (input != null) {
                    input.close();
                }
                baos.close();
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    // 将文件读取到char数组中
    public static char[] readFileChars(File file) throws IOException {
        BufferedReader input = null;
        FileReader fr = null;
        CharArrayWriter caw = new CharArrayWriter();

        try {
            fr = new FileReader(file);
            input = new BufferedReader(fr);

            char[] buffer = new char[16384];
            int bytesRead = 0;
            while ((bytesRead = input.read(buffer)) != -1) {
                if (bytesRead > 0) {
                    caw.write(buffer, 0, bytesRead);
                }
            }

            char[] result = caw.toCharArray();
            return result;
        } finally {
            try {
                caw.close();
                if (input != null) {
                    input.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    // 将字节数组写入文件中
    public static void writeFileBytes(File file, byte[] bytes) throws IOException {
        BufferedOutputStream output = null;
        FileOutputStream fos = null;

        try {
            // Opening FileOutputStream truncates the file, so its old content is gone from here
            // on.
            fos = new FileOutputStream(file);
            output = new BufferedOutputStream(fos);
            output.write(bytes);
        } finally {
            try {
                // The buffered wrapper closes first so its pending bytes are flushed into fos.
                if (output != null) {
                    output.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    // 将char数组写入文件中
    public static void writeFileChars(File file, char[] chars) throws IOException {
        BufferedWriter output = null;
        FileWriter fw = null;

        try {
            // FileWriter likewise truncates the file on opening.
            fw = new FileWriter(file);
            output = new BufferedWriter(fw);
            output.write(chars);
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (fw != null) {
                    fw.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
