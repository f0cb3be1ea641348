/*
 * Puts each gift banner in its own overlay window pinned to the top of the screen, built from the
 * application context. show is called for every AppGiftContext the base class delivers. While
 * mLayout is set, a gift that matches the running banner is added to it, and any other gift is
 * dropped rather than queued. When the animation ends, the listener detaches the window and clears
 * mLayout, so the next gift opens a new window.
 */
package com.selmetix.base.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.bean.AppGiftContext;
import com.selmetix.base.layout.AppGiftAnimationLayout;

/**
 * Shows gift banners in an overlay window above every screen (needs the draw-over-apps
 * permission). The window goes when the banner's animation ends.
 */
public class AppGiftWindowManager extends AppGiftManager {
    private AppGiftAnimationLayout mLayout;

    @Override
    protected void show(AppGiftContext gift) {
        if (mLayout != null) {
            if (mLayout.isSameGift(gift)) {
                mLayout.putContinueShowGift(gift);
            }
            return;
        }
        Context context = BaseApplication.getContext();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        final AppGiftAnimationLayout layout = new AppGiftAnimationLayout(context);
        // The listener is set before the view is added. It both removes the window and frees
        // mLayout for the next gift.
        layout.setOnAnimationListener(() -> {
            wm.removeView(layout);
            mLayout = null;
        });
        try {
            // If addView throws, this gift is dropped. mLayout then stays null, so a later gift
            // tries a fresh window.
            wm.addView(layout, lp);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // mLayout is assigned only after the window is attached, so a failed add never blocks
        // later gifts.
        mLayout = layout;
        layout.execAnimation(gift);
    }
}
