/*
 * Shows one envelope's letter text and write date beside the other user's profile card. onCreate
 * reads the required other user and a sent-or-received flag from the intent, fills the card and
 * the writer name, and shows the loading state. It then asks the presenter for the detail using
 * the other user's id, and the presenter answers through onLoadEnvelopeDetail or onNetworError. A
 * successful load fills in the letter, switches the LoadingLayout to content and posts an
 * EnvelopeStateChangeEvent on the default EventBus. A server error shows its message and closes
 * the screen.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.view.ConfessionActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.event.EnvelopeStateChangeEvent;
import com.mt.marryyou.module.msg.presenter.EnvelopeDetailPresenter;
import com.mt.marryyou.module.msg.response.EnvelopeResponse;
import com.mt.marryyou.module.msg.view.EnvelopeDetailView;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.VipIconSetter;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EnvelopeDetailActivity extends BaseMvpActivity<EnvelopeDetailView, EnvelopeDetailPresenter> implements EnvelopeDetailView {
    /**
     * Serializable UserInfo of the other user; onCreate dereferences it at once, so the screen
     * cannot start without it.
     */
    public static final String EXTRA_KEY_USER = "extra_key_user";
    /**
     * Boolean flag, false when absent; true means the logged-in user wrote the letter.
     */
    public static final String EXTRA_KEY_REPLY = "extra_key_reply";
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_reply)
    View tv_reply;
    @BindView(R.id.tv_write_time)
    TextView tv_write_time;
    @BindView(R.id.tv_writer)
    TextView tv_writer;
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    private UserInfo mTa;
    /**
     * The other user's BaseUserInfo id as a string; it is sent as the "id" request parameter and
     * is also the id carried by the state event.
     */
    private String mEnvelopeId;
    private boolean mSend;

    @Override
    public void setTitle() {
        tvTitle.setText("详情");
    }

    @NonNull
    @Override
    public EnvelopeDetailPresenter createPresenter() {
        return new EnvelopeDetailPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_envelope_detail);
        ButterKnife.bind(this);
        mTa = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        mSend = getIntent().getBooleanExtra(EXTRA_KEY_REPLY, false);
        // A letter the logged-in user sent has no reply, so the reply view is hidden and the
        // writer shown is the logged-in user. Otherwise the writer is the other user.
        if (mSend) {
            tv_reply.setVisibility(View.GONE);
            tv_writer.setText(MYApplication.getInstance().getLoginUser().getName());
        } else {
            tv_reply.setVisibility(View.VISIBLE);
            tv_writer.setText(mTa.getBaseUserInfo().getName());
        }
        mEnvelopeId = "" + mTa.getBaseUserInfo().getId();
        tv_name.setText(mTa.getBaseUserInfo().getName());
        tv_age.setText(mTa.getBaseUserInfo().getAge() + "岁");
        VipIconSetter.setVipIcon(mTa, iv_vip);
        tv_abode.setText(mTa.getBaseUserInfo().getAbode());
        tv_annual_income.setText(mTa.getBaseUserInfo().getAnnualIncome());
        ImageLoader.getInstance().displayImage(
                mTa.getBaseUserInfo().getAvatar().getImg().getUrl(),
                iv_avatar
        );
        // The loading state stays up until the presenter calls back, and only those callbacks
        // switch it to content or error.
        mLayoutManager.showLoading();
        loadEnvelopeDetail();
    }

    private void loadEnvelopeDetail() {
        presenter.loadEnvelopeDetail(buildParams());
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mEnvelopeId);
        return params;
    }

    @Override
    public void onNetworError() {
        mLayoutManager.showError();
    }

    @Override
    public void onLoadEnvelopeDetail(EnvelopeResponse response) {
        if (response.getErrCode() == 0) {
            String content = response.getResult().getContent();
            tv_detail.setText(content);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // create_time is in seconds, and multiplying by the long literal 1000L gives
            // milliseconds in long arithmetic. For example, 1,500,000,000 becomes
            // 1,500,000,000,000, which is beyond the int range. The date is formatted as
            // year-month-day in the device's default time zone.
            String time = sdf.format(new Date(response.getResult().getCreate_time() * 1000L));
            tv_write_time.setText(time);
            mLayoutManager.showContent();
            // Posted only after a successful load, with the sent flag and the id, so subscribers
            // know which envelope, in which direction, was viewed.
            EventBus.getDefault().post(new EnvelopeStateChangeEvent(mSend, mEnvelopeId));
        } else {
            // A nonzero errCode shows the server message and closes the screen instead of leaving
            // an empty detail.
            showError(response.getErrMsg());
            finish();
        }
    }

    @OnClick({R.id.layout_info, R.id.tv_reply})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_info:
                Navigetor.navigateToTaProfile(this, mTa);
                break;
            case R.id.tv_reply:
                Intent intent = new Intent(this, ConfessionActivity.class);
                // ConfessionActivity gets the other user's uid under extra_key_touid; this is the
                // uid, not the id used for loading.
                intent.putExtra("extra_key_touid", mTa.getBaseUserInfo().getUid());
                startActivity(intent);
                break;
        }
    }
}
