package com.mt.marryyou.utils;

/**
 * Checks text for emoji.
 */
public class EmojiUtils {
    public static boolean isEmojiFree(String text) {
        return !com.selmetix.view.util.TextUtil.containsEmoji(text);
    }
}
