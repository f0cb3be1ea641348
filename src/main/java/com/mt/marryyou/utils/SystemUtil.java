/*
 * Stateless static helpers: screen and device queries, package lookups, an MD5 hex digest, date
 * formatting and day arithmetic, word and display-length counts for mixed Chinese and other text,
 * photo JSON, and recursive size and delete walks over folders. Methods share nothing beyond
 * private helpers: daysBetween uses dayStart, getFilesSize uses sizeOf and DeleteFolder uses
 * delete. Resource ids and the MAC address read the context held in
 * MYApplication.applicationContext rather than one from the caller.
 */
package com.mt.marryyou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;

import java.io.File;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Device, time, text and file helpers of the old module.
 */
public class SystemUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True when the device draws a software navigation bar (it has no hardware back and home
     * keys).
     */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        // A software bar is assumed only when the device reports neither a permanent menu key nor
        // a hardware back key.
        boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that
            // exception serves as the not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns empty text, not null, when the app's own package cannot be found.
            return "";
        }
    }

    /**
     * The id of a resource by name, for example ("com.marryyou", "drawable", "icon").
     */
    public static int getCompentID(String packageName, String type, String name) {
        Resources resources = com.mt.marryyou.app.MYApplication.applicationContext.getResources();
        return resources.getIdentifier(name, type, packageName);
    }

    @SuppressWarnings("MissingPermission")
    public static String getMacAddress() {
        try {
            WifiManager wifi = (WifiManager) com.mt.marryyou.app.MYApplication.applicationContext
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // Any failure, including a null wifi service, gives empty text, and a null WifiInfo
            // does too.
            return info == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Lowercase hexadecimal MD5 of the text's UTF-8 bytes.
     */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 and %02x pads it, so each byte gives
                // exactly two digits: -1 gives ff and 10 gives 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // A null text also ends up here, wrapped in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Today in UTC, as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The day is taken in UTC, so in a zone ahead of UTC the result is still yesterday's date
        // for the first hours after local midnight, for example before 08:00 at UTC+8.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * A time in milliseconds as yyyy-MM-dd.
     */
    public static String convertMilliTimeToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Whole calendar days from one date to the other, for example 1 from today to tomorrow.
     */
    public static int daysBetween(Date from, Date to) {
        Calendar start = dayStart(from);
        Calendar end = dayStart(to);
        // Rounding absorbs daylight-saving days of 23 or 25 hours: 23/24 = 0.958 rounds to 1. A
        // later from gives a negative count.
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));
    }

    private static Calendar dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Age in whole years today for a birthday written yyyy-MM-dd; 0 when it cannot be read.
     */
    public static int getAgeByBirthday(String birthday) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            // Takes a year off until this year's birthday month and day have passed: for someone
            // born 1990-06-15, on 2024-06-14 the age is 34 - 1 = 33.
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (Exception e) {
            // Null input, malformed text and other parse failures all give 0.
            return 0;
        }
    }

    /**
     * Counted words: a Chinese character counts 1 and two other characters count 1, rounding up.
     */
    public static int statisticsWordCount(String text) {
        if (text == null) {
            return 0;
        }
        int chinese = 0;
        int other = 0;
        for (char c : text.toCharArray()) {
            // Only U+4E00 to U+9FA5 counts as Chinese; other CJK characters and full-width
            // punctuation count as other.
            if (c >= 0x4e00 && c <= 0x9fa5) {
                chinese++;
            } else {
                other++;
            }
        }
        // (other + 1) / 2 rounds up: 3 Chinese characters and 3 letters give 3 + 2 = 5.
        return chinese + (other + 1) / 2;
    }

    /**
     * Length in display units: a Chinese character counts 2, any other character 1.
     */
    public static int statisticLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (char c : text.toCharArray()) {
            // For example, "ab中" gives 1 + 1 + 2 = 4.
            length += (c >= 0x4e00 && c <= 0x9fa5) ? 2 : 1;
        }
        return length;
    }

    /**
     * The uploaded photos as [{"pic":"url"},...].
     */
    public static String buildPicJson(List<StatefulPhotoModel> photos) {
        JSONArray pics = new JSONArray();
        for (StatefulPhotoModel photo : photos) {
            JSONObject pic = new JSONObject();
            // Each photo adds one object holding its url under the key pic, in list order.
            pic.put("pic", photo.getUrl());
            pics.add(pic);
        }
        return pics.toJSONString();
    }

    /**
     * The size of the files under the given folders, as text such as "1.25MB".
     */
    public static String getFilesSize(File... folders) {
        long bytes = 0;
        for (File folder : folders) {
            bytes += sizeOf(folder);
        }
        DecimalFormat format = new DecimalFormat("0.00");
        // The units step at 1024: 1536 bytes gives 1.50KB, and below 1024 no decimals are shown.
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return format.format(bytes / 1024.0) + "KB";
        }
        return format.format(bytes / (1024.0 * 1024.0)) + "MB";
    }

    private static long sizeOf(File file) {
        // A null or missing entry counts 0, so absent cache folders can be passed.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when the folder cannot be read, and such a folder counts as empty.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes a folder and everything in it.
     */
    public static void DeleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // Children go first because File.delete removes only empty folders; failed deletes are
        // ignored, so some files may remain.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }
}
