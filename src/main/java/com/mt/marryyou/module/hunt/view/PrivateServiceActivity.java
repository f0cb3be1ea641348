/*
 * Hosts the private assistant screen. On creation it reads the target uid from the intent and asks
 * the presenter for the user's service info. The presenter reports back through showLoading,
 * showError and the two result methods. A successful result chooses which fragment fills the
 * container, and a failed one swaps the container for the retry text. The activity also listens on
 * the default EventBus for QuitPrivateServiceEvent to close itself, so the register in onCreate
 * has to stay paired with the unregister in onDestroy.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.hunt.bean.PrivateSericeInfo;
import com.mt.marryyou.module.hunt.event.QuitPrivateServiceEvent;
import com.mt.marryyou.module.hunt.presenter.PrivateServicePresenter;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class PrivateServiceActivity extends BaseMvpActivity<PrivateServiceView, PrivateServicePresenter>
        implements PrivateServiceView {
    /**
     * Passed as the origin value when the right title button opens the customer-service chat.
     */
    public static final String INTENT_FROM = "PrivateServiceActivity";

    /**
     * Intent key for the uid this screen is opened for. The value is forwarded unchanged to the
     * normal fragment, which puts it into its submit request.
     */
    public static final String EXTRA_KEY_UID = "extra_key_uid";
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    private String uid;
    MyTipDialog tipDialog;

    @Override
    public void setTitle() {
        tvTitle.setText("私人婚恋助理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("客服");
        // Shows the service icon to the left of the right title text, drawn at its intrinsic size.
        Drawable drawable = getResources().getDrawable(R.drawable.hunt_xhn_server);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void showError(String msg) {
        // Closes the waiting dialog opened by showLoading as well as showing the toast, so a
        // failed call does not leave the dialog up.
        ToastUtil.showToast(PrivateServiceActivity.this, msg);
        dismissWaitingDialog();
    }

    @NonNull
    @Override
    public PrivateServicePresenter createPresenter() {
        return new PrivateServicePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_private_service);
        // Without this registration onEventMainThread would never receive QuitPrivateServiceEvent.
        EventBus.getDefault().register(this);
        // If the caller did not put this extra, uid is null and is passed on as null.
        uid = getIntent().getStringExtra(EXTRA_KEY_UID);
        getPrvateSericeInfo();
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                Navigetor.navigateToChatWithXHN(PrivateServiceActivity.this, INTENT_FROM);
                break;
        }
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void getPrvateSericeInfo() {
        presenter.getPrvateSericeInfo();
    }

    @Override
    public void getPrvateSericeInfoSuccess(PrivateSericeInfo info) {
        dismissWaitingDialog();
        tv_retry.setVisibility(View.GONE);
        fl_container.setVisibility(View.VISIBLE);

        // Only a fee status of exactly 1 selects the pass fragment, which needs just the info. Any
        // other value, for example 0, shows the normal form, which also gets uid for its request.
        if (info.getFeeStatus() == 1) {
            changeFragment(PrivateServicePassFragment.getInstance(info));
        } else {
            changeFragment(PrivateServiceNormalFragment.getInstance(info, uid));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only toggles the two views; unlike showError, it shows no toast and does not close the
     * waiting dialog.
     */
    @Override
    public void getPrvateSericeInfoError(String errMsg) {
        tv_retry.setVisibility(View.VISIBLE);
        fl_container.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread under greenrobot EventBus's method-name convention. Any
     * QuitPrivateServiceEvent posted while this activity is registered finishes it.
     */
    public void onEventMainThread(QuitPrivateServiceEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
        }
        // Balances the register in onCreate, so a finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
