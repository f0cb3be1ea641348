/*
 * Builds WindowManager layout parameters for a small floating window anchored to the bottom-left
 * of the screen. It is offset 16 dp from the left and 75 dp from the bottom, and uses a
 * translucent format with toast-style animation.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.selmetix.baselib.utils.DisplayUtil;

public class VoicePlayerWindow {
    private Context mContext;
    private WindowManager mWindowManager;

    public VoicePlayerWindow(Context context){
        mContext = context;
        mWindowManager = ((WindowManager) mContext.
                getSystemService(Context.WINDOW_SERVICE));
        final WindowManager.LayoutParams params =new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        // TYPE_PHONE places the window above application windows, and Android requires overlay
        // permission for that.
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        params.gravity = Gravity.LEFT|Gravity.BOTTOM;
        // With LEFT|BOTTOM gravity, x and y are measured from the left and bottom edges after
        // conversion from dp to pixels.
        params.y = DisplayUtil.dip2px(context,75f);
        params.x = DisplayUtil.dip2px(context,16f);
    }


}
