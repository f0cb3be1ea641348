/*
 * Shows a coin package purchase screen with three parts: the price packages and balance from
 * UbCoinPresenter, an optional expiry line, and a list section filled by GetDaoJuTask.
 * onViewCreated finds the views, sets up click routes and the package adapter, and requests the
 * list section once. onResume asks for the price list again on every resume. Picking a package
 * rewrites the buy button label. Tapping buy sends the selected package id and price to the
 * payment page as JSON. The presenter is created lazily on first use, and the task is released in
 * onDestroy.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.VipPkgBean;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.UDaoJuListAdapter;
import com.selmetix.component.user.adapter.UbCoinAdapter;
import com.selmetix.component.user.https.presenter.UbCoinPresenter;
import com.selmetix.component.user.https.response.UbCoinResponse;
import com.selmetix.component.user.response.GetDaoJuResponse;
import com.selmetix.component.user.task.GetDaoJuTask;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UCoinPkgFragment extends LifecycleFragment {

    private RecyclerView rv_pkg;
    private TextView tv_buy, tv_remain_coin, tv_limit_time;
    private UbCoinAdapter mUCoinAdapter;
    private TextView tv_xieyi;
    private LinearLayout ll_pkg_all;
    private LinearLayout ll_daoju_all;
    private TextView btn_u_detail;
    private RelativeLayout rl_limit_time,rl_daoju;
    private TextView btn_guize;
    private UDaoJuListAdapter  adapter;
    private RecyclerView rlv_daoju;
    private GetDaoJuTask getDaoJuTask;
    private UbCoinPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_u_coin_pkg;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_u_detail=view.findViewById(R.id.btn_u_detail);
        btn_u_detail.setOnClickListener(v->
            ARouter.getInstance()
                    .build("/user/ucoin_record_activity")
                    .navigation()
        );
        ll_pkg_all=view.findViewById(R.id.ll_pkg_all);
        ll_daoju_all=view.findViewById(R.id.ll_daoju_all);
        rl_limit_time = view.findViewById(R.id.rl_limit_time);
        tv_limit_time = view.findViewById(R.id.tv_limit_time);
        btn_guize=view.findViewById(R.id.btn_guize);
        btn_guize.setOnClickListener(v-> H5Param.by(C.Api.getUB_URL()).jump());
        rl_daoju=view.findViewById(R.id.rl_daoju);
        rlv_daoju=view.findViewById(R.id.rlv_daoju);
        adapter=new UDaoJuListAdapter(getActivity());
        rlv_daoju.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_daoju.setAdapter(adapter);
        rl_daoju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/user/activity_dao_ju")
                        .navigation();
            }
        });
        tv_remain_coin = view.findViewById(R.id.tv_remain_coin);
        rv_pkg = view.findViewById(R.id.rv_pkg);

        tv_xieyi = view.findViewById(R.id.tv_xieyi);
        tv_xieyi.setOnClickListener(v -> H5Param.by(C.Api.getAgreementUrl(C.AgreementType.Ub)).jump());
        tv_buy = view.findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelected can return null when no package is chosen, and then the tap does
                // nothing. mUCoinAdapter is assigned further down in onViewCreated, so it is set
                // by the time a click can arrive.
                VipPkgBean pkgBean = mUCoinAdapter.getSelected();
                if (pkgBean != null) {
                    PaymentDialogActivity.Params params = new PaymentDialogActivity.Params();
                    params.setMark_code(C.PayMarkCode.CODE_U);
                    params.setPkg_id(pkgBean.getId());
                    params.setPrice(pkgBean.getPrice());
                    ARouter.getInstance()
                            .build("/base/payment_activity")
                            .withString("extra_key_json", JsonParser.object2Json(params))
                            .navigation();
                }
            }
        });
        // The callback gets the newly selected bean and the one before it, and only the new price
        // is used. For example, price 6 gives "¥6 立即购买". It returns null because the Kotlin
        // function type needs a return value.
        mUCoinAdapter = new UbCoinAdapter(rv_pkg, null, (bean, before) -> {
            tv_buy.setText("¥"+bean.getPrice()+" 立即购买");
            return null;
        });
        getDaoJuTask = createApiTask(GetDaoJuTask.class);
        // This is requested once per view creation, not on resume. The section is hidden both on
        // error and when the list comes back empty.
        getDaoJuTask.getDaoJu(2, new BaseLayout.OnLoadListener<GetDaoJuResponse>() {
            @Override
            public void onSuccess(GetDaoJuResponse data) {
                // The section is shown only when the response carries at least one item. Otherwise
                // it is hidden.
                if (data != null && data.getItems()!=null && data.getItems().getList().size() > 0) {
                    ll_daoju_all.setVisibility(View.VISIBLE);
                    adapter.replace(data.getItems().getList());
                } else {
                    ll_daoju_all.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ErrorBean error) {
                ll_daoju_all.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the balance and expiry text refresh each time the fragment
        // comes back to the foreground.
        getPresenter().getPriceList(0,onGetPriceListSuccess);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is only created in onViewCreated, so the null check covers a fragment destroyed
        // before its view was made.
        if (null != getDaoJuTask)
            getDaoJuTask.onDestroy();
    }

    /**
     * Handles a price list response. It is a field built at construction, but it only reads
     * mUCoinAdapter and the views when invoked, which happens after onViewCreated.
     */
    private Function1<UbCoinResponse, Unit> onGetPriceListSuccess = new Function1<UbCoinResponse, Unit>() {
        @Override
        public Unit invoke(UbCoinResponse data) {
            if (data.getItems() != null && data.getItems().getPriceList() != null && data.getItems().getPriceList().size() > 0) {
                // Packages are set only while the adapter is empty. Later resumes therefore keep
                // the existing list and selection, and update only the balance and expiry text.
                if (mUCoinAdapter.getItemCount() <= 0) {
                    mUCoinAdapter.setData(data.getItems().getPriceList());
                }
                // The pattern groups digits by thousands and keeps no fraction digits. For
                // example, 1234567 gives "1,234,567" and 12345.6 rounds to "12,346".
                DecimalFormat df = new DecimalFormat("##,###");
                tv_remain_coin.setText(df.format(new BigDecimal(data.getItems().getU_coin())));
                // The expiry row is visible only when its text is non-empty.
                if (!TextUtils.isEmpty(data.getItems().getU_coin_exp_content())) {
                    tv_limit_time.setText(data.getItems().getU_coin_exp_content());
                    rl_limit_time.setVisibility(View.VISIBLE);
                } else {
                    rl_limit_time.setVisibility(View.GONE);
                }
            } else {
                // With no packages, the expiry row is hidden and the buy label loses its price.
                // The balance text keeps whatever it showed before.
                rl_limit_time.setVisibility(View.GONE);
                tv_buy.setText("立即购买");
            }
            return null;
        }
    };

    /**
     * Created on first call from onResume and reused after that, so every reload shares one
     * presenter.
     */
    private UbCoinPresenter getPresenter() {
        if (presenter == null)
            presenter = new UbCoinPresenter(getActivity());
        return presenter;
    }
}
