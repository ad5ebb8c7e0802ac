/*
 * Writes a string as UTF-8 to pathName/fileName, creating missing directories first and replacing
 * any existing content. Exceptions are printed, not thrown, so the caller gets no signal of a
 * failed write.
 */
package ad.cache;

import com.yk.e.StringBuilderHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public final class TextFileWriter {

    public static void writeFile(final String fileContent, final String pathName, final String fileName) {
        String fileFullName = StringBuilderHelper.newBuilder(pathName).append(File.separator).append(fileName).toString();
        FileOutputStream fos;
        try {
            File directory = new File(pathName);
            if (!directory.exists()) {
                // The mkdirs result is ignored; a directory that could not be made surfaces as an
                // exception from FileOutputStream.
                directory.mkdirs();
            }
            fos = new FileOutputStream(fileFullName);
            fos.write(fileContent.getBytes(StandardCharsets.UTF_8));
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
