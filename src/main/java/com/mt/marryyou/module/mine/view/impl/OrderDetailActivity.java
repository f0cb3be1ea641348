/*
 * Shows one order's payment details, loaded by the order id from the intent. Loading starts in
 * onCreate and again on pull-to-refresh, a tap on the error view, or the tip dialog's confirm
 * button. Each load builds a token-and-id request for the presenter. The presenter answers with
 * loadOrderDataSuccess or showError, and both stop the refresh spinner and the waiting dialog. An
 * unpaid order (status 0) opens a tip dialog suggesting a refresh. A paid one (status 1) updates
 * local membership state and posts a VipPayEvent.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.module.mine.bean.OrderDetail;
import com.mt.marryyou.module.mine.bean.OrderDetailRequest;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.mine.presenter.OrderDetailPresenter;
import com.mt.marryyou.module.mine.view.OrderDetailView;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {

    /**
     * Intent key for the order id. Its value is read once in init and reused for every reload.
     */
    public static final String EXTAR_KEY_ORDER_ID = "order_id";

    @BindView(R.id.ll_order_detail)
    LinearLayout ll_order_detail;

    @BindView(R.id.errorView)
    TextView errorView;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    @BindView(R.id.tv_pay_number)
    TextView tv_pay_number;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @BindView(R.id.tv_order_title)
    TextView tv_order_title;

    @BindView(R.id.sv)
    PullToRefreshScrollView sv;

    private String orderId;
    MyTipDialog myTipDialog;

    @Override
    public void setTitle() {
        tvTitle.setText("交易详情");
        tvRight.setText("关闭");
        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        init();
    }

    private void init() {
        orderId = getIntent().getStringExtra(EXTAR_KEY_ORDER_ID);
        // Both the detail block and the error view stay hidden until the first response picks one
        // of them.
        ll_order_detail.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadOrderData();
        sv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadOrderData();
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.errorView})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.errorView:
                loadOrderData();
                break;
            case R.id.tv_right:
                finish();
                break;
        }
    }

    @Override
    public void loadOrderData() {
        OrderDetailRequest request = new OrderDetailRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setOrderId(orderId);
        presenter.loadOrderData(request);
    }

    @Override
    public void loadOrderDataSuccess(OrderDetail orderDetail) {
        errorView.setVisibility(View.GONE);
        ll_order_detail.setVisibility(View.VISIBLE);
        // The title is the fixed prefix followed by the server's pay-status text, the same text
        // shown in tv_pay_status.
        tv_order_title.setText("订单支付" + orderDetail.getPayStatus());
        tv_price.setText("￥" + orderDetail.getPrice());
        tv_vip_time.setText(orderDetail.getVipTime());
        tv_pay_status.setText(orderDetail.getPayStatus());
        tv_pay_number.setText(orderDetail.getPayOrderNumber());
        tv_pay_time.setText(orderDetail.getPayTime());
        // Status 0 opens the tip dialog on every successful load. Because its confirm button
        // reloads, it reopens as long as the order stays at 0.
        if (orderDetail.getStatus() == 0) {//待支付
            showTipDialog();
        } else if (orderDetail.getStatus() == 1) {//已支付
            // Status 1 records the payment locally and sets the "view_online_status" preference to
            // "1". The posted VipPayEvent lets other screens react. Other status values only show
            // the details.
            LoginUserDao.getInstance().updateOldMember(0);
            writePreference("view_online_status","1");
            EventBus.getDefault().post(new VipPayEvent());
        }
        // Ends the pull-to-refresh spinner and the waiting dialog.
        sv.onRefreshComplete();
        dismissWaitingDialog();
    }

    /**
     * Builds a new MyTipDialog on each call. Cancel only closes it; confirm closes it and reloads
     * the order.
     */
    private void showTipDialog() {
        myTipDialog = new MyTipDialog();
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMsg("若您觉得订单状态有问题，可能是服务器有延迟，您可以下拉刷新重新获取订单详情！");
        //左侧按钮
        dialogParams.setLeftBtnName("取消");
        dialogParams.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.dismiss();
            }
        });
        //右侧按钮及监听
        dialogParams.setRightBtnName("确定");
        dialogParams.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.dismiss();
                loadOrderData();
            }
        });
        myTipDialog.setDialogParams(dialogParams);
        myTipDialog.show(getSupportFragmentManager(), "MyTipDialog");
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /**
     * Shows the message and the tappable error view. The detail block keeps its last visibility,
     * so data from an earlier successful load stays on screen.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        errorView.setVisibility(View.VISIBLE);
        sv.onRefreshComplete();
        dismissWaitingDialog();
    }
}
