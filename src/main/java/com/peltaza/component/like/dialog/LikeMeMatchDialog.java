/*
 * Shows a dialog, not docked at the bottom, with two tilted photos: the current user's and the
 * other person's. The other person's photo is blurred unless the user holds heart VIP status.
 * Control runs through BaseDialog hooks: createLayoutRes picks the layout, initView wires the
 * close and again buttons, and loadData fills in the images and the caption. Back press and
 * outside touch both leave the dialog open, so users close it through its buttons.
 */
package com.peltaza.component.like.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltaza.base.custom.utils.GlideUtils;
import com.peltaza.component.like.R;
import com.selmetix.app_dialog.BaseDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.utils.UserInfoUtil;

public class LikeMeMatchDialog extends BaseDialog {

    private String imgUrl;
    private String myImgUrl;
    private View.OnClickListener callback;
    private String gender;

    /**
     * callback must be non-null, because the again button calls it after dismissing. gender
     * selects the pronoun in the caption.
     */
    public LikeMeMatchDialog(@NonNull Context context,String gender, String imgUrl, String myImgUrl, View.OnClickListener callback) {
        super(context);
        this.imgUrl = imgUrl;
        this.myImgUrl = myImgUrl;
        this.callback = callback;
        this.gender = gender;
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.layou_likeme_match_dialog;
    }

    @Override
    protected boolean isShowBottom() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_again).setOnClickListener(v -> {
            dismiss();
            // dismiss runs first, so the dialog is already closed before the callback starts
            // whatever follows.
            callback.onClick(v);
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // The VIP status is read on every load, so a change in it takes effect the next time data
        // loads.
        boolean isVipDay =  UserInfoUtil.isHeartVip(BaseApplication.getContext());
        ImageView iv1 = findViewById(R.id.imageViewPerson1);
        ImageView iv2 = findViewById(R.id.imageViewPerson2);
        TextView tvDes = findViewById(R.id.tv_des);
        // non-VIP users only see a blurred version of the other person's photo
        String defImgUrl = imgUrl + "?x-oss-process=image/blur,r_50,s_50";
        if (isVipDay) {
            GlideUtils.loadImageAndRotate(imgUrl, iv2,10f);
        } else {
            GlideUtils.loadImageAndRotate(defImgUrl, iv2,10f);
        }
        // The opposite angles, -10 for the user and 10 for the other person, tilt the two photos
        // in opposite directions.
        GlideUtils.loadImageAndRotate(myImgUrl, iv1,-10f);
        // Only the exact string "女" selects "她"; any other value, including null, gets "他".
        tvDes.setText(("女".equals(gender) ? "她" : "他") + "喜欢你，解锁即可匹配聊天");
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

}
