package io.github.fensatix.toastcompat.a;

import android.content.Context;

import io.github.fensatix.toastcompat.util.ToastUtil;

/**
 * The toast entry point under the name the old module calls (c.a = show a toast).
 */
public class c {

    public static void a(Context context, String content) {
        ToastUtil.showToast(context, content);
    }

}
