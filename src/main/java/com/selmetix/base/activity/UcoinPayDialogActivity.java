/*
 * Shows a confirmation dialog for paying for a package with in-app coins. start packs the price
 * and package id into one JSON extra, and onCreate reads them back, shows the price and wires two
 * buttons. The right button shows a loading indicator and calls UCoinPayTask.uCoinPay with the
 * stored pkgId. The outcome is posted on RxBus as a UCoinPayEvent: true on success, or false with
 * the ErrorBean on error, so listeners elsewhere get the result without a reference to this
 * screen.
 */
package com.selmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.R;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.response.UCoinPayResponse;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;

public class UcoinPayDialogActivity extends BaseActivity {

    public static final String EXTRA_KEY_PRICE = "price";
    public static final String EXTRA_KEY_PKGID = "pkg_id";
    private TextView tv_price;
    private String pkgId;
    private UCoinPayTask mUCoinPayTask;

    /**
     * Both values go into a single JSON string under extra_key_json rather than into separate
     * extras. onCreate reads them through IntentParser.getStringExtra using the same EXTRA_KEY_
     * names, so the keys here and there must stay in step.
     */
    public static void start(Context context, String price, String pkg_id) {
        Intent starter = new Intent(context, UcoinPayDialogActivity.class);

        JSONObject object = new JSONObject();
        object.put(EXTRA_KEY_PKGID, pkg_id);
        object.put(EXTRA_KEY_PRICE, price);
        starter.putExtra("extra_key_json", object.toJSONString());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ucoin_pay);
        // Sets the window to 0.9f (90%) of the screen width with a wrapped height, which gives the
        // activity its dialog look.
        ActivityUtil.setDialogParams(getActivity(), 0.9f, WindowManager.LayoutParams.WRAP_CONTENT);

        String price = IntentParser.getStringExtra(getIntent(), EXTRA_KEY_PRICE);
        // pkgId is kept in a field because the right-button click sends it later, after onCreate
        // has returned.
        pkgId = IntentParser.getStringExtra(getIntent(), EXTRA_KEY_PKGID);

        mUCoinPayTask = new UCoinPayTask(getActivity());

        tv_price = findViewById(R.id.tv_price);
        tv_price.setText(price);

        // The left button cancels: it closes the screen without calling the task or posting any
        // event.
        $(R.id.tv_left_btn).setOnClickListener(view -> {
            ActivityUtil.finish(getActivity());
        });
        $(R.id.tv_right_btn).setOnClickListener(view -> {
            LoadingDialogHelper.showOpLoading(getActivity());
            mUCoinPayTask.uCoinPay(pkgId, new BaseLayout.OnLoadListener<UCoinPayResponse>() {
                @Override
                public void onSuccess(UCoinPayResponse response) {
                    // The success event is posted before the screen finishes so subscribers get
                    // the result, and the toast shows the message carried in the response.
                    RxBus.getInstance().post(new UCoinPayTask.UCoinPayEvent(true));
                    ToastUtil2.showToast(getActivity(), response.getErrMsg());
                    ActivityUtil.finish(getActivity());
                }

                @Override
                public void onError(ErrorBean errorBean) {
                    // Error code 1003 opens the coin activity route and closes this dialog. For
                    // any other code the dialog stays open. In both cases the failure event with
                    // the ErrorBean is posted afterwards.
                    if (errorBean.getCode() == 1003) {
                        ARouter.getInstance().build("/user/ub_coin_activity").navigation();
                        ActivityUtil.finish(getActivity());
                    }
                    RxBus.getInstance().post(new UCoinPayTask.UCoinPayEvent(false, errorBean));
                }
            });
        });
    }
}
