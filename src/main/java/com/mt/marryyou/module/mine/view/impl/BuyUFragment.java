/*
 * Lists purchasable U coin packages in a grid and opens PricePaymentDialog for the package the
 * user picks. onViewCreated sets up the adapter and asks the presenter to load. loadDataSuccess
 * fills the grid, selects the first package and shows its price and the balance it would lead to.
 * Item clicks change the selected package, and tv_buy builds a BuyEvent from it to open the
 * dialog. After a successful payment the fragment waits two seconds, reloads, and posts
 * RefeshUcoinEvent.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.mine.adapter.UAdapter;
import com.mt.marryyou.module.mine.bean.UPackage;
import com.mt.marryyou.module.mine.event.BuyEvent;
import com.mt.marryyou.module.mine.event.RefeshUcoinEvent;
import com.mt.marryyou.module.mine.presenter.UPersenter;
import com.mt.marryyou.module.mine.response.UResponse;
import com.mt.marryyou.module.mine.view.UView;
import com.mt.marryyou.utils.AlipayUtil;

import de.greenrobot.event.EventBus;

public class BuyUFragment extends BasePermissionFragment<UView, UPersenter> implements UView, AdapterView.OnItemClickListener, PricePaymentDialog.OnGetChargeListener {

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.gv_u)
    GridView gv_u;

    @BindView(R.id.tv_balance_u)
    TextView tv_balance_u;

    /**
     * Grid positions index straight into the adapter's data, which onItemClick relies on.
     */
    UAdapter adapter;
    /**
     * Package that tv_buy will pay for. It stays null until the first successful load.
     */
    private UPackage mCurrentPackage;
    /**
     * Last loaded response. changeUcoin reads the current balance from it.
     */
    private UResponse uResponse;

    PricePaymentDialog pricePaymentDialog;


    @Override
    public UPersenter createPresenter() {
        return new UPersenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_u;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new UAdapter(getActivity(), R.layout.mine_item_u);
        gv_u.setOnItemClickListener(this);
        gv_u.setAdapter(adapter);
        loadData();
    }

    @OnClick({R.id.tv_buy})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Before data has loaded there is no package, so the click is ignored.
                if (mCurrentPackage == null) {
                    break;
                }
                handleBuyEvent(new BuyEvent(mCurrentPackage.getPrice(), mCurrentPackage.getId()));
                break;
        }
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }


    @Override
    public void loadDataSuccess(UResponse response) {
        uResponse = response;
        // The first grid item is checked to match mCurrentPackage, which is taken from index 0
        // below. get(0) throws if the package list is empty.
        gv_u.setItemChecked(0, true);
        adapter.clear();
        adapter.addAll(response.getU().getPackageList());
        mCurrentPackage = adapter.getData().get(0);
        tv_price.setText(mCurrentPackage.getPrice());
        dismissWaitingDialog();
        changeUcoin();
    }

    private void changeUcoin() {
        // Shows the balance after buying: the package's U count plus the current balance parsed
        // from a string. For example, a 60-coin package with balance "25" shows "85 U币". parseInt
        // throws if the balance is not an integer string.
        int totalCount = mCurrentPackage.getuCount() + Integer.parseInt(uResponse.getU().getBalanceU());
        tv_balance_u.setText(totalCount + " U币");
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    public static Fragment getInstance() {
        BuyUFragment fragment = new BuyUFragment();
        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the grid and indexes the adapter data directly.
        mCurrentPackage = adapter.getData().get(position);
        tv_price.setText(mCurrentPackage.getPrice());
        changeUcoin();
    }

    public void handleBuyEvent(BuyEvent event) {

        // A new dialog is made on each buy. This fragment is its listener for cancel and Alipay
        // withhold callbacks.
        pricePaymentDialog = new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("pkg_id", event.getPkgId());
        bundle.putString("price", event.getPrice());
        // The dialog's arguments are passed under fixed keys; the errcode value is sent exactly as
        // written.
        bundle.putString("agrs_errcode", "-50000");
        pricePaymentDialog.setArguments(bundle);
        pricePaymentDialog.show(getChildFragmentManager(), "PaymentDialog");
    }

    @Override
    public boolean hasCustomCallback() {
        return true;
    }

    @Override
    public void handleCustomEventWhenPaySuccess() {
        // new Handler() binds to the calling thread's Looper. The 2000 ms delay runs before the
        // waiting dialog is dismissed and the data reloaded. RefeshUcoinEvent lets other
        // subscribers refresh their balance.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialog();
                loadData();
                EventBus.getDefault().post(new RefeshUcoinEvent());
            }
        }, 2000);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    @Override
    public void onGetChargeCancel() {
    }

    @Override
    public void onGetAlipayWithhold(String tn) {
        // Passes the dialog's tn string with the host activity to AlipayUtil.withhold.
        AlipayUtil.withhold(getActivity(), tn);
    }
}
