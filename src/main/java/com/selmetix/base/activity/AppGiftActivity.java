/*
 * Screen that plays a gift animation. It reads an AppGiftContext from the extra_key_json extra,
 * plays it in AppGiftAnimationLayout, and closes when the animation ends or the user taps after
 * one second. Static fields share its state with other code: sAvailable is false while a gift is
 * showing, sCurAppGiftContext holds the gift being played, and the static layout reference lets
 * putContinueShowGift pass further gifts to the running animation. dispose resets all three.
 */
package com.selmetix.base.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.R;
import com.selmetix.base.bean.AppGiftContext;
import com.selmetix.base.layout.AppGiftAnimationLayout;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;

public class AppGiftActivity extends BaseActivity implements AppGiftAnimationLayout.OnAnimationListener {
    public static boolean sAvailable = true;
    public static boolean sContinueShow = true;
    public static AppGiftContext sCurAppGiftContext;

    private static AppGiftAnimationLayout layout_app_gift;
    private long startTime;
    private boolean disposed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_app_gift);

        startTime = System.currentTimeMillis();
        findViewById(R.id.fl_content).setOnClickListener(view -> {
            long stayTime = System.currentTimeMillis() - startTime;
            // Taps within the first 1000 ms after creation are ignored; later taps close the
            // screen before the animation ends.
            if (stayTime > 1000) {
                ActivityUtil.finish(getActivity());
            }
        });

        ActivityUtil.setDialogParams(getActivity(), 1.0f, 1.0f, Gravity.CENTER);

        sAvailable = false;

        System.out.println("AppGiftActivity start");

        String json = getIntent().getStringExtra("extra_key_json");

        sCurAppGiftContext = JsonParser.parserObject(json, AppGiftContext.class);

        layout_app_gift = findViewById(R.id.layout_app_gift);
        layout_app_gift.execAnimation(sCurAppGiftContext);
        layout_app_gift.setOnAnimationListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleaning up at pause, once the screen is finishing, frees the static state without
        // waiting for onDestroy.
        if (ActivityUtil.isFinish(getActivity())) {
            dispose();
        }
    }

    /**
     * The disposed flag makes this body run only once, although both onPause and onDestroy call
     * it.
     */
    private void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;

        sAvailable = true;

        if (layout_app_gift != null) {
            layout_app_gift.setOnAnimationListener(null);
        }
        layout_app_gift = null;

        sCurAppGiftContext = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        System.out.println("AppGiftActivity end");

        dispose();
    }

    /**
     * Does nothing when no gift screen is showing, because the layout reference is null then.
     */
    public static void putContinueShowGift(AppGiftContext giftState) {
        if (layout_app_gift != null) {
            layout_app_gift.putContinueShowGift(giftState);
        }
    }

    public static boolean isSameGift(AppGiftContext giftState) {
        return false;
    }

    /**
     * The screen closes first and then posts OnAppGiftEndEvent, so RxBus subscribers can react to
     * the gift finishing.
     */
    @Override
    public void onAnimationEnd() {
        ActivityUtil.finish(getActivity());
        RxBus.getInstance().post(new OnAppGiftEndEvent());
    }

    public static class OnAppGiftEndEvent {

    }

}
