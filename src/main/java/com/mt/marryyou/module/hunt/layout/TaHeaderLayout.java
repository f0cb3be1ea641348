/*
 * A profile header that shows another user's cover, match degree, name and age, VIP icon, online
 * state, location and planned marriage time, charm level, video icon and like state, and handles
 * taps on its controls. setUserInfo fills these views and keeps the user for the click handler.
 * attach wires the exchange button's charge callbacks to a fragment, which gets payment results
 * through onActivityResult with request code 1. A guest tapping any control gets the register
 * dialog instead. Video and like taps are posted as RxEvent on RxBus.
 */
package com.mt.marryyou.module.hunt.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.event.RxEvent;
import com.mt.marryyou.module.hunt.event.RxLikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.RxVideoPlayEvent;
import com.mt.marryyou.module.love.activity.OtherDynamicActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.UserExpCenterActivity;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.RxBus;
import com.mt.marryyou.utils.VipIconSetter;
import com.mt.marryyou.widget.wx.AbsExchangeWxBtn;
import com.selmetix.baselib.C;
import com.selmetix.baselib.utils.DisplayUtil;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class TaHeaderLayout extends FrameLayout implements View.OnClickListener {
    ImageView iv_new_cover;

    ImageView iv_new_video_play_icon;
    ImageView iv_likeunlike;
    TextView
            tv_new_matched_percent;
    TextView
            tv_new_name_age;
    ImageView iv_new_vip;
    TextView tv_new_online;
    TextView
            tv_loc_marrytime;
    TextView
            tv_new_exp_level;
    /**
     * The button that setUserInfo passes the shown user to through setToUser, and whose charge
     * callbacks attach installs.
     */
    AbsExchangeWxBtn view_new_exchange;
    FrameLayout fl_new_dynamic;
    LinearLayout
            ll_new_date_ta;


    /**
     * Kept from the last non-null setUserInfo call and read by the date and dynamic clicks.
     */
    private UserInfo mUserInfo;
    /**
     * The fragment that receives payment results; it is set only by attach, so attach must run
     * before a charge completes.
     */
    private Fragment mAttachedFragment;

    public TaHeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public TaHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_header, this);
        iv_new_cover = (ImageView) findViewById(R.id.iv_new_cover);
        iv_new_video_play_icon = (ImageView) findViewById(R.id.iv_new_video_play_icon);
        iv_likeunlike = (ImageView) findViewById(R.id.iv_likeunlike);
        // The like button, level text, dynamic area and date area get this listener here; the
        // video icon gets it in setUserInfo.
        iv_likeunlike.setOnClickListener(this);
        tv_new_matched_percent = (TextView) findViewById(R.id.tv_new_matched_percent);
        tv_new_name_age = (TextView) findViewById(R.id.tv_new_name_age);
        iv_new_vip = (ImageView) findViewById(R.id.iv_new_vip);
        tv_new_online = (TextView) findViewById(R.id.tv_new_online);
        tv_loc_marrytime = (TextView) findViewById(R.id.tv_loc_marrytime);
        tv_new_exp_level = (TextView) findViewById(R.id.tv_new_exp_level);
        tv_new_exp_level.setOnClickListener(this);
        view_new_exchange = (AbsExchangeWxBtn) findViewById(R.id.view_new_exchange);

        fl_new_dynamic = (FrameLayout) findViewById(R.id.fl_new_dynamic);
        fl_new_dynamic.setOnClickListener(this);

        ll_new_date_ta = (LinearLayout) findViewById(R.id.ll_new_date_ta);
        ll_new_date_ta.setOnClickListener(this);

        // Moves the like button from its laid-out position by the screen width minus 90dp in x and
        // the screen width minus 45dp in y. With a 1080px screen at density 3 that is (810, 945).
        // The cast requires an Activity context.
        int screen = AppUtil.getScreenWidth((Activity) getContext());
        float translationX = (float) (screen - DisplayUtil.dip2px(getContext(), 90.0F));
        float translationY = (float) (screen - DisplayUtil.dip2px(getContext(), 45.0F));
        iv_likeunlike.setTranslationX(translationX);
        iv_likeunlike.setTranslationY(translationY);
    }

    public void attach(Fragment fragment) {
        mAttachedFragment = fragment;
        // The exchange button reports its charge either as a string or as a ChargeResponse. The
        // string form opens the pay screen from the fragment with request code 1.
        view_new_exchange.setOnGetChargeListener(new AbsExchangeWxBtn.OnGetChargeListener() {
            @Override
            public void onGetChargeSuccess(String charge) {
                Navigetor.navigateToPay(mAttachedFragment, charge, 1);
            }

            @Override
            public void onGetChargeSuccess(ChargeResponse response) {
                // The ChargeResponse form pays through HwPayUtil. It hands the outcome straight to
                // the fragment's onActivityResult with request code 1, RESULT_OK and a pay_result
                // extra.
                HwPayUtil.startPay(response.getChargeHolder().getCharge(), new OnPayListener() {

                    @Override
                    public void onPaySuccess(Charge charge) {

                        Intent data = new Intent();
                        data.putExtra("pay_result", "success");
                        mAttachedFragment.onActivityResult(1, Activity.RESULT_OK, data);
                    }

                    @Override
                    public void onPayError(int errorCode, String msg) {
                        // An error is passed on as pay_result cancel, with the same result code as
                        // success, so the receiver tells the two apart by the extra; errorCode and
                        // msg are not forwarded.
                        Intent data = new Intent();
                        data.putExtra("pay_result", "cancel");
                        mAttachedFragment.onActivityResult(1, Activity.RESULT_OK, data);
                    }
                });
            }
        });
    }

    public void setUserInfo(UserInfo userInfo) {

        // A null user leaves every view and mUserInfo as they were.
        if (userInfo != null) {
            mUserInfo = userInfo;

            // The cover loads only when both the cover and its image exist. Gender 0 picks the
            // male default placeholder and any other value the female one. With no cover, the
            // image view keeps what it showed before.
            if (userInfo.getBaseUserInfo().getCover() != null && userInfo.getBaseUserInfo().getCover().getImg() != null) {
                if (userInfo.getBaseUserInfo().getGender() == 0) {
                    Glide.with(getContext()).load(userInfo.getBaseUserInfo().getCover().getImg().getUrl()).placeholder(R.drawable.my_default_750_cover_man).into(iv_new_cover);
                } else {
                    Glide.with(getContext()).load(userInfo.getBaseUserInfo().getCover().getImg().getUrl()).placeholder(R.drawable.my_default_covr_750_cover_woman).into(iv_new_cover);
                }
            }
            tv_new_matched_percent.setText(userInfo.getBaseUserInfo().getMatching_degree());
            String name = userInfo.getBaseUserInfo().getName();
            String age = userInfo.getBaseUserInfo().getAge();
            // Name and age are joined with a full-width comma.
            tv_new_name_age.setText(name + "，" + age);
            VipIconSetter.setVipIcon(userInfo, iv_new_vip);
            // An online value of 0 hides the online label; any other value shows it.
            tv_new_online.setVisibility(userInfo.getStatus().getOnline() == 0 ? View.GONE : View.VISIBLE);

            String abodeFull = userInfo.getBaseUserInfo().getAbode();
            StringBuffer sBuilder = new StringBuffer();
            // Builds the location line from the short abode, the separator constant
            // C.Symbol.EN_DOT, and then the planned marriage time set inside the marriage text.
            sBuilder.append(getShortAbode(abodeFull)).append(C.Symbol.EN_DOT)
                    .append("期望" + userInfo.getBaseUserInfo().getPlanMarryTime() + "结婚");

            tv_loc_marrytime.setText(sBuilder.toString());

            int level = userInfo.getStatus().getIntegral_grade();
            // A grade of 5 gives the text 魅力值LV5 >.
            tv_new_exp_level.setText("魅力值LV" + level + " >");
            if (level >= 4) {
                tv_new_exp_level.setBackgroundResource(R.drawable.ta_bg_explevel_light);
            } else {
                tv_new_exp_level.setBackgroundResource(R.drawable.ta_bg_explevel_light);
            }
            // The video icon shows only when the video auth status is 1.
            if (userInfo.getBaseUserInfo().getVideoInfo().getAuth().getAuthStatus() == 1) {
                iv_new_video_play_icon.setVisibility(View.VISIBLE);
            } else {
                iv_new_video_play_icon.setVisibility(View.GONE);
            }
            // The listener is set on every call, whether or not the icon is visible.
            iv_new_video_play_icon.setOnClickListener(this);

            int liked = userInfo.getStatus().getLiked();
            // A liked value of 1 activates the button; any other value deactivates it.
            iv_likeunlike.setActivated(liked == 1 ? true : false);
            view_new_exchange.setToUser(mUserInfo);
        }
    }

    @Override
    public void onClick(View v) {
        // The login check runs before the switch, so a guest gets the register dialog for any
        // control in this header.
        if (MYApplication.getInstance().getLoginUser() == null) {
            AppDialogHelper.showNormalRegisterDialog(getContext(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogConfirmClick() {
                    Navigetor.navigateToRegister(getContext());
                    EventBus.getDefault().post(new CloseActivityEvent());
                }
            });

        } else {
            switch (v.getId()) {
                case R.id.tv_new_exp_level:
                    UserExpCenterActivity.start(getContext());
                    break;

                case R.id.iv_new_video_play_icon:
                    // Video playback and like toggling are not done here; they are posted on RxBus
                    // wrapped in RxEvent for subscribers to handle.
                    RxBus.getInstance().post(new RxEvent<>(new RxVideoPlayEvent()));

                    break;

                case R.id.iv_likeunlike:
                    RxBus.getInstance().post(new RxEvent<>(new RxLikeUnlikeEvent()));
                    break;

                case R.id.ll_new_date_ta:
                    // Needs the logged-in user's uid, the shown user's uid and a FragmentActivity
                    // context.
                    Navigetor.navigateToPrivateService(((FragmentActivity) getContext()), MYApplication.getInstance().getLoginUser().getUid(), mUserInfo.getBaseUserInfo().getUid());
                    break;

                case R.id.fl_new_dynamic:
                    // Opens the other user's dynamics only when their count is positive, passing
                    // the uid as the uid extra; otherwise a toast says Ta has not posted any
                    // dynamics yet.
                    if(mUserInfo.getStatus().getDynamicCount()>0){
                        Intent intent = new Intent(getContext(), OtherDynamicActivity.class);
                        intent.putExtra("uid", mUserInfo
                                .getBaseUserInfo().getUid());
                        getContext().startActivity(intent);
                    }else {
                        ToastUtil.showToast(getContext(),"Ta还未发布恋爱动态");
                    }

                    break;
            }
        }
    }


    /**
     * Shortens an abode of the form first-second. When the first part is one of 北京, 重庆, 天津 or 上海,
     * the first part is kept; otherwise the second is. So 广东-深圳 gives 深圳 and 上海-浦东 gives 上海. Text
     * with no hyphen is returned whole, and a null argument throws at contains.
     */
    public String getShortAbode(String abodeFull) {
        String abode;
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");
            if (abodeArr.length > 1) {
                if (abodeArr[0].equals("北京") || abodeArr[0].equals("重庆") || abodeArr[0].equals("天津") || abodeArr[0].equals("上海")) {
                    abode = abodeArr[0];
                } else {
                    abode = abodeArr[1];
                }
            } else {
                // Reached because split drops trailing empty parts: 广东- gives the single element
                // 广东, and - alone gives an empty array and so an empty string.
                abode = abodeArr.length > 0 ? abodeArr[0] : "";
            }
        } else {
            abode = abodeFull;
        }
        return abode;
    }
}
