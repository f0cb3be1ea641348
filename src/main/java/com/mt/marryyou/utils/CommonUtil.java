package com.mt.marryyou.utils;

import com.mt.marryyou.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Input checks, file and date helpers of the old module.
 */
public class CommonUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern QUALIFIED_NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9_]*$");

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * The first day of each month that belongs to the next sign, January to December.
     */
    private static final int[] CONSTELLATION_EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * A new file of that name in the temp image folder, which is created when missing.
     */
    /**
     * Formats a time in seconds (as the server sends it) as yyyy-MM-dd; blank or bad input gives "".
     */
    public static String times(String seconds) {
        try {
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date(time));
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static File getNewFile(String name) {
        File folder = new File(Constants.TEMP_IMAGE_PATH);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, name);
    }

    /**
     * An 11-digit mainland mobile number starting with 13 to 19.
     */
    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * Only Chinese characters, letters, digits and underscores.
     */
    public static boolean isQualifiedName(String text) {
        return text != null && QUALIFIED_NAME.matcher(text).matches();
    }

    public static boolean containsEmoji(String text) {
        return com.selmetix.view.util.TextUtil.containsEmoji(text);
    }

    public static int countChinese(String text) {
        int count = 0;
        for (char c : text.toCharArray()) {
            if (c >= 0x4e00 && c <= 0x9fa5) {
                count++;
            }
        }
        return count;
    }

    /**
     * Copies the stream into a file at path, and closes the stream.
     */
    public static void copyToLocal(InputStream in, String path) {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failed copy leaves a partial file; callers check the file afterwards.
            e.printStackTrace();
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }


    /**
     * Compares the calendar days of two dates: 1 when the first is later, -1 when earlier, 0 on
     * the same day.
     */
    public static int compareDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        int dayA = a.get(Calendar.YEAR) * 1000 + a.get(Calendar.DAY_OF_YEAR);
        int dayB = b.get(Calendar.YEAR) * 1000 + b.get(Calendar.DAY_OF_YEAR);
        return Integer.signum(Integer.compare(dayA, dayB));
    }

    /**
     * The zodiac sign of a birthday's month (1-12) and day.
     */
    public static String getConstellation(int month, int day) {
        return day < CONSTELLATION_EDGE_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
    }

    /**
     * The text with that many spaces after each character but the last.
     */
    public static String insertHorizontalSpace(String text, int spaces) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i < text.length() - 1) {
                for (int j = 0; j < spaces; j++) {
                    builder.append(' ');
                }
            }
        }
        return builder.toString();
    }
}
