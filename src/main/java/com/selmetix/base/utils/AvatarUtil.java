package com.selmetix.base.utils;

import com.selmetix.base.R;

/**
 * The placeholder shown until a user's avatar loads, by gender ("男" is male, anything else female).
 */
public class AvatarUtil {

    public static int getAvatarPlaceholder(String gender) {
        return getAvatarPlaceholder(gender, false);
    }

    /**
     * round: the circular avatar placeholder instead of the square one.
     */
    public static int getAvatarPlaceholder(String gender, boolean round) {
        return getAvatarPlaceholder(gender, round, false);
    }

    /**
     * big: the large cover placeholder (for full-width pictures); it takes precedence over round.
     */
    public static int getAvatarPlaceholder(String gender, boolean round, boolean big) {
        boolean male = "男".equals(gender);
        if (big) {
            return male ? R.drawable.my_default_750_cover_man : R.drawable.my_default_covr_750_cover_woman;
        }
        if (round) {
            return male ? R.drawable.base_icon_man_default_avatar : R.drawable.base_icon_woman_default_avatar;
        }
        return male ? R.drawable.my_default_400_man : R.drawable.my_default_400_woman;
    }
}
