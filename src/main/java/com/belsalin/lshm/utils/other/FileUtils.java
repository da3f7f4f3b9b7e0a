/*
 * Copies one file to another path by streaming its bytes through a fixed buffer, after creating
 * any missing folders of the target.
 */
package com.belsalin.lshm.utils.other;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the file at sourcePath to targetPath, creating the target's folders and replacing
     * an existing target.
     */
    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        // Folders are made only when missing; if mkdirs fails, an IOException stops the copy
        // before the target is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录: " + parent.getPath());
        }
        // Both streams are closed even when reading or writing throws, and FileOutputStream
        // truncates an existing target.
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
