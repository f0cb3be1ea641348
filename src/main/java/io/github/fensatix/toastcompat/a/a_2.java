package io.github.fensatix.toastcompat.a;

import android.content.Context;

import io.github.fensatix.toastcompat.util.DisplayUtil;

/**
 * The dp conversion under the name the old module calls (a_2.b = dp to px).
 */
public class a_2 {

    public static int b(Context context, float dp) {
        return DisplayUtil.dip2px(context, dp);
    }
}
