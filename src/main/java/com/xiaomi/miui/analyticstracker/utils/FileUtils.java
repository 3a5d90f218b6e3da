/*
 * Reads and writes whole text files in the app's private files directory. getFileByName resolves a
 * name there and can create an empty file, expired judges a file by its modification time, and
 * getFileContent and writeFile move text in and out. A round trip adds a newline: writeFile("a")
 * stores "a\n" and getFileContent reads back "a\n".
 */
package com.xiaomi.miui.analyticstracker.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class FileUtils {
    public static File getFileByName(Context context, String name, boolean create) throws IOException {
        String dir = context.getFilesDir() + File.separator;
        File file = new File(dir, name);
        if (create && !file.exists()) {
            // If the file appears between the check and this call, createNewFile returns false and
            // the existing file is returned unchanged.
            file.createNewFile();
        }
        return file;
    }

    // A missing file or one last modified at least a day ago counts as expired.
    public static boolean expired(File file) {
        // For a file that does not exist, lastModified returns 0, so the difference is huge and
        // the file is expired.
        return file == null || System.currentTimeMillis() - file.lastModified() >= 86400000;
    }

    public static String getFileContent(File file) throws IOException {
        // A null file yields the empty string without touching the disk.
        String content = "";
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = null;
            try {
                // Bytes are decoded with the platform default charset.
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    String lineSeparator = "\n";
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder.append(readLine).append(lineSeparator);
                }
            } catch (IOException e) {
                // A missing file or a read error is printed and swallowed, returning the lines
                // read so far. An error from close below still propagates.
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            }
            content = stringBuilder.toString();
        }
        return content;
    }

    public static void writeFile(File file, String content) throws FileNotFoundException {
        if (file != null) {
            // Opening truncates an existing file or creates a new one. A null file is silently
            // ignored.
            PrintStream printStream = new PrintStream(file);
            printStream.println(content);
            printStream.close();
        }
    }
}
