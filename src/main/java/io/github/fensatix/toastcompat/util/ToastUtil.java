/*
 * Shows a short toast pinned near the top of the screen, with its text view stretched to the full
 * screen width, from either a plain string or a string resource id. Both public overloads lead to
 * one private builder, which inflates the custom layout, sizes and fills its text view, offsets it
 * from the top, and shows it.
 */
package io.github.fensatix.toastcompat.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.github.fensatix.toastcompat.R;

public class ToastUtil {

    /**
     * 显示完全覆盖的toast
     *
     * @param context
     * @param content
     */
    public static void showToast(Context context, String content) {
        showMyToast(context, content);
    }

    /**
     * 显示完全覆盖的toast
     *
     * @param context
     * @param stringId
     */
    public static void showToast(Context context, int stringId) {
        // The resource id is resolved before any view is built, so an unknown id throws here.
        showMyToast(context, context.getResources().getString(stringId));
    }

    private static void showMyToast(Context context, String content) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.my_toast, null);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // The width comes from the default display at call time, so it follows the current
        // orientation.
        int mScreenWidth = metric.widthPixels;

        // 填充屏幕宽度
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView tv = (TextView) toastView.findViewById(R.id.tv_content);
        tv.setLayoutParams(llparams);
        tv.setText(content);

        Toast toast = new Toast(context);
        // The 48 dp top offset is converted to pixels for the current screen density.
        toast.setGravity(Gravity.TOP, 0, DisplayUtil.dip2px(context, 48.0f));
        // Only the text view is made partly transparent, not the whole inflated layout.
        tv.setAlpha(0.9f);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }
}
