/*
 * Lists purchasable service packages and starts payment for the selected one. init attaches a
 * PrivateServicePriceAdapter to the list and asks the presenter for data; the packages arrive in
 * loadDataSuccess. A row tap records the selected position, and the pay button opens a
 * PricePaymentDialog for that package, with this fragment as its charge listener. After a payment
 * succeeds, handleCustomEventWhenPaySuccess opens the success screen, and a withhold url from the
 * dialog is handed to AlipayUtil.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.hunt.adapter.PrivateServicePriceAdapter;
import com.mt.marryyou.module.hunt.presenter.PrivateServicePayPresenter;
import com.mt.marryyou.module.mine.bean.VipService;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;

public class PrivateServicePayFragment extends BasePermissionFragment<PrivateServicePayView, PrivateServicePayPresenter>
        implements PrivateServicePayView, PricePaymentDialog.OnGetChargeListener, AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView lv;
    PrivateServicePriceAdapter adapter;
    PricePaymentDialog pricePaymentDialog;

    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_private_service_pay;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Each package row uses the item_private_service_pay layout.
        adapter = new PrivateServicePriceAdapter(getActivity(), R.layout.item_private_service_pay);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // Runs after the adapter is attached, because loadDataSuccess writes into it.
        loadData();
    }

    @Override
    public PrivateServicePayPresenter createPresenter() {
        return new PrivateServicePayPresenter();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

        showWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void loadDataSuccess(VipService data) {
        // Adds the loaded packages to the adapter, then closes the waiting dialog opened by
        // showLoading.
        adapter.addAll(data.getPackageList());
        dismissWaitingDialog();
    }

    @OnClick({R.id.tv_start_pay})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_pay:
                handlePay();
                break;
        }
    }

    @Override
    public void handlePay() {
        // Logs the payment attempt before the dialog opens.
        EventUtil.OneToOneService.payOne2OneService(getActivity());
        // Needs loaded packages and a selected position that is valid for the adapter, since the
        // chosen item's id and price fill the dialog.
        com.mt.marryyou.module.mine.bean.Package aPackage = adapter.getItem(adapter.getSelectPosition());

        pricePaymentDialog = new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);
        Bundle bundle = new Bundle();
        // The dialog receives the package id and price as strings, together with a fixed code
        // string under "agrs_errcode".
        bundle.putString("pkg_id", aPackage.getId());
        bundle.putString("price", aPackage.getPrice());
        bundle.putString("agrs_errcode", "30000");
        pricePaymentDialog.setArguments(bundle);
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than the
        // activity.
        pricePaymentDialog.show(getChildFragmentManager(), "PaymentDialog");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only records the tapped position; handlePay reads it when the pay button is pressed.
        adapter.setSelectPosition(i);
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public boolean hasCustomCallback() {
        return true;
    }

    @Override
    public void onGetChargeSelectSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeInviteSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String error) {

    }

    @Override
    public void handleCustomEventWhenPaySuccess() {
        // Opens the success screen once payment is reported successful.
        Navigetor.navigateToPrivateServicePaySuccess(getActivity());
    }

    @Override
    public void onGetChargeCancel() {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        // Passes the withhold url from the payment dialog straight to AlipayUtil.withhold with the
        // hosting activity.
        AlipayUtil.withhold(getActivity(), url);
    }
}
