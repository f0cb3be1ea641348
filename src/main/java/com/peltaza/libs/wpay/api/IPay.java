/*
 * Starts a payment from the given Activity for an order string.
 */
package com.peltaza.libs.wpay.api;

import android.app.Activity;

@SuppressWarnings("ALL")
public interface IPay {

    void pay(Activity activity, String orderInfo);
}
