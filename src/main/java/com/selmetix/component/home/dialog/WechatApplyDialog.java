/*
 * Dialog that shows another user's avatar and WeChat name with an unlock price and the viewer's
 * coin balance, and passes the unlock tap back to the caller. The constructor stores every value,
 * loadData writes them into the layout's views, and initView wires the close and unlock buttons.
 */
package com.selmetix.component.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.base.custom.utils.GlideUtils;
import com.selmetix.app_dialog.BaseDialog;
import com.selmetix.component.home.R;

/**
 * @Description :    首页查看微信提示
 */
public class WechatApplyDialog extends BaseDialog {

    private String taImgUrl;
    private String wechat;
    private boolean isFirst;
    /**
     * Boxed, so a null price or market price is printed as the text null by the string
     * concatenation below.
     */
    private Integer price;
    private Integer marketprice;
    private String coin;
    private View.OnClickListener callback;

    public WechatApplyDialog(Context context, String taImgUrl, String wechat, boolean isFirst, Integer price, Integer marketprice, String coin, View.OnClickListener callback) {
        super(context);
        this.taImgUrl = taImgUrl;
        this.wechat = wechat;
        this.isFirst = isFirst;
        this.price = price;
        this.marketprice = marketprice;
        this.coin = coin;
        this.callback = callback;
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.guide_home_look_wechat;
    }

    @Override
    protected void initView() {
        findViewById(R.id.mCloseButton).setOnClickListener(v -> dismiss());
        // Dismisses first and only then runs the callback with the tapped view; a null callback
        // throws after the dialog has already closed.
        findViewById(R.id.btn_lock).setOnClickListener(v -> {
            dismiss();
            callback.onClick(v);
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        ImageView mTaAvatar = findViewById(R.id.mTargetAvatar);
        GlideUtils.loadImageAndRotate(taImgUrl, mTaAvatar, 10);

        TextView tv_wechat_name = findViewById(R.id.tv_wechat_name);
        tv_wechat_name.setText(wechat);

        TextView tv_first = findViewById(R.id.tv_first);
        TextView tv_original_price = findViewById(R.id.tv_original_price);

        TextView tv_immediately_lock = findViewById(R.id.tv_immediately_lock);
        // With isFirst true the first-time label is hidden and the original-price line shows
        // marketprice, e.g. 50 gives 原价50U币/次; otherwise the label shows and that line is hidden.
        if (isFirst) {
            tv_first.setVisibility(View.GONE);
            tv_original_price.setVisibility(View.VISIBLE);
            tv_original_price.setText("原价" + marketprice + "U币/次");
        } else {
            tv_first.setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.GONE);
        }
        // Set in both branches; a price of 30 gives 30U币 立即解锁.
        tv_immediately_lock.setText(price + "U币 立即解锁");
        TextView tv_my_u = findViewById(R.id.tv_my_u);
        tv_my_u.setText("我的U币：" + coin);

    }

    /**
     * Both cancel hooks return false, leaving the dismiss calls in initView as this class's own
     * ways to close.
     */
    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isShowBottom() {
        return true;
    }
}
