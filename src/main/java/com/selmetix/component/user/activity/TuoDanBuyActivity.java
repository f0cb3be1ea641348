/*
 * Shows a purchase page. It loads an image URL from ConfigRepo and requests the package list for
 * kind 34 through GetVipPackageLayout. The first returned package is kept in mVipPkgBean and its
 * price is shown. Tapping pay sends that package's id and price as JSON to the
 * "/base/payment_activity" route. The outcome returns as a PayResultEvent over EventBus, and only
 * a success closes the page. EventBus registration happens in onCreate and is paired with
 * unregister in onDestroy.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.peltaza.libs.wpay.api.event.PayResultEvent;
import com.selmetix.base.bean.VipPkgBean;
import com.selmetix.base.layout.GetVipPackageLayout;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuoDanBuyActivity extends LifecycleActivity {
    ImageView iv;
    TextView tv_price;
    @Override
    protected void setTitle() {
        mTitleBar.setTitle("道具商城");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_tuodanbuy);
        EventBus.getDefault().register(this);
        iv=(ImageView) $(R.id.iv);
        tv_price=(TextView) $(R.id.tv_price);
        $(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mVipPkgBean stays null until the package event arrives, so an early tap does
                // nothing.
                if (mVipPkgBean == null) {
                    return;
                }
                String price = mVipPkgBean.getPrice();
                String pkgId = mVipPkgBean.getId();
                // The id and price are serialized together under "extra_key_json" for the payment
                // screen.
                PaymentDialogActivity.Params params = new PaymentDialogActivity.Params();
                params.setPkg_id(pkgId);
                params.setPrice(price);
                ARouter.getInstance()
                        .build("/base/payment_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation();
            }
        });
        $(R.id.tv_tuodan_xieyi).setOnClickListener(view -> {
            H5Param.by(C.Api.getAgreementUrl(C.AgreementType.SingleCity)).jump();
        });
        ConfigRepo.Config config = ConfigRepo.getInstance().get(getActivity());
        ILProxy.with(getActivity()).show(config.getNative_city_table_android(),iv);

        mGetVipPackageLayout = createApiTask(GetVipPackageLayout.class);
        int kind = 34;
        mGetVipPackageLayout.getVipPackage(kind);
        // Only the first item is used. An empty list leaves both the price text and mVipPkgBean
        // unchanged. For example, a price of "99" is displayed as "￥99套餐".
        createDestroySubscription(GetVipPackageLayout.GetVipPackageEvent.class, getVipPackageEvent -> {
            List<VipPkgBean> items = getVipPackageEvent.getItems();
            if (!CollectionUtil.isEmpty(items)) {
                mVipPkgBean = items.get(0);
                tv_price.setText("￥"+items.get(0).getPrice()+"套餐");
            }
        });
    }
    /**
     * Delivered on the main thread. A failed payment result is ignored and the page stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {

        if (event.getResult().isSuccess()) {
            ToastUtil2.showToast(getActivity(), "购买成功");
            ActivityUtil.finish(getActivity());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The request helper is created in onCreate and the selected package is filled by the
     * subscription. The pay click reads mVipPkgBean.
     */
    private GetVipPackageLayout mGetVipPackageLayout;
    private VipPkgBean mVipPkgBean;
}
