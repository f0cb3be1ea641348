/*
 * A linear layout that shows the user's remaining VIP time. After loadData is called, its lazily
 * created presenter fetches a VipFee. A member gets a day count, and anyone else gets the fee
 * description text in place of the VIP row.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpLinearLayout;
import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.VipFee;
import com.mt.marryyou.module.mine.presenter.VipRemainTimePresenter;
import com.mt.marryyou.module.mine.view.VipRemainTimeView;

public class VipRemainTimeLayout extends MvpLinearLayout<VipRemainTimeView, VipRemainTimePresenter> implements VipRemainTimeView {
    private static final String TAG = "VipRemainTimeLayout";
    TextView tv_vip_time,tv_no_pay;
    private View ll_vip;

    public VipRemainTimeLayout(Context context) {
        super(context);
        init();
    }

    public VipRemainTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VipRemainTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public VipRemainTimePresenter createPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            presenter = new VipRemainTimePresenter();
            presenter.attachView(getMvpView());
            return presenter;
        }
    }

    private void init() {
        // The layout is inflated with this view as its root, so its children join this view's tree
        // and findViewById on either finds them.
        View view = View.inflate(getContext(), R.layout.vip_remain_time_layout, this);
        ll_vip = findViewById(R.id.ll_vip);
        tv_vip_time = (TextView) view.findViewById(R.id.tv_vip_time);
        tv_no_pay = (TextView) view.findViewById(R.id.tv_no_pay);
    }


    @Override
    public void loadData(){
        // Makes sure a presenter exists before the load.
        createPresenter();
        presenter.loadData();
    }

    @Override
    public void showLoading() {
        
    }

    @Override
    public void showError(String msg) {
        
    }

    @Override
    public void loadDataSuccess(VipFee data) {
        String memberFeesStatus = data.getMember_fees_status();
        // Only a status string equal to "1" counts as a member. A null or any other status takes
        // the else branch. Concatenating with "" turns the day count into text for setText.
        if ("1".equals(memberFeesStatus)){
            ll_vip.setVisibility(View.VISIBLE);
            tv_no_pay.setVisibility(View.GONE);
            tv_vip_time.setText(""+data.getMember_day());
        }else {
            tv_no_pay.setVisibility(View.VISIBLE);
            ll_vip.setVisibility(View.GONE);
            tv_no_pay.setText(data.getMember_fees_desc());
        }
    }
}
