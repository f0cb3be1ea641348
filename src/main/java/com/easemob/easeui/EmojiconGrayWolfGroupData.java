/*
 * Builds a fixed group of sixteen big-expression emojicons once, at class load, and returns the
 * same group object on every call. Three parallel arrays are read with the same index: the cover
 * drawable, the display name and the large drawable for each sticker. Each item also gets an
 * identity code built from the prefix and its one-based position.
 */
package com.easemob.easeui;

import com.rockerhieu.emojicon.R;

import java.util.Arrays;

public class EmojiconGrayWolfGroupData {
    public static final String NAME_PREFIX = "wolf";
    /**
     * Cover drawables. Their length sets how many items are built, so the names and large-drawable
     * arrays need at least as many entries.
     */
    private static int[] icons = new int[]{
        R.drawable.face_wolf_cover_1,
        R.drawable.face_wolf_cover_2,
        R.drawable.face_wolf_cover_3,
        R.drawable.face_wolf_cover_4,
        R.drawable.face_wolf_cover_5,
        R.drawable.face_wolf_cover_6,
        R.drawable.face_wolf_cover_7,
        R.drawable.face_wolf_cover_8,
        R.drawable.face_wolf_cover_9,
        R.drawable.face_wolf_cover_10,
        R.drawable.face_wolf_cover_11,
        R.drawable.face_wolf_cover_12,
        R.drawable.face_wolf_cover_13,
        R.drawable.face_wolf_cover_14,
        R.drawable.face_wolf_cover_15,
        R.drawable.face_wolf_cover_16
    };

    private static String[] names = {
            "嗨",//1
            "哈哈",//2
            "给心",//3
            "委屈",//4
            "晚安",//5
            "爱你",//6
            "赞",//7
            "乖巧",//8
            "抱抱",//9
            "暗中观察",//10
            "心疼自己",//11
            "再见",//12
            "NO",//13
            "想和你恋爱",//14
            "好感",//15
            "喜欢你"
    };
    private static int[] bigIcons = new int[]{
        R.drawable.face_wolf_1,
        R.drawable.face_wolf_2,
        R.drawable.face_wolf_3,
        R.drawable.face_wolf_4,
        R.drawable.face_wolf_5,
        R.drawable.face_wolf_6,
        R.drawable.face_wolf_7,
        R.drawable.face_wolf_8,
        R.drawable.face_wolf_9,
        R.drawable.face_wolf_10,
        R.drawable.face_wolf_11,
        R.drawable.face_wolf_12,
        R.drawable.face_wolf_13,
        R.drawable.face_wolf_14,
        R.drawable.face_wolf_15,
        R.drawable.face_wolf_16
    };
    /**
     * Declared after the three arrays on purpose. Static fields initialise in text order, so
     * moving this line above them would make createData run on null arrays.
     */
    private static final EaseEmojiconGroupEntity DATA = createData();

    private static EaseEmojiconGroupEntity createData() {
        EaseEmojiconGroupEntity emojiconGroupEntity = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            datas[i] = new EaseEmojicon(icons[i], null, EaseEmojicon.Type.BIG_EXPRESSION);
            datas[i].setBigIcon(bigIcons[i]);
            datas[i].setName(names[i]);
            // Position i maps to the code "[:wolf" + (i + 1) + "]", so i = 0 gives [:wolf1] and i
            // = 15 gives [:wolf16].
            datas[i].setIdentityCode("[:"+NAME_PREFIX+(i+1)+"]");
        }

        // Arrays.asList gives a fixed-size list backed by datas, so adding to it or removing from
        // it throws.
        emojiconGroupEntity.setEmojiconList(Arrays.asList(datas));
        emojiconGroupEntity.setIcon(R.drawable.icon_wolf);
        emojiconGroupEntity.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        return emojiconGroupEntity;
    }

    public static EaseEmojiconGroupEntity getData() {
        return DATA;
    }
}
