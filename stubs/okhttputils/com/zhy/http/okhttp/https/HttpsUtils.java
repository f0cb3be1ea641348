// Stand-in for okhttputils' HttpsUtils: imported by the app, which uses none of its helpers.
package com.zhy.http.okhttp.https;

public final class HttpsUtils {
    private HttpsUtils() {
    }
}
