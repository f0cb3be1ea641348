/*
 * Plugs the module into the application lifecycle through ApplicationLike; both callbacks are
 * empty.
 */
package com.selmetix.component.trends;

import android.content.Context;

import com.selmetix.base.ApplicationLike;

public class TrendsApplicationLike implements ApplicationLike {

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onTerminate() {

    }
}
