/*
 * Applies the shared error layout, text, image and retry label to a LoadingLayout, switches it to
 * the loading state and attaches the retry listener. A null layout is ignored.
 */
package com.selmetix.base.utils;

import android.view.View;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.R;

public class LoadingLayoutUtil {

    public static void setup(LoadingLayout loadingLayout, View.OnClickListener retryListener) {
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.setError(R.layout.loading_layout_error);
        loadingLayout.setErrorText("网络错误或无链接");
        loadingLayout.setErrorImage(R.drawable.base_icon_error);
        loadingLayout.setRetryText("重新加载");
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(retryListener);
    }
}
