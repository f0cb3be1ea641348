/*
 * Opens a withholding URL with a VIEW intent and shows an install-Alipay toast if starting it
 * fails.
 */
package com.mt.marryyou.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.github.fensatix.toastcompat.util.ToastUtil;

/**
 * Alipay's withholding (automatic renewal): its signing page opens in the Alipay app.
 */
public class AlipayUtil {

    public static void withhold(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android rejects the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(context, "请安装支付宝");
        }
    }
}
