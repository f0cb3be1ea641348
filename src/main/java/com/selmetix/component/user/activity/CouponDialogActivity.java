/*
 * Shows a list of coupons in a full-window dialog. onCreate parses the coupon list from the
 * intent's JSON extra, hands it to a CouponListAdapter and wires the close icon and the action
 * button. The action button shows a toast saying the coupons are in the user's account, opens the
 * coupon list screen and closes this one.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.bean.Coupon;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.CouponListAdapter;

import java.util.List;

public class CouponDialogActivity extends LifecycleActivity {
    private ImageView iv_close;
    private RecyclerView rlv_coupon;
    private CouponListAdapter adapter;
    private Params mParams;
    private TextView btn_do;

    /**
     * Shape of the JSON passed in the extra_key_json intent extra; only the coupons list is read.
     */
    public static class Params {
        private List<Coupon> coupons;

        public List<Coupon> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<Coupon> coupons) {
            this.coupons = coupons;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_dialog);

        // Must run before adapter.replace, which reads the parsed coupon list.
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);

        ActivityUtil.setDialogParams(getActivity(), 1f, 1f, Gravity.CENTER);

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> close());

        rlv_coupon = findViewById(R.id.rlv_coupon);
        rlv_coupon.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new CouponListAdapter(getActivity());
        rlv_coupon.setAdapter(adapter);

        // Fills the list once at creation; nothing here updates it afterwards.
        adapter.replace(mParams.getCoupons());

        btn_do = findViewById(R.id.btn_do);
        btn_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button makes no API call here; it only shows this message, navigates and
                // closes.
                ToastUtil2.showToast(getActivity(),"优惠券已放入您的帐户中");
                ARouter.getInstance().build("/user/activity_my_coupon_list").navigation();
                close();
            }
        });
    }


    /**
     * Single exit path shared by the close icon and the action button.
     */
    private void close() {
        finish();
    }

    private void handleRxBus() {

    }

}
