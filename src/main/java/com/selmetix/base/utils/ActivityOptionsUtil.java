package com.selmetix.base.utils;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

import com.selmetix.base.R;

/**
 * Screen transition options.
 */
public class ActivityOptionsUtil {

    /**
     * The new screen slides up from the bottom.
     */
    public static ActivityOptionsCompat slideInFromBottomAndOutToBottom(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, R.anim.buttom_top_enter, R.anim.fake_in_out);
    }
}
