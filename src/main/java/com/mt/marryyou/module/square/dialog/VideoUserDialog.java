/*
 * Shows a full-screen profile card for one user, read from the UserInfo passed in the fragment
 * arguments under ARGS_USER. onViewCreated loads the cover image and fills in the UID, name, VIP
 * and online indicators, a verification summary and a one-line "age · height · income ·
 * constellation" string. The card does not act on button taps itself. The left and center buttons
 * close the dialog and post a NewVideoCallEvent or LeaveWordsEvent carrying the same UserInfo on
 * the default EventBus, for whatever subscriber handles them.
 */
package com.mt.marryyou.module.square.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFullScreenDialogFragment;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.square.event.LeaveWordsEvent;
import com.mt.marryyou.module.square.event.NewVideoCallEvent;
import com.mt.marryyou.module.square.presenter.VideoUserPresenter;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

public class VideoUserDialog extends BaseFullScreenDialogFragment {

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_uid)
    TextView tv_uid;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_online)
    TextView tv_online;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.tv_left_btn)
    TextView tv_left_btn;
    @BindView(R.id.tv_center_btn)
    TextView tv_center_btn;
    VideoUserPresenter presenter;
    private UserInfo userInfo;
    /**
     * Argument key under which callers must put a Serializable UserInfo before the dialog is
     * shown.
     */
    public static final String ARGS_USER = "agrs_user";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_video_user, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The arguments bundle and every nested getter used below must be non-null, or building
        // the card fails.
        userInfo = (UserInfo) getArguments().getSerializable(ARGS_USER);
        ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover);
        tv_uid.setText("UID:" + userInfo.getBaseUserInfo().getUid());
        tv_name.setText(userInfo.getBaseUserInfo().getName());
        // The VIP badge shows only when member_fees_status is exactly 1. Any other value hides it.
        if (userInfo.getStatus().getMember_fees_status() == 1) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        if (userInfo.getStatus().getOnline() == 0) {
            tv_online.setVisibility(View.GONE);
        } else {
            tv_online.setVisibility(View.VISIBLE);
        }
        buildAuth(tv_auth, userInfo);
        // For example, age 28, height "175", empty income and constellation "Leo" produce "28岁 ·
        // 175cm · Leo". Each optional part adds its own " · " separator, so empty parts leave no
        // stray dots.
        StringBuilder sb = new StringBuilder();
        sb.append(userInfo.getBaseUserInfo().getAge() + "岁");
        String high = userInfo.getBaseUserInfo().getHigh();
        // A height of "0" counts as missing, just like an empty string.
        if (!TextUtils.isEmpty(high) && !"0".equals(high)) {
            sb.append(" · ");
            sb.append(userInfo.getBaseUserInfo().getHigh() + "cm");
        }
        String income = userInfo.getBaseUserInfo().getAnnualIncome();
        if (!TextUtils.isEmpty(income)) {
            sb.append(" · ");
            sb.append(income);
        }
        String constellation = userInfo.getBaseUserInfo().getConstellation();
        if (!TextUtils.isEmpty(constellation)) {
            sb.append(" · ");
            sb.append(constellation);
        }
        tv_base_info.setText(sb.toString());
    }


    @OnClick({R.id.tv_left_btn, R.id.tv_center_btn, R.id.iv_close})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_center_btn:
              //留言
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new LeaveWordsEvent(userInfo));
                break;
            case R.id.tv_left_btn:
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new NewVideoCallEvent(userInfo));
                break;
            case R.id.iv_close:
                // Close only dismisses and posts no event.
                dismiss();
                break;
        }
    }


    /**
     * Checks identity, education, house and car verification in that order and appends a label
     * ending in "-" for each one whose status is 1. Any other status clears isAllAuth.
     */
    private void buildAuth(TextView tv_auth, UserInfo item) {
        StringBuilder auth = new StringBuilder();
        boolean isAllAuth = true;
        String authStr = "认证用户";
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            auth.append("学历-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            auth.append("房-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            auth.append("车-");
        } else {
            isAllAuth = false;
        }
        // If all four are verified, authStr keeps "认证用户". If none is verified, it becomes "未认证".
        // Otherwise the trailing dash is removed and the labels are prefixed. For example,
        // identity and education verified gives "已认证个人身份-学历".
        if (!isAllAuth) {
            if (auth.length() == 0) {
                authStr = "未认证";
            } else {

                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();

            }
        }
        tv_auth.setText(authStr);
    }
}
