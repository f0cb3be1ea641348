/*
 * Shows a centred, full-width card for one user in a live room, built from a serialized UserInfo,
 * a token and a live id taken from the fragment arguments. If the passed profile has an empty
 * name, the card first asks LivingApi for that audience member's info and fills its views only
 * when the reply arrives; otherwise it fills them at once. Taps on mute, connect and the avatar
 * are not handled here but posted as EventBus events for other code to act on. The mute button's
 * activated state records whether the user is muted: fillData sets it, onSilenceSuccess and
 * onCancelSilenceSuccess let outside code flip it after a server reply, and the connect tap reads
 * it to refuse a muted user.
 */
package com.tencent.qcloud.suixinbo.dialog;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.BannedEvent;
import com.tencent.qcloud.suixinbo.event.ConnectUserEvent;
import com.tencent.qcloud.suixinbo.event.EnterHomepageEvent;
import com.tencent.qcloud.suixinbo.model.MySelfInfo;
import com.tencent.qcloud.suixinbo.response.AudienceInfoResponse;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LiveUserDialog extends DialogFragment implements View.OnClickListener {

    LinearLayout ll_bottom_op;
    TextView tv_banned;
    ImageView iv_cover;
    ImageView iv_vip;
    TextView tv_name;
    TextView tv_focus;
    TextView tv_online;
    TextView tv_uid;
    TextView tv_base_info;
    TextView tv_auth;
    TextView tv_question;
    TextView tv_connect;
    TextView tv_abode;

    /**
     * Argument keys; callers must store the values under these same constants, because initView
     * reads them back by key.
     */
    public final static String ARGS_USER = "agrs_user";
    public final static String ARGS_TOKEN = "args_token";
    public final static String ARGS_LIVE_ID= "args_live_id";
    /**
     * Avatar options used when gender is 0; the placeholder shows while loading and on failure,
     * images are cached in memory and on disk, and RGB_565 decoding halves memory per pixel
     * compared with ARGB_8888.
     */
    public static DisplayImageOptions mimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)       //设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.my_defualt_100_man)          //设置图片加载/解码过程中错误时候显示的图片
            .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)                   //是否考虑JPEG图像EXIF参数（旋转，翻转）
            .bitmapConfig(Bitmap.Config.RGB_565)        //设置图片的解码类型
            .imageScaleType(ImageScaleType.EXACTLY) //设置图片以如何的编码方式显示
            .build();

    /**
     * Same options with a different placeholder, used for any gender value other than 0.
     */
    public static DisplayImageOptions wimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_default_100_woman)       //设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.my_default_100_woman)          //设置图片加载/解码过程中错误时候显示的图片
            .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)                   //是否考虑JPEG图像EXIF参数（旋转，翻转）
            .bitmapConfig(Bitmap.Config.RGB_565)        //设置图片的解码类型
            .imageScaleType(ImageScaleType.EXACTLY) //设置图片以如何的编码方式显示
            .build();

    /**
     * Replaced wholesale by the server's copy when the passed profile has no name, so later clicks
     * and events use the fetched data.
     */
    private UserInfo userInfo;
    private String token;
    private String liveId;
    View ll_question;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initView reads this argument again and assigns it anew, so this first read only matters
        // for code that runs before initView.
        userInfo = (UserInfo) getArguments().getSerializable(ARGS_USER);
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_gift_anim;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Centred horizontally and vertically and stretched to the full screen width; the height
        // is settled in onStart.
        wl.gravity =  Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;

        // 设置显示位置
        window.setAttributes(wl);
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the dialog theme's frame.
        window.setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));
        // Inflated with a null root because the dialog window becomes the parent through
        // setContentView below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_live_user,null,false);
        // Views are looked up and filled before setContentView, which works because findViewById
        // searches the inflated tree directly.
        initView(view);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size is applied again once the dialog is shown, so the window ends up full width and
        // only as tall as its content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void initView(View view) {
        userInfo = (UserInfo) getArguments().getSerializable(ARGS_USER);
        token = getArguments().getString(ARGS_TOKEN);
        liveId = getArguments().getString(ARGS_LIVE_ID);
        ll_question = view.findViewById(R.id.ll_question);
        ll_bottom_op = (LinearLayout) view.findViewById(R.id.ll_bottom_op);
        tv_banned = (TextView) view.findViewById(R.id.tv_banned);
        tv_banned.setOnClickListener(this);
        iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        iv_cover.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_focus = (TextView) view.findViewById(R.id.tv_focus);
        iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
        tv_online = (TextView) view.findViewById(R.id.tv_online);
        tv_uid = (TextView) view.findViewById(R.id.tv_uid);
        tv_base_info = (TextView) view.findViewById(R.id.tv_base_info);
        tv_auth = (TextView) view.findViewById(R.id.tv_auth);
        tv_question = (TextView) view.findViewById(R.id.tv_question);
        // Lets a long question scroll inside the TextView's fixed bounds instead of stretching the
        // card.
        tv_question.setMovementMethod(new ScrollingMovementMethod());
        tv_connect = (TextView) view.findViewById(R.id.tv_connect);
        tv_connect.setOnClickListener(this);
        tv_abode = (TextView)view.findViewById(R.id.tv_abode);

        // An empty name marks an incomplete profile, so the full one is fetched; onError is empty,
        // so on failure the views keep their layout defaults.
        if (TextUtils.isEmpty(userInfo.getBaseUserInfo().getName())){
            LivingApi.getInstance().getAudienceInfo(buildParamsMap(), new LivingApi.OnGetAudienceInfoListener() {
                @Override
                public void onSuccess(AudienceInfoResponse response) {
                    userInfo = response.getUserInfo();
                    fillData();
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }else {
            fillData();
        }
    }

    /**
     * Query for the audience-info call; to_uid comes from the passed profile, so this must run
     * before userInfo is replaced.
     */
    private Map<String, String> buildParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("version", "1.7");
        map.put("live_id", liveId);
        map.put("to_uid",userInfo.getBaseUserInfo().getUid());
        return map;
    }

    private void fillData() {
        // codeTalk 0 means not muted: the button offers muting and is not activated; any other
        // value offers unmuting and sets activated, which onClick and the connect check read
        // later.
        if (userInfo.getStatus().getCodeTalk()==0){
            tv_banned.setText("禁言");
            tv_banned.setActivated(false);
        }else {
            tv_banned.setText("取消禁言");
            tv_banned.setActivated(true);
        }
        // The question row appears only when a question object exists and its content is
        // non-empty; otherwise the whole row is removed from layout.
        if (userInfo.getQuestion()!=null && !TextUtils.isEmpty(userInfo.getQuestion().getContent())){
            ll_question.setVisibility(View.VISIBLE);
            tv_question.setText(userInfo.getQuestion().getContent());
        }else {
            ll_question.setVisibility(View.GONE);
        }
        // Id status 1 shows the host-only controls; in the else branch tv_focus visibility is left
        // as the layout defines it.
        if (MySelfInfo.getInstance().getIdStatus()== 1){//如果你是主播
            tv_banned.setVisibility(View.VISIBLE);
            tv_focus.setVisibility(View.GONE);
            ll_bottom_op.setVisibility(View.VISIBLE);
            tv_connect.setVisibility(View.VISIBLE);
        }else {
            tv_banned.setVisibility(View.GONE);
            ll_bottom_op.setVisibility(View.GONE);
            tv_connect.setVisibility(View.GONE);
        }

        DisplayImageOptions options = null;

        // Picks the placeholder set by gender, e.g. gender 0 uses mimageOptions and gender 1 uses
        // wimageOptions.
        if (userInfo.getBaseUserInfo().getGender() == 0) {
            options = mimageOptions;
        } else {
            options = wimageOptions;
        }
        // Every link in getAvatar().getImg().getUrl() is dereferenced, so each must be non-null.
        ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getAvatar().getImg().getUrl(), iv_cover, options);
        tv_uid.setText("UID:" + userInfo.getBaseUserInfo().getUid());
        tv_name.setText(userInfo.getBaseUserInfo().getName());
        // Member fee status 1 shows the VIP badge; any other value hides it.
        if (userInfo.getStatus().getMember_fees_status()==1){
            iv_vip.setVisibility(View.VISIBLE);
        }else {
            iv_vip.setVisibility(View.GONE);
        }
        // Online 0 hides the online marker; any non-zero value shows it.
        if (userInfo.getStatus().getOnline()==0){
            tv_online.setVisibility(View.GONE);
        }else {
            tv_online.setVisibility(View.VISIBLE);
        }
        buildAuth(tv_auth, userInfo);
        // Builds the info line from age plus optional parts, each prefixed by " · " only when
        // present; e.g. age 25, height "170", empty income and constellation "X" gives "25岁 ·
        // 170cm · X". A height of "0" is skipped like an empty one.
        StringBuilder str = new StringBuilder();
        str.append(userInfo.getBaseUserInfo().getAge()+"岁");
        String height = userInfo.getBaseUserInfo().getHigh();
        if (!TextUtils.isEmpty(height) && !"0".equals(height)){
            str.append(" · ");
            str.append(userInfo.getBaseUserInfo().getHigh()+"cm");
        }
        String annualIncome = userInfo.getBaseUserInfo().getAnnualIncome();
        if (!TextUtils.isEmpty(annualIncome)){
            str.append(" · ");
            str.append(annualIncome);
        }
        String constellation = userInfo.getBaseUserInfo().getConstellation();
        if (!TextUtils.isEmpty(constellation)){
            str.append(" · ");
            str.append(constellation);
        }
        // Location prefers the anchor info's position and falls back to abode when anchor info is
        // null or its position is empty.
        String abode = "";
        tv_base_info.setText(str.toString());
        if (userInfo.getBaseUserInfo().getAnchorInfo()!=null){
            abode = userInfo.getBaseUserInfo().getAnchorInfo().getPosition();
        }
        if (TextUtils.isEmpty(abode)){
            abode = userInfo.getBaseUserInfo().getAbode();
        }
        tv_abode.setText(abode);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the four views given this listener in initView
        // reach here.
        int i = v.getId();
        if (i == R.id.iv_close) {
            dismissAllowingStateLoss();

        } else if (i == R.id.tv_banned) {
            // Activated means already muted, so the event carries 2 to request unmuting and 1 to
            // request muting; the dialog stays open and its label changes only when
            // onSilenceSuccess or onCancelSilenceSuccess is called.
            if (tv_banned.isActivated()){
                EventBus.getDefault().post(new BannedEvent(userInfo,2));
            }else {
                EventBus.getDefault().post(new BannedEvent(userInfo,1));
            }
        } else if (i == R.id.tv_connect) {
            // A muted user cannot be connected, so a toast is shown and nothing is posted.
            if (tv_banned.isActivated()){
                ToastUtil.showToast(getActivity(),"TA已经被你禁言了");
            }else {
                // Dismissed before posting, so the card is already closing when subscribers handle
                // the connect event.
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new ConnectUserEvent(userInfo));
            }

        } else if (i == R.id.iv_cover) {
            // Posts a homepage request with false, the uid and the gender; the dialog itself stays
            // open.
            EventBus.getDefault().post(new EnterHomepageEvent(false,userInfo.getBaseUserInfo().getUid(),userInfo.getBaseUserInfo().getGender()));

        }
    }

    /**
     * Results may concern any user, so the label changes only when the uid matches the one shown;
     * uid must be non-null since equals is called on it.
     */
    public void onSilenceSuccess(String uid) {
        if (uid.equals(userInfo.getBaseUserInfo().getUid())){
            tv_banned.setText("取消禁言");
            tv_banned.setActivated(true);
        }
    }

    /**
     * Mirror of onSilenceSuccess that restores the not-muted label and clears the activated state
     * for a matching uid.
     */
    public void onCancelSilenceSuccess(String uid) {
        if (uid.equals(userInfo.getBaseUserInfo().getUid())){
            tv_banned.setText("禁言");
            tv_banned.setActivated(false);
        }
    }


    /**
     * Checks four verifications (identity, education, house, car); each passes when its auth
     * object exists with status 1. The info objects themselves are not null-checked. All four
     * passing gives one fixed label, none gives another, and a partial set lists the passed names
     * joined by "-".
     */
    private void buildAuth(TextView tv_auth, UserInfo userInfo) {
        boolean validateSuccess = true;
        StringBuilder str = new StringBuilder();
        if (userInfo.getBaseUserInfo().getIdentityInfo().getAuth()!=null
                && userInfo.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            str.append("个人身份-");
        }else {
            validateSuccess = false;
        }
        if (userInfo.getBaseUserInfo().getEducationInfo().getAuth()!=null
                && userInfo.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            str.append("学历-");
        }else {
            validateSuccess = false;
        }
        if (userInfo.getBaseUserInfo().getHouseInfo().getHouseAuth()!=null
                && userInfo.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            str.append("房-");
        }else {
            validateSuccess = false;
        }
        if (userInfo.getBaseUserInfo().getCarInfo().getCarAuth()!=null
                && userInfo.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            str.append("车-");
        }else {
            validateSuccess = false;
        }

        if (validateSuccess){
            tv_auth.setText("认证用户");
        }else {
            if (str.length() == 0) {
                tv_auth.setText("未认证");
            } else {
                // Trailing "-" is removed; e.g. identity and car passing build "个人身份-车-", shown as
                // "已认证个人身份-车". The else branch guarantees str is non-empty here.
                String value = "已认证" + str.deleteCharAt(str.length() - 1).toString();
                tv_auth.setText(value);
            }
        }
    }
}
