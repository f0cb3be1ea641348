package com.easemob.easeui.util;

import android.content.Context;

/**
 * Looks resources up by name.
 */
public class ResourcesUtil {

    /**
     * The id of the drawable with this name in the app's package, or 0 when there is none.
     */
    public static int getDrawableResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
