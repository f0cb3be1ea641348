/*
 * Shows a live host's profile card in a centered, full-width dialog built from a serialized
 * UserInfo. The card holds the avatar, name and UID, VIP and online markers, an info line joined
 * with " · ", a location, and an auth summary, and taps are turned into EventBus events. Close
 * dismisses the dialog, report posts ReportHostEvent and keeps it open, focus dismisses it and
 * posts FocusHostEvent, and a tap on the avatar posts EnterHomepageEvent. The follow state lives
 * only in tv_focus's activated flag, which initView sets from the follow code and onClick reads
 * back.
 */
package com.tencent.qcloud.suixinbo.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.EnterHomepageEvent;
import com.tencent.qcloud.suixinbo.event.FocusHostEvent;
import com.tencent.qcloud.suixinbo.event.ReportHostEvent;

import de.greenrobot.event.EventBus;

public class LiveHostDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * The value stored under this key must be a UserInfo, and both onCreateDialog and initView
     * cast it.
     */
    public static final String ARGS_USER = "agrs_user";//用户信息

    /**
     * These static option sets differ only in the placeholder image; initView picks this one for
     * gender 0 and wimageOptions otherwise. Both cache in memory and on disk and decode as
     * RGB_565.
     */
    public static DisplayImageOptions mimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
    public static DisplayImageOptions wimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_default_100_woman)//正在加载显示的图片
            .showImageOnFail(R.drawable.my_default_100_woman)
            .cacheInMemory(true)// 是否缓存到内存
            .cacheOnDisk(true)// 是否缓存到SD卡
            .considerExifParams(true)// 是否考虑图片旋转
            .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型 默认为ARGB_8888，推荐使用RGB_565
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    TextView tv_auth;
    ImageView iv_cover;
    TextView tv_name;
    ImageView iv_vip;
    TextView tv_focus;

    TextView tv_online;
    TextView tv_uid;
    TextView tv_base_info;
    TextView tv_connect;
    TextView tv_question;

    private UserInfo userInfo;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // userInfo is read before initView runs; initView reads it again itself.
        userInfo = (UserInfo) getArguments().getSerializable(ARGS_USER);
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_gift_anim;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflating with a null parent drops the root layout params, so the width comes from the
        // window attributes and from onStart.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_live_host_user, null, false);
        initView(view);
        dialog.setContentView(view);
        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs once the window is attached and sets full width and wrapped height again.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initView(View view) {
        TextView banned = (TextView)view.findViewById(R.id.tv_banned);
        banned.setOnClickListener(this);
        iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        iv_cover.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_focus = (TextView) view.findViewById(R.id.tv_focus);
        // This reset is overwritten a few lines below by the follow-code check.
        tv_focus.setActivated(false);
        tv_focus.setOnClickListener(this);
        iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
        tv_online = (TextView) view.findViewById(R.id.tv_online);
        tv_uid = (TextView) view.findViewById(R.id.tv_uid);
        tv_base_info = (TextView) view.findViewById(R.id.tv_base_info);
        tv_auth = (TextView) view.findViewById(R.id.tv_auth);

        userInfo = (UserInfo) getArguments().getSerializable(ARGS_USER);
        view.findViewById(R.id.ll_bottom);

        // A follow code of 1 shows the unfollow text and sets activated. Any other value shows
        // follow and clears activated. onClick decides which event to send from this flag.
        if (userInfo.getStatus().getCodeFollow() == 1) {//已关注
            tv_focus.setText("取消关注");
            tv_focus.setActivated(true);
        } else {
            tv_focus.setText("关注");
            tv_focus.setActivated(false);
        }
        tv_focus.setVisibility(View.VISIBLE);

        DisplayImageOptions option = null;
        // Gender 0 selects the male placeholder and any other value the female one.
        if (userInfo.getBaseUserInfo().getGender() == 0) {
            option = mimageOptions;
        } else {
            option = wimageOptions;
        }
        // Each getter in this chain must return non-null, or displaying the avatar throws.
        String url = userInfo.getBaseUserInfo().getAvatar().getImg().getUrl();
        ImageLoader.getInstance().displayImage(url, iv_cover, option);
        tv_uid.setText("UID:" + userInfo.getBaseUserInfo().getUid());
        tv_name.setText(userInfo.getBaseUserInfo().getName());
        // A fee status of 1 shows the VIP badge and any other value hides it. An online value of 0
        // hides the online marker and any other value shows it.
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
        // Age always comes first with no separator, and each later part is prefixed with " · ".
        // Example: age 28, height "170", empty income, constellation "X" gives "28岁 · 170cm · X".
        // A height of "" or "0" is skipped.
        StringBuilder strbuilder = new StringBuilder();
        strbuilder.append(userInfo.getBaseUserInfo().getAge() + "岁");//年龄
        String strhigh = userInfo.getBaseUserInfo().getHigh();
        if (!TextUtils.isEmpty(strhigh) && !"0".equals(strhigh)) {
            strbuilder.append(" · ");
            strbuilder.append(userInfo.getBaseUserInfo().getHigh() + "cm");//身高
        }
        String income = userInfo.getBaseUserInfo().getAnnualIncome();

        if (!TextUtils.isEmpty(income)) {
            strbuilder.append(" · ");
            strbuilder.append(income);//收入
        }
        String constellation = userInfo.getBaseUserInfo().getConstellation();
        if (!TextUtils.isEmpty(constellation)) {
            strbuilder.append(" · ");
            strbuilder.append(constellation);//星座
        }
        tv_base_info.setText(strbuilder.toString());
        TextView tv_abode = (TextView) view.findViewById(R.id.tv_abode);
        // The anchor position is shown when it is non-empty; a null or empty position falls back
        // to the abode.
        String position = userInfo.getBaseUserInfo().getAnchorInfo().getPosition();
        tv_abode.setText(TextUtils.isEmpty(position) ? userInfo.getBaseUserInfo().getAbode() : position);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();

        } else if (v.getId() == R.id.tv_banned) {
            // Reporting leaves the dialog open.
            EventBus.getDefault().post(new ReportHostEvent());
        }else if (v.getId() == R.id.tv_focus) {
            // The dialog is dismissed before the event is posted. An activated button means the
            // host is already followed, so 1 is sent; otherwise 0 is sent.
            dismissAllowingStateLoss();
            if (tv_focus.isActivated()) {//取消关注
                EventBus.getDefault().post(new FocusHostEvent(1));
            } else {//关注
                EventBus.getDefault().post(new FocusHostEvent(0));
            }
        } else if (v.getId() == R.id.iv_cover) {

            // The dialog stays open while the homepage event carries the host's uid and gender.
            EventBus.getDefault().post(new EnterHomepageEvent(false, userInfo.getBaseUserInfo().getUid(), userInfo.getBaseUserInfo().getGender()));
        }
    }


    /**
     * Checks four auth statuses in a fixed order: identity, education, house, car. Each status of
     * 1 appends its label plus "-". All four gives "认证用户", none gives "未认证", and a mix gives "已认证"
     * plus the labels. Example: only education and car give "学历-车-", shown as "已认证学历-车".
     */
    private void buildAuth(TextView tv_auth, UserInfo info) {

        StringBuilder sb = new StringBuilder();
        // Starts true, and any status other than 1 clears it for good.
        boolean hasauth = true;
        if (info.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            sb.append("个人身份-");
        } else {
            hasauth = false;
        }
        if (info.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            sb.append("学历-");
        } else {
            hasauth = false;
        }
        if (info.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            sb.append("房-");
        } else {
            hasauth = false;
        }
        if (info.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            sb.append("车-");
        } else {
            hasauth = false;
        }
        if (hasauth) {
            tv_auth.setText("认证用户");
        } else {
            if (sb.length() == 0) {
                tv_auth.setText("未认证");
            } else {
                // sb holds at least one label in this branch, so deleting its last character only
                // removes the trailing "-".
                tv_auth.setText("已认证" + sb.deleteCharAt(sb.length() - 1).toString());
            }
        }

    }
}
