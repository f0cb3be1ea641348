/*
 * Shows the account's U-coin balance and an exchange day count, and exchanges the coins for
 * membership once the user confirms. onCreate puts the layout in its loading state and asks the
 * presenter for data, which answers with onLoadSuccess or showErrorPage. The exchange button opens
 * a confirm dialog whose confirm action calls exchangeMember; on success an ExchangeMemberEvent is
 * posted and the screen closes.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.event.ExchangeMemberEvent;
import com.mt.marryyou.module.mine.presenter.UcoinExchangePresenter;
import com.mt.marryyou.module.mine.response.UcoinExchangeInfoResponse;
import com.mt.marryyou.module.mine.view.UcoinExchangeView;
import com.mt.marryyou.utils.AppDialogHelper;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

public class UcoinExchangeActivity extends BaseMvpActivity<UcoinExchangeView, UcoinExchangePresenter> implements UcoinExchangeView {

    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    @BindView(R.id.tv_days)
    TextView tv_days;

    @BindView(R.id.tv_balance)
    TextView tv_balance;


    @Override
    public void setTitle() {
        tvTitle.setText("U币兑换");
    }

    @NonNull
    @Override
    public UcoinExchangePresenter createPresenter() {
        return new UcoinExchangePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucoin_exchange);
        // The layout stays in its loading state until onLoadSuccess switches to content or
        // showErrorPage switches to the error view.
        mLayoutManager.showLoading();
        loadData();
    }

    @OnClick({R.id.tv_left, R.id.tv_exchange})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_exchange:
                // Only the confirm callback is overridden, so cancelling only closes the dialog
                // and sends no request.
                AppDialogHelper.showNormalDialog(this, "您确定要将账户中所有的U币兑换为会员吗？兑换成功后账户中所有U币将清空。", "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        exchangeMember();
                    }
                });
                break;

        }
    }

    private void exchangeMember() {
        showWaitingDialog();
        presenter.exchangeMember(buildExchangeMemberParamsMap());
    }


    /**
     * Returns a new empty map on each call, so neither request carries any parameters from this
     * screen.
     */
    private Map<String, String> buildExchangeMemberParamsMap() {
        Map<String, String> paramsMap = new HashMap<>();
        return paramsMap;
    }

    private void loadData() {
        presenter.loadData(buildParamsMap());
    }

    private Map<String, String> buildParamsMap() {
        Map<String, String> paramsMap = new HashMap<>();
        return paramsMap;
    }

    @Override
    public void showErrorPage() {
        mLayoutManager.showError();
    }

    @Override
    public void onLoadSuccess(UcoinExchangeInfoResponse response) {
        mLayoutManager.showContent();
        int balanceNum = response.getInfo().getBalance_currency_num();
        int exchangeDay = response.getInfo().getExchange_day();

        tv_days.setText(exchangeDay + "天");
        // With a balance of 120 the text is "当前账户余额:120 U币", and the span from 7 to the end colors
        // "120 U币".
        SpannableString ss = new SpannableString("当前账户余额:" + balanceNum + " U币");
        // Highlight everything after the 7-character label
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gold)), 7, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_balance.setText(ss);
    }

    @Override
    public void onExchangeMemberSuccess(BaseResponse response) {
        // The response's message goes to showError; the event posted next lets other subscribers
        // react before this screen finishes.
        showError(response.getErrMsg());
        EventBus.getDefault().post(new ExchangeMemberEvent());
        finish();
    }
}
