/*
 * Overrides the error hook with an empty body, so errors are ignored.
 */
package com.selmetix.component.user.https;

import com.peltaza.lib.https.callback.RequestErrorCallback;

public class RequestErrorCallback2 extends RequestErrorCallback {
    @Override
    protected void onError(int code, String error) {
    }
}
