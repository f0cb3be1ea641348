/*
 * Shows a short toast built from a custom layout near the top of the screen; both public overloads
 * turn their input into text and hand it to one private builder.
 */
package com.mt.marryyou.utils;

import com.selmetix.base.utils.DisplayUtil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltaza.R;

public class ToastUtil {
    public static void showToast(Context context,String content){
        showMyToast(context,content);
    }
    /**
     * Looks the string resource up through the context first, so an unknown id fails here with a
     * resource lookup error.
     */
    public static void showToast(Context context,int  resId){
        showMyToast(context,context.getResources().getString(resId));
    }
    private static void showMyToast(Context context,String content) {
        View v= LayoutInflater.from(context).inflate(R.layout.my_toast,null);
        DisplayMetrics dm=new DisplayMetrics();
        int mScreenWidth = SystemUtil.getScreenWidth(context);
        // Sizes the text view to the full screen width from SystemUtil, with height matching its
        // parent.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv= (TextView) v.findViewById(R.id.tv_content);
        tv.setLayoutParams(params);
        tv.setText(content);
        Toast toast=new Toast(context);
        // Anchors the toast at the top, pushed down by 48 dp converted to pixels.
        toast.setGravity(Gravity.TOP,0, DisplayUtil.dip2px(context,48f));
        // Only the text view becomes 90% opaque, not the whole toast view.
        tv.setAlpha(0.9f);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }
}
