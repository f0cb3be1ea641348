/*
 * Shows the user's coin balance as a frame driven by a Mosby MVP presenter. getUcoinCount sends
 * the token to the presenter, and onGetUcoinSuccess stores and displays the returned count.
 * updateUcoin lowers the shown balance locally between fetches.
 */
package com.tencent.qcloud.suixinbo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.presenters.UcoinCountPresenter;
import com.tencent.qcloud.suixinbo.response.UcoinResponse;
import com.tencent.qcloud.suixinbo.views.UcoinCountView;

import java.util.HashMap;
import java.util.Map;

public class UcoinCountLayout extends MvpFrameLayout<UcoinCountView, UcoinCountPresenter> implements UcoinCountView {

    private int mCurrentUcoinCount;
    private TextView tv_ucoin_count;

    public UcoinCountLayout(Context context) {
        super(context);
        init();
    }

    public UcoinCountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UcoinCountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_ucoin_count, this);
        tv_ucoin_count = (TextView) findViewById(R.id.tv_ucoin_count);
    }

    @Override
    public UcoinCountPresenter createPresenter() {
        return new UcoinCountPresenter();
    }

    /**
     * If no presenter has been set yet, one is created here so the request can still be sent.
     */
    public void getUcoinCount(String token) {
        if (null == presenter) {
            presenter = createPresenter();
        }
        presenter.getUcoinCount(buildParamsMap(token));
    }

    @Override
    public void onGetUcoinSuccess(UcoinResponse response) {
        // The stored count is what later updateUcoin calls subtract from.
        mCurrentUcoinCount = response.getUcoin().getUcoinCount();
        tv_ucoin_count.setText("余额：" + mCurrentUcoinCount + "U币");
    }

    private Map<String, String> buildParamsMap(String token) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        // Fixed version sent with every request alongside the token.
        map.put("version", "1.7");
        return map;
    }

    public void updateUcoin(int count) {
        // A deduction is applied only when the balance stays non-negative. From 100, a count of 30
        // leaves 70, while a count of 120 leaves 100 unchanged. The label is refreshed in both
        // cases.
        if (mCurrentUcoinCount - count >= 0) {
            mCurrentUcoinCount = mCurrentUcoinCount - count;
        }
        tv_ucoin_count.setText("余额：" + mCurrentUcoinCount + "U币");
    }

}
