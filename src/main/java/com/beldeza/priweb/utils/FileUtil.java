/*
 * Copies, moves and reads file contents. A move out gives the file a random ten-character ".bin"
 * name from generateRandomString and returns the new path, which is the source a later
 * moveFileToOriginal call needs to put it back. Both moves are single renames, not copies.
 */
package com.beldeza.priweb.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

public class FileUtil {

    private static final String CHAR_POOL = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Overwrites destPath if it exists, and ignores the result of mkdirs. If the source is
     * missing, FileInputStream throws before the destination is opened, though its folders may
     * already have been made.
     */
    public static void copyFile(String sourcePath, String destPath) throws IOException {
        File sourceFile = new File(sourcePath);
        File destFile = new File(destPath);
        File destFolder = destFile.getParentFile();
        if (destFolder != null && !destFolder.exists()) {
            destFolder.mkdirs();
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destFile);
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks; read returns -1 only at end of stream, and only the bytes
            // actually read are written.
            while ((length = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } finally {
            // Output closes before input; a failure while closing is printed rather than thrown,
            // so it cannot hide an exception from the copy loop.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 将文件从原始路径移动到外部目录（随机文件名）
    public static String moveFileToExternal(String sourcePath, String targetFolder) throws Exception {
        // 创建源文件对象
        File sourceFile = new File(sourcePath);

        // 验证源文件是否存在
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            throw new IllegalArgumentException("源文件不存在或不是文件: " + sourcePath);
        }
        // 创建随机文件名
        String randomFileName = generateRandomString(10) + ".bin"; // 示例：a1b2c3d4e5.bin
        // The target folder is neither checked nor created here; the name is random, so the
        // returned path is how the caller learns where the file went.
        String targetPath = targetFolder + "/" + randomFileName;
        File targetFile = new File(targetPath);

        // 移动文件到外部目录
        if (!sourceFile.renameTo(targetFile)) {
            throw new Exception("文件移动失败: " + sourcePath + " → " + targetFile.getAbsolutePath());
        }
        return targetPath;
    }

    public static String moveFileToOriginal(String sourcePath, String targetPath) throws Exception {
        // 创建源文件对象
        File sourceFile = new File(sourcePath);

        // 验证源文件是否存在
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            throw new IllegalArgumentException("源文件不存在或不是文件: " + sourcePath);
        }
        // 创建目标文件对象
        File targetFile = new File(targetPath);
        // 移动文件到目标路径
        if (!sourceFile.renameTo(targetFile)) {
            throw new Exception("文件移动失败: " + sourcePath + " → " + targetFile.getAbsolutePath());
        }
        return targetPath;
    }

    public static String generateRandomString(int length) {
        // A length of zero or less yields null, so callers passing a computed length must handle
        // null.
        if (length <= 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // 随机选择字符池中的字符
            char randomChar = CHAR_POOL.charAt(RANDOM.nextInt(CHAR_POOL.length()));
            sb.append(randomChar);
        }
        return sb.toString();
    }

    /**
     * 读出整个流的 UTF-8 文本，不关闭流
     */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // Bytes are decoded once at the end, so a multi-byte UTF-8 character split across two
        // 4096-byte reads still decodes correctly.
        return out.toString("UTF-8");
    }
}
