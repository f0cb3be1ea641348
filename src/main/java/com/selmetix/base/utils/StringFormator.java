/*
 * Text helpers for user-entered names and display strings. They cover a distance label, a check
 * for characters outside an allowed set, a weighted length in which characters above 0xFF count
 * double, and a rounded display count. limitText chains these checks so that true means the text
 * should be rejected.
 */
package com.selmetix.base.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormator {

    private static String NAME_PATTERN = "^[\\\\s\\u4e00-\\u9fa5a-zA-Z0-9\\s\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×£€]+$";
    /**
     * Negative values get a fixed label, and 0 to 199 show the number with KM, so 150 gives
     * "距离您150KM". 200 to 500 inclusive gets one fixed label and anything larger gets another.
     */
    public static String howDistance(int length) {
        String string;
        if (length < 0) {
            string = "TA在水星呢";
        } else if (length < 200) {

            string = "距离您"+length+"KM";
        } else if (length >= 200 && length <= 500) {

            string = "较远";
        } else {

            string = "很远";
        }
        return string;
    }
    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Returns true on the first char that isEmojiCharacter rejects. A surrogate half from any
        // supplementary character, or a control char other than tab, LF and CR, therefore counts
        // as emoji, and an empty string gives false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 检测是否只含中文、大小写英文、数字、空白及标点符号
     */
    public static boolean isQualifiedName(String str) {
        // The pattern is anchored and needs at least one char, so an empty string never qualifies;
        // it is also recompiled on every call.
        Pattern pattern = Pattern.compile(NAME_PATTERN);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static int countChinese(String str){
        // Counts each UTF-16 unit above 0xFF, so Japanese, Korean or symbol characters are counted
        // as well as Chinese.
        String regEx="[^\\x00-\\xff]"; // 中文
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * 去除空格后，移除整体符合命名规则的文本
     */
    public static String getQualifiedText(String str) {
        // Because the pattern is anchored, the second replace removes either the whole string or
        // nothing. "ab c" becomes "abc" and then "", while text containing a disallowed char is
        // returned as it is, minus spaces.
        str = str.replaceAll(" ", "");
        return str.replaceAll(NAME_PATTERN,"");
    }

    public static boolean limitText(String text) {
       return limitText(text,16);
    }

    /**
     * Returns true when the text is too long or invalid, and empty text passes. Chars above 0xFF
     * weigh 2 and all others weigh 1, so "你好ab" weighs 6 against the default limit of 16.
     */
    public static boolean limitText(String text,int size) {
        if(TextUtils.isEmpty(text)){
            return false;
        }
        if(containsEmoji(text)){
           return true;
        }
        if(!isQualifiedName(text)){
            return true;
        }
        if (countChinese(text)*2+(text.length()-countChinese(text)) > size) {
            return true;
        }
        return false;
    }

    /**
     * 一个中文算一个，两个其他字符算一个（不足两个按一个算）
     */
    public static int count(String text) {

        int textLength = countChinese(text);

        // The non-Chinese chars are halved and rounded up, so "你好abc" gives 2 + 2 = 4.
        textLength += (text.length() - countChinese(text)) % 2 > 0 ? (text.length() - countChinese(text)) / 2 + 1 : (text.length() - countChinese(text)) / 2;
        return textLength;
    }
    /**
     * 判断是否为表情
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // True means the char is allowed: NUL, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
