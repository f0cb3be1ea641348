// Stand-in for emojicon's DisplayUtil: dp to pixel conversion.
package com.rockerhieu.emojicon;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
