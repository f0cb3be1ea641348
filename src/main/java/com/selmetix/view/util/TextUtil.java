package com.selmetix.view.util;

import android.text.TextUtils;

import com.selmetix.base.utils.SystemUiUtil;

/**
 * Text checks used by the input views.
 */
public class TextUtil {

    /**
     * True for a string with at least one character.
     */
    public static boolean notNull(String text) {
        return !TextUtils.isEmpty(text) && !"null".equals(text);
    }

    /**
     * Display width in half-width units: a CJK or other non-ASCII character counts 2, ASCII 1.
     */
    public static int getWordCount(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += text.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }

    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0x200D || c == 0xFE0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * False when the text holds an emoji or a control character.
     */
    public static boolean isQualifiedName(String text) {
        if (!SystemUiUtil.isQualifiedName(text)) {
            return false;
        }
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) && c != '\n') {
                return false;
            }
        }
        return true;
    }
}
