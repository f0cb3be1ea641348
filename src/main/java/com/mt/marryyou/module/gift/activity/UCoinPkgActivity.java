/*
 * Shows the user's U-coin balance and a grid of coin packages, and buys the selected package
 * through a payment dialog. onCreate sets up the three-column grid and requests packages from the
 * presenter, which calls back onLoadPkgsSuccess to fill the grid and balance text. The buy button
 * opens PricePaymentDialog, which reports back through the OnGetChargeListener methods. PayHelper
 * then runs the payment and its result is routed into onActivityResult, where a success reloads
 * the packages so the balance shown is current.
 */
package com.mt.marryyou.module.gift.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.module.gift.adapter.UCoinAdapter;
import com.mt.marryyou.module.gift.bean.UCoinPkg;
import com.mt.marryyou.module.gift.presenter.UCoinPkgPresenter;
import com.mt.marryyou.module.gift.response.UCoinPkgResponse;
import com.mt.marryyou.module.gift.view.UCoinPkgView;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.utils.PayHelper;
import com.selmetix.baselib.utils.LogUtils;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class UCoinPkgActivity extends BaseMvpActivity<UCoinPkgView, UCoinPkgPresenter>
        implements UCoinPkgView, PricePaymentDialog.OnGetChargeListener {
    @BindView(R.id.tv_remain_coin)
    TextView tv_remain_coin;
    @BindView(R.id.tv_expire_coin)
    TextView tv_expire_coin;
    @BindView(R.id.rv_pkg)
    RecyclerView rv_pkg;
    @BindView(R.id.layout_loading)
    LoadingLayout mLayoutManager;
    /**
     * Created in onCreate; the buy handler reads its items to find the selected package.
     */
    UCoinAdapter mUCoinAdapter;

    /**
     * The right-hand title text opens the coin record screen.
     */
    @Override
    public void setTitle() {
        tvTitle.setText("U币充值");
        tvRight.setText("明细");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UCoinRecordActivity.start(getActivity());
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UCoinPkgActivity.class);            // 1、意图对象
        context.startActivity(intent);                                          // 2、开启页面
    }

    @NonNull
    @Override
    public UCoinPkgPresenter createPresenter() {
        return new UCoinPkgPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_activity_ucoinpkg);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_pkg.setLayoutManager(layoutManager);
        mUCoinAdapter = new UCoinAdapter(getActivity(), R.layout.gift_item_ucoin);
        rv_pkg.setAdapter(mUCoinAdapter);
        loadPkgs();
    }

    /**
     * Shows the loading state before the request; onLoadPkgsSuccess switches back to content.
     */
    private void loadPkgs() {
        mLayoutManager.showLoading();
        presenter.loadPkgs();
    }

    @Override
    public void onLoadPkgsSuccess(UCoinPkgResponse response) {
        mUCoinAdapter.replace(response.getItems().getuCoinPkgs());
        tv_remain_coin.setText(response.getItems().getRemainCoins() + "U币");
        // The expiring-coin line appears only when some coins expire; for example 5 expiring coins
        // and expire time T give "其中5U币将于T失效".
        if (response.getItems().getExpireCoins() == 0) {
            tv_expire_coin.setVisibility(View.GONE);
        } else {
            tv_expire_coin.setVisibility(View.VISIBLE);
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("其中").
                    append(response.getItems().getExpireCoins() + "U币").
                    append("将于").
                    append(response.getItems().getExpireTime()).
                    append("失效");
            tv_expire_coin.setText(sBuilder.toString());
        }
        mLayoutManager.showContent();
    }

    /**
     * Takes the first package marked selected in adapter order; if none is selected the click does
     * nothing.
     */
    @OnClick(R.id.tv_buy)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                UCoinPkg pkg = null;
                for (int i = 0; i < mUCoinAdapter.getItemCount(); i++) {
                    UCoinPkg uCoinPkg = mUCoinAdapter.getItem(i);
                    if (uCoinPkg.isSelected()) {
                        pkg = uCoinPkg;
                        break;
                    }
                }
                if (pkg != null) {
                    showPricePayment(pkg.getId(), pkg.getPrice(), "10000");
                }
                break;
        }
    }

    /**
     * An empty errCode falls back to "10000"; the entrance value is always "VipServiceFragment" on
     * this screen.
     */
    private void showPricePayment(String pkgId, String price, String errCode) {
        pricePaymentDialog = new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);

        Bundle args = new Bundle();
        args.putString("pkg_id", pkgId);
        args.putString("price", price);
        args.putInt("conmonth", 0);
        args.putString("agrs_errcode", TextUtils.isEmpty(errCode) ? "10000" : errCode);
        args.putSerializable("args_pay_entrance", "VipServiceFragment");
        pricePaymentDialog.setArguments(args);
        pricePaymentDialog.show(getSupportFragmentManager(), "PricePaymentDialog");
    }

    /**
     * Holds the most recently shown dialog; each buy click replaces it with a new one.
     */
    private PricePaymentDialog pricePaymentDialog;

    @Override
    public void onGetChargeSuccess(String charge, String orderId) {
        PayHelper.getInstance().onGetChargeSuccess(getActivity(), charge, orderId, new PayHelper.OnPayListener() {
            @Override
            public void onPayReturn(int requestCode, int resultCode, Intent data) {
                onActivityResult(1, Activity.RESULT_OK, data);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String result = data.getExtras().getString("pay_result");
                    if ("success".equals(result)) {
                        ToastUtil.showToast(getActivity(), "支付成功！");
                        loadPkgs();
                    } else if ("fail".equals(result)) {
                        ToastUtil.showToast(getActivity(), "支付失败！");
                    } else if ("cancel".equals(result)) {
                        LogUtils.e("Pay", "cancel");
                    } else if ("invalid".equals(result)) {
                        ToastUtil.showToast(getActivity(), "请安装相关控件");
                    }
                    break;
            }
        }
    }

    @Override
    public void onGetChargeSuccess(ChargeResponse response) {
        PayHelper.getInstance().onGetChargeSuccess(getActivity(), response, new PayHelper.OnPayListener() {
            @Override
            public void onPayReturn(int requestCode, int resultCode, Intent data) {
                onActivityResult(1, Activity.RESULT_OK, data);
            }
        });
    }

    @Override
    public void onGetAlipayWithhold(String url) {

    }

    @Override
    public void onGetChargeInviteSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeError(String msg) {
        showError(msg);
    }

    /**
     * Cancelling the dialog leaves the screen unchanged.
     */
    @Override
    public void onGetChargeCancel() {

    }

}
