/*
 * Static helpers for files and private preferences. Text is written whole and read back line by
 * line, folders are deleted depth first, and single long values are kept in named preferences
 * files.
 */
package com.mt.marryyou.common.data.cache;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Reads and writes the cache files, and the times they were written.
 */
public class FileManager {

    /**
     * Opening a FileWriter this way replaces any earlier content. An IOException is only printed,
     * so the method returns normally whether or not the write succeeded.
     */
    public static void writeToFile(File file, String content) {
        try {
            FileWriter writer = new FileWriter(file);
            try {
                writer.write(content);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFileContent(File file) throws IOException {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            String line;
            // readLine drops each line ending and '\n' is appended instead. So "a\r\nb" reads back
            // as "a\nb\n", and an empty file gives "".
            while ((line = reader.readLine()) != null) {
                content.append(line).append('\n');
            }
        } finally {
            reader.close();
        }
        return content.toString();
    }

    public static boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void removeFile(File file) {
        // Children go first because File.delete cannot remove a folder that still has entries.
        // listFiles gives null on an I/O error, and then only the folder itself is tried.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    removeFile(child);
                }
            }
        }
        file.delete();
    }

    public static void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getFromPreferences(Context context, String preferenceFileName, String key) {
        // Gives 0 when the key was never written.
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
