package com.selmetix.base.window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.activity.AppGiftActivity;
import com.selmetix.base.bean.AppGiftContext;
import com.selmetix.base.utils.JsonParser;

/**
 * Shows gift banners in a transparent activity (when drawing over other apps is not allowed).
 */
public class AppGiftActivityManager extends AppGiftManager {

    @Override
    protected void show(AppGiftContext gift) {
        if (AppGiftActivity.sAvailable) {
            ARouter.getInstance().build("/base/app_gift_activity")
                    .withString("extra_key_json", JsonParser.object2Json(gift))
                    .navigation();
        } else if (AppGiftActivity.sContinueShow) {
            AppGiftActivity.putContinueShowGift(gift);
        }
    }
}
