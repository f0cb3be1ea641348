/*
 * Returns one fixed literal, whatever context is passed.
 */
package com.peltaza.jni;

import android.content.Context;

public class JniHelper {


    public static String getNativeKey(Context context) {
        return "YOUR_NATIVE_KEY";
    }
}
