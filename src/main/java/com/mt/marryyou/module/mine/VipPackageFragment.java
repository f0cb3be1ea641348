/*
 * Shows the VIP package chooser inside VipPackageActivity. onViewCreated reads the trigger code
 * from the arguments, sets up a two-column package grid and asks the presenter to load packages.
 * onSuccess fills the grid and the description layout and preselects one package. Tapping the open
 * button finds the selected package and opens a PricePaymentDialog with this fragment as the
 * charge listener. After a successful payment the fragment waits two seconds, opens the order
 * detail and closes the host activity.
 */
package com.mt.marryyou.module.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.mine.adapter.PkgAdapter;
import com.mt.marryyou.module.mine.bean.Pkg;
import com.mt.marryyou.module.mine.bean.PkgDesc;
import com.mt.marryyou.module.mine.presenter.VipPackagePresenter;
import com.mt.marryyou.module.mine.response.VipPackageResponse;
import com.mt.marryyou.module.mine.view.VipPackageView;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PrefsUtil;
import com.mt.marryyou.utils.UmengEvent;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public class VipPackageFragment extends BasePermissionFragment<VipPackageView, VipPackagePresenter> implements VipPackageView {

    @BindView(R.id.rv_pkg)
    RecyclerView rv_pkg;
    @BindView(R.id.layout_viewpager_container)
    ViewGroup layout_viewpager_container;
    @BindView(R.id.iv_close)
    View iv_close;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;

    /**
     * Holds the packages shown in rv_pkg. Its items carry the select flag that is read when the
     * open button is tapped.
     */
    PkgAdapter mAdapter;

    PkgDescLayout mPkgDescLayout;
    /**
     * Switches the content between loading, empty and content states. It shows loading from view
     * creation until onSuccess, or until showError closes the screen.
     */
    protected LoadingLayout mLayoutManager;

    private static final String ARGS_KEY_CODE = "args_key_code";
    private String mCode;
    /**
     * Copy of mCode that is handed to the payment dialog as its error code.
     */
    private String mTriggerVipCode;
    private PricePaymentDialog pricePaymentDialog;
    @Override
    public VipPackagePresenter createPresenter() {
        return new VipPackagePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vip_package;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are set by getInstance. A fragment built without them has none, and this call
        // throws.
        mCode = getArguments().getString(ARGS_KEY_CODE);
        mTriggerVipCode=mCode;
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager  = (LoadingLayout) view.findViewById(R.id.layout_loading);
        mLayoutManager.setEmptyImage(R.drawable.my_empty_view);
        mLayoutManager.setEmptyText("空空如也哦~");
        mLayoutManager.showLoading();
        GridLayoutManager manager=new GridLayoutManager(getActivity(),2);
        rv_pkg.setLayoutManager(manager);
        mAdapter=new PkgAdapter(getActivity(),R.layout.item_pkg_style3);
        rv_pkg.setAdapter(mAdapter);

        mPkgDescLayout=new PkgDescLayout(getActivity(),layout_viewpager_container);

        loadVipPackage();
    }

    private void loadVipPackage() {
        // The result arrives in onSuccess, or in showError on failure.
        presenter.loadVipPackage(19, mCode);
    }

    @Override
    public void onSuccess(VipPackageResponse reponse) {
        // A positive end-time value picks the renewal title; zero or a negative value picks the
        // first-purchase title.
        int feeCode = reponse.getVipPackageReturn().getMember_fees_endtime();
        if(feeCode>0){//续费会员
            tv_dialog_title.setText("续费VIP会员");
        }else {//开通会员
            tv_dialog_title.setText("开通VIP会员");
        }
        List<Pkg> pkgs = reponse.getVipPackageReturn().getPkgs();
        // Preselects the second-to-last package, or the only one. With none the empty view is
        // shown instead.
        if (pkgs == null || pkgs.isEmpty()) {
            mLayoutManager.showEmpty();
            return;
        }
        // Four packages select index 2. One package selects index max(-1, 0) = 0.
        pkgs.get(Math.max(pkgs.size()-2, 0)).setSelect(true);
        mAdapter.replace(pkgs);
        List<PkgDesc> pkgDescs = reponse.getVipPackageReturn().getPkgDescs();
        mPkgDescLayout.replace(pkgDescs);
        mLayoutManager.showContent();
    }

    @Override
    public void showLoading() {
        mLayoutManager.showLoading();
    }
    public static Fragment getInstance(String code) {
        VipPackageFragment f = new VipPackageFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_CODE,code);
        f.setArguments(args);
        return f;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Any load error closes the host activity after the base handling has run.
        ActivityUtil.finish(getActivity());
    }

    @OnClick({R.id.iv_close,R.id.tv_more,R.id.tv_open_vip})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_close:
                ActivityUtil.finish(getActivity());
                break;
            case R.id.tv_more:
                UmengEvent.VipDialog.geng_duo_quan_yi(getContext());
                // A "from" value of 1 in the "config" prefs closes the screen without opening the
                // VIP service page; any other value opens that page first. onDestroyView resets
                // the value to 0.
                if(PrefsUtil.getInt(getActivity(),"config","from",0)==1){
                    getActivity().finish();
                }else {
                    Navigetor.navigateToVipService(getActivity());
                    getActivity().finish();
                }
               break;
            case R.id.tv_open_vip:
                UmengEvent.VipDialog.kai_tong_hui_yuan(getContext());
                Pkg pkg=null;
                // Takes the first package whose select flag is set, scanning in adapter order. If
                // none is set, a toast asks the user to choose one.
                for(int i=0;i<mAdapter.getItemCount();i++){
                    if(mAdapter.getItem(i).isSelect()){
                        pkg= mAdapter.getItem(i);
                        break;
                    }
                }
                if(pkg!=null){
                    final String price = pkg.getPrice();
                    String pkgId=pkg.getId();
                    showPricePayment(pkgId,price, mTriggerVipCode);
                }else{
                    ToastUtil.showToast(getActivity(),"请选择套餐！");
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the "from" flag read by the more-rights button, so the next screen starts from 0.
        PrefsUtil.setInt(getActivity(),"config","from",0);
    }

    /**
     * An empty or null errCode is sent as "10000". The dialog is shown in the child fragment
     * manager and reports charges back to this fragment.
     */
    private void showPricePayment(String pkgId,String price,String errCode) {
        pricePaymentDialog=new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);
        Bundle args=new Bundle();
        args.putString("pkg_id",pkgId);
        args.putString("price",price);
        args.putInt("conmonth", 0);
        args.putString("agrs_errcode",TextUtils.isEmpty(errCode)?"10000":errCode);
        args.putSerializable("args_pay_entrance","VipServiceFragment");
        pricePaymentDialog.setArguments(args);
        pricePaymentDialog.show(getChildFragmentManager(),"PricePaymentDialog");

    }




    @Override
    public boolean hasCustomCallback() {
        return true;
    }



    @Override
    public void handleCustomEventWhenPaySuccess() {
        showWaitingDialog();
        // Waits 2000 ms behind a waiting dialog, then opens the order detail for mOrderId, which
        // is inherited from the base fragment, and closes the activity. The null check skips both
        // steps if the fragment was detached during the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialog();
                if(getActivity()!=null) {
                    Navigetor.navigateToOrderDetail(getActivity(), mOrderId);
                    ActivityUtil.finish(getActivity());
                }
            }
        }, 2000L);

    }



    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // No permission request is built for this screen, and checkPermisionSuccess above does
        // nothing.
        return null;
    }
}
