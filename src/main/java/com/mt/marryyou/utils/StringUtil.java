/*
 * Measures text length, where each char in a fixed code range counts as one unit and every other
 * char as half a unit, and truncates strings to a unit budget. getSpecifyCount relies on
 * statisticsWordCount, which relies on isChinese. getFileFromBytes separately writes a string's
 * bytes to a file.
 */
package com.mt.marryyou.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StringUtil {
    /**
     * Trace: "abcdef" with len 2 counts 3. "ab" counts 1, so the loop grows to "abc" (count 2),
     * and "abcd" still counts 2, so it is kept. "中文测试" with len 2 keeps "中文", because a third char
     * raises the count to 3.
     */
    public static String getSpecifyCount(String s, int len) {
        int count = statisticsWordCount(s);
        if (count > len) {
            String subString = s.substring(0, len);
            int count1 = statisticsWordCount(subString);

            int i = 0;
            while (count1 < len) {
                i++;
                subString = s.substring(0, len + i);
                count1 = statisticsWordCount(subString);
            }

            subString = s.substring(0, len + i + 1);
            count1 = statisticsWordCount(subString);
            if (count1 != len) {
                subString = s.substring(0, len + i);
            }

            return subString;
        } else {
            return s;
        }
    }

    public static int statisticsWordCount(String s) {
        int chineseCount = 0;
        int nonChineseCount = 0;

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean isChinese = isChinese(c);
            if (isChinese) {
                chineseCount++;
            } else {
                nonChineseCount++;
            }
        }

        // Half units round up: "abc" has 3 out-of-range chars, so 3/2 = 1, plus 1 for the odd
        // remainder, gives 2.
        int result = chineseCount + nonChineseCount / 2;
        if (nonChineseCount % 2 != 0) {
            result++;
        }
        return result;
    }

    public static boolean isChinese(char c) {
        // Inclusive range check on the char value. Each half of a surrogate pair falls inside this
        // range and counts as one unit.
        if (c >= 0x0391 && c <= 0xFFE5) {
            return true;//是中文
        }

        return false;
    }

    public static File getFileFromBytes(String s, String url) {
        BufferedOutputStream stream = null;
        File file = null;
        // getBytes uses the platform default charset.
        byte[] by = s.getBytes();
        try {
            file = new File(url);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream stream1 = new FileOutputStream(file);
            stream = new BufferedOutputStream(stream1);
            stream.write(by);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the File object even when writing failed; errors are only printed.
        return file;
    }
}
