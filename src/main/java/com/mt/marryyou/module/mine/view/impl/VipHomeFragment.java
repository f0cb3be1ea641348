/*
 * Shows the VIP home screen: a loading layout covers the page until the presenter delivers a
 * VipHomeResponse, which fills a two-column package grid, a benefit list, the avatar and the
 * membership status texts. Scrolling the outer scroll view fades the top bar in. Package taps
 * arrive as BuyVipClickEvent over EventBus and open a PricePaymentDialog. The fragment is
 * subscribed from onViewCreated until onDestroyView, and it reloads on every resume, passing true
 * only on the first load.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.melnykov.fab.ObservableScrollView;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.mine.adapter.MemberBenefitAdapter;
import com.mt.marryyou.module.mine.adapter.PkgHomeAdapter;
import com.mt.marryyou.module.mine.bean.Pkg;
import com.mt.marryyou.module.mine.bean.PkgDesc;
import com.mt.marryyou.module.mine.event.BuyVipClickEvent;
import com.mt.marryyou.module.mine.presenter.VipHomePresenter;
import com.mt.marryyou.module.mine.response.VipHomeResponse;
import com.mt.marryyou.module.mine.view.VipHomeView;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PrefsUtil;
import com.mt.marryyou.utils.UmengEvent;
import com.selmetix.baselib.utils.DateUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class VipHomeFragment extends BasePermissionFragment<VipHomeView, VipHomePresenter> implements VipHomeView {
    @BindView(R.id.rsv)
    ObservableScrollView rsv;
    @BindView(R.id.rv_pkg)
    RecyclerView rv_pkg;
    @BindView(R.id.rv_vip_func)
    RecyclerView rv_vip_func;
    PkgHomeAdapter mPkgAdapter;
    MemberBenefitAdapter mAdapter;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_vip_desc)
    TextView tv_vip_desc;
    @BindView(R.id.tv_open_vip)
    TextView tv_open_vip;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    private PricePaymentDialog pricePaymentDialog;

    @Override
    public VipHomePresenter createPresenter() {
        return new VipHomePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vip_home;
    }

    /**
     * True from view creation until the first onResume has run, so only that first load passes
     * true to the presenter.
     */
    private boolean mFirst;

    protected LoadingLayout mLayoutManager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so package clicks reach
        // onEventMainThread only while the view exists.
        EventBus.getDefault().register(this);
        mFirst = true;
        mLayoutManager = (LoadingLayout) view.findViewById(R.id.layout_loading);

        mLayoutManager.setEmptyImage(R.drawable.my_empty_view);
        mLayoutManager.setEmptyText("空空如也哦~");
        // The loading state stays up until onSuccess calls showContent.
        mLayoutManager.showLoading();

        // Both scroll directions are switched off so the benefit list lays out all its rows and
        // the outer scroll view does all the scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_vip_func.setLayoutManager(manager);
        mAdapter = new MemberBenefitAdapter(getActivity(), R.layout.item_member_benefit);
        rv_vip_func.setAdapter(mAdapter);

        // Giving the scroll view focus ahead of its children, together with the touch listener
        // below, keeps focus from jumping to a child list when it loads.
        rsv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rsv.setFocusable(true);
        rsv.setFocusableInTouchMode(true);
        // 点击scrollview之后获取scrollview的焦点
        rsv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });

        rsv.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Between 50dp and 150dp of scroll the bar's alpha rises linearly over the fixed
                // 1f1f1f colour. At density 2, fadeStart is 100px and fadeEnd is 300px. At t=200,
                // delta is 0.5 and deltaInt is 127, which gives "#7f1f1f1f".
                int fadeStart = DisplayUtil.dip2px(getActivity(), 50);
                int fadeEnd = DisplayUtil.dip2px(getActivity(), 150);
                if (t >= fadeStart && t <= fadeEnd) {
                    float delta = (t - fadeStart) / (float) (fadeEnd - fadeStart);
                    int deltaInt = (int) (delta * 255);
                    String hexString = Integer.toHexString(deltaInt);
                    // Integer.toHexString gives one digit for values below 16, and
                    // Color.parseColor needs exactly two alpha digits, so 5 becomes "05".
                    if (hexString.length() == 1){
                        hexString = "0"+hexString;
                    }
                    String colorStr = "#" + hexString + "1f1f1f";
                    rl_top_bar.setBackgroundColor(Color.parseColor(colorStr));
                }
                if (t > fadeEnd) {
                    rl_top_bar.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
                }
                // Above the fade range the bar takes the solid title colour, and below it the bar
                // is fully transparent.
                if (t < fadeStart) {
                    rl_top_bar.setBackgroundColor(0x00000000);
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        rv_pkg.setLayoutManager(gridLayoutManager);
        mPkgAdapter = new PkgHomeAdapter(getActivity(), R.layout.item_pkg_style3);
        rv_pkg.setAdapter(mPkgAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the purchase screen refreshes the status texts.
        loadVipHome(mFirst);
        if (mFirst) {
            mFirst = false;
        }
    }

    private void loadVipHome(boolean dialog) {
        presenter.loadVipPackage(dialog, 19, "10000");
    }

    @Override
    public void onSuccess(VipHomeResponse response) {
        // The package grid and the benefit list are both replaced wholesale, not merged.
        mPkgAdapter.replace(response.getVipPackageReturn().getPkgs());
        List<PkgDesc> pkgDescs = response.getVipPackageReturn().getPkgDescs();
        mAdapter.replace(pkgDescs);
        Glide.with(getActivity()).load(response.getVipPackageReturn().getAvatar().getImg().getUrl()).placeholder(R.drawable.placeholder_bg).into(iv_avatar);

        // The end time is in seconds. Multiplying by the long literal 1000L does the arithmetic in
        // long, because an int seconds value times an int 1000 would overflow int.
        int endtime = response.getVipPackageReturn().getMember_fees_endtime();
        if (response.getVipPackageReturn().getMember_fees_status() == 1) {
            tv_open_vip.setText("续费会员");
            tv_vip.setText("您已是加V会员");
            String yearAndMonth = DateUtil.getYearAndMonth(endtime*1000L);
            tv_vip_desc.setText("会员到期时间：" + yearAndMonth);
        } else {
            // For a non-member, an end time of 0 means the user has never joined. A positive end
            // time means the membership has expired. A negative value changes none of the texts.
            if (endtime == 0) {
                tv_vip.setText("您还不是加V会员");
                tv_vip_desc.setText("脱单成功率仅为"+"28"+"%");
                tv_open_vip.setText("立即开通");
            } else if (endtime > 0) {
                tv_open_vip.setText("续费会员");
                // Elapsed milliseconds are divided down to days and truncated. An end time exactly
                // 3 days ago gives 259,200,000 ms, which becomes 3.0 and then 3. Two and a half
                // days shows as 2.
                long deltaTime = System.currentTimeMillis() - endtime*1000L;
                int i = (int) (deltaTime / 1000.0F / 60.0F / 60.0F / 24.0F);
                tv_vip_desc.setText("会员已过期" + i + "天");
                tv_vip.setText("您的会员已过期");
            }
        }
        mLayoutManager.showContent();
    }

    @Override
    public void showLoading() {
        mLayoutManager.showLoading();
    }

    @OnClick({R.id.tv_app_agreement,R.id.tv_open_vip,R.id.iv_back})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_app_agreement:
                Navigetor.navigateToAgreement(getActivity(), MYApi.getRegisterAgreement());
                break;
            case R.id.tv_open_vip:
                UmengEvent.VipPage.li_ji_kai_tong(getContext());
                // Stores 1 under "from" in the "config" prefs before opening the package screen.
                PrefsUtil.setInt(getActivity(),"config","from",1);
                VipPackageActivity.start(getActivity());
                break;
        }
    }


    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the dialog can be
     * shown directly from here.
     */
    public void onEventMainThread(BuyVipClickEvent event){
        Pkg pkg = event.getPkg();
        String price = pkg.getPrice();
        String id = pkg.getId();
        showPricePayment(id,price,"10000");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each call builds a fresh dialog and overwrites the previous reference. An empty or null
     * errcode falls back to "10000", and "conmonth" is always 0 here.
     */
    private void showPricePayment(String pkgId, String price,String errcode) {
        pricePaymentDialog = new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);
        Bundle bundleArgs = new Bundle();
        bundleArgs.putString("pkg_id", pkgId);
        bundleArgs.putString("price", price);
        bundleArgs.putInt("conmonth", 0);
        bundleArgs.putString("agrs_errcode", TextUtils.isEmpty(errcode)?"10000":errcode);
        bundleArgs.putSerializable("args_pay_entrance", "VipServiceFragment");
        pricePaymentDialog.setArguments(bundleArgs);
        pricePaymentDialog.show(getChildFragmentManager(), "PricePaymentDialog");
    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }
}
