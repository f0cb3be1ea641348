/*
 * Static values shared across the app: a debug flag read through isDebug, the app context, common
 * request header parameters, a pre-release flag and a role id that defaults to "0".
 */
package com.selmetix.base;

import android.content.Context;

import com.peltaza.lib.https.intercept.HeaderParams;

public class Globe {

    public static boolean sDebug;

    public static Context sAppContext;


    //请求公共参数
    public static HeaderParams sHeaderParams = new HeaderParams();

    public static boolean PRE_RELEASE = false;

    /**
     * 角色ID
     */
    public static String rid = "0";

    public static final boolean isDebug() {
        return sDebug;
    }


}
