/*
 * Shows the user's six certification rows (house, car, real, education, video, job), each with a
 * status label and an activated look, built from the UserInfo cached in UserRepo. onCreate binds
 * the layout, makes the title bar fade in as the page scrolls, and wires each row to a jump
 * method. onResume reloads UserInfo and runs initShow again, so the rows change after the user
 * comes back from a certification screen. Every jump method first requires real-name
 * certification. After that, a certified row usually opens AuthCertificationAgainDialog, a pending
 * row shows a toast, and any other row navigates through ARouter. The job row also shows a
 * one-time "new" tip that LimitedOperateRepo tracks.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.LimitedOperateRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.databinding.ActivityMyCertificationBinding;
import com.selmetix.component.user.dialog.AuthCertificationAgainDialog;

public class MyCertificationActivity extends BaseActivity {
    private ActivityMyCertificationBinding binding;
    private UserInfo userInfo;

    /**
     * Real toolbarHeight is read from resources in onCreate; until then it stays 0.
     */
    public MyCertificationActivity() {
        this.binding = null;
        this.toolbarHeight = 0;
    }

    /**
     * Action bar height in pixels; scrolling this far makes the title bar fully opaque.
     */
    private int toolbarHeight;

    /**
     * The title bar starts fully transparent with white text; the scroll listener in onCreate
     * raises its alpha.
     */
    protected void setTitle() {
        this.mTitleBar.setTitle("个人认证");
        this.mTitleBar.setTextColor(getResources().getColor(R.color.white));
        this.mTitleBar.setBgAlpha(0);
    }

    /**
     * Used by every jump method when the user lacks real-name certification; the confirm button
     * opens the ID-number certification route.
     */
    private void showRealCertificationAlert() {
        new AlertDialog.Builder(getActivity()).setContent("为了保证信息认证的真实性，请先完成实名认证。").setCancelLabel("稍后认证").setConfirmLabel("马上认证").setConfirmClickListener((view) -> ARouter.getInstance().build(
            "/user/id_number_auth_activity").navigation()).create().show();

    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_certification);
        toolbarHeight = this.getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        // Alpha = 255 * min(1, scrollY / toolbarHeight). For example, a toolbarHeight of 150 and a
        // scrollY of 75 give (int) 127.5 = 127, and any scrollY of 150 or more gives 255.
        this.binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> MyCertificationActivity.this.binding.titleBar.setBgAlpha((int) (255.0f * Math.min(
            1.0f,
            ((((float) scrollY)) * 1.0f) / ((float) MyCertificationActivity.this.toolbarHeight)))));
        // May be null, in which case initShow returns early and leaves every row as the layout
        // defines it.
        userInfo = UserRepo.getInstance().get(this.getActivity());
        binding.rlHouse.setOnClickListener((v) -> MyCertificationActivity.this.jumpHouse());
        binding.rlCar.setOnClickListener((v) -> MyCertificationActivity.this.jumpCar());
        binding.rlReal.setOnClickListener((v) -> MyCertificationActivity.this.jumpReal());
        binding.rlEdu.setOnClickListener((v) -> MyCertificationActivity.this.jumpEdu());
        binding.rlVideo.setOnClickListener((v) -> MyCertificationActivity.this.jumpVideo());
        binding.rlJob.setOnClickListener((v) -> MyCertificationActivity.this.jumpJob());
        initShow();
    }

    /**
     * True if either the status flag or the auth record equals i. A null part only makes its own
     * side false. initShow treats 1 as "已认证" and 2 as "审核中".
     */
    private boolean checkAuthStatusHouse(int i) {
        // && binds tighter than ||, so the status-flag test and the auth-record test are separate
        // alternatives; for example, is_house 0 with an auth house status of 1 still counts as 1.
        return this.userInfo.getStatus() != null && this.userInfo.getStatus().getIs_house() == i || (this.userInfo.getAuth() != null && this.userInfo.getAuth().getHouse() != null && this
            .userInfo.getAuth().getHouse().getStatus() == i);
    }

    /**
     * Same rule as the house check, applied to the car flag and car record.
     */
    private boolean checkAuthStatusCar(int i) {
        return this.userInfo.getStatus() != null && this.userInfo.getStatus().getIs_car() == i || (this.userInfo.getAuth() != null && this.userInfo.getAuth().getCar() != null && this.userInfo
            .getAuth().getCar().getStatus() == i);
    }

    private boolean checkAuthStatusReal(int i) {
        return this.userInfo.getStatus() != null && this.userInfo.getStatus().getIs_real() == i || (this.userInfo.getAuth() != null && this.userInfo.getAuth().getReal() != null && this
            .userInfo.getAuth().getReal().getStatus() == i);
    }

    /**
     * The status side reads is_education.
     */
    private boolean checkAuthStatusEdu(int i) {
        return this.userInfo.getStatus() != null && this.userInfo.getStatus().getIs_education() == i || (this.userInfo.getAuth() != null && this.userInfo.getAuth().getEdu() != null && this
            .userInfo.getAuth().getEdu().getStatus() == i);
    }

    /**
     * Unlike the other checks, video has no status flag and reads only the auth record, so a
     * missing auth record or video record always gives false.
     */
    private boolean checkAuthStatusVideo(int i) {
        return this.userInfo.getAuth() != null && this.userInfo.getAuth().getVideo() != null && this.userInfo.getAuth().getVideo().getStatus() == i;
    }

    private boolean checkAuthStatusJob(int i) {
        return this.userInfo.getStatus() != null && this.userInfo.getStatus().getIs_job() == i || (this.userInfo.getAuth() != null && this.userInfo.getAuth().getJob() != null && this
            .userInfo.getAuth().getJob().getStatus() == i);
    }

    /**
     * For each row, a state of 1 sets both the icon and the row activated and picks "已认证". State 2
     * is tested only when 1 fails and picks "审核中". Anything else gets "去认证".
     */
    private void initShow() {
        if (this.userInfo == null) {
            return;
        }
        boolean checkAuthStatusHouse = this.checkAuthStatusHouse(1);
        this.binding.ivHouse.setActivated(checkAuthStatusHouse);
        this.binding.rlHouse.setActivated(checkAuthStatusHouse);
        if (checkAuthStatusHouse) {
            this.binding.tvHouse.setText("已认证");
        } else if (this.checkAuthStatusHouse(2)) {
            this.binding.tvHouse.setText("审核中");
        } else {
            this.binding.tvHouse.setText("去认证");
        }
        boolean checkAuthStatusCar = this.checkAuthStatusCar(1);
        this.binding.ivCar.setActivated(checkAuthStatusCar);
        this.binding.rlCar.setActivated(checkAuthStatusCar);
        if (checkAuthStatusCar) {
            this.binding.tvCar.setText("已认证");
        } else if (this.checkAuthStatusCar(2)) {
            this.binding.tvCar.setText("审核中");
        } else {
            this.binding.tvCar.setText("去认证");
        }
        boolean checkAuthStatusReal = this.checkAuthStatusReal(1);
        this.binding.ivReal.setActivated(checkAuthStatusReal);
        this.binding.rlReal.setActivated(checkAuthStatusReal);
        if (checkAuthStatusReal) {
            this.binding.tvReal.setText("已认证");
        } else if (this.checkAuthStatusReal(2)) {
            this.binding.tvReal.setText("审核中");
        } else {
            this.binding.tvReal.setText("去认证");
        }
        boolean checkAuthStatusEdu = this.checkAuthStatusEdu(1);
        this.binding.ivEdu.setActivated(checkAuthStatusEdu);
        this.binding.rlEdu.setActivated(checkAuthStatusEdu);
        if (checkAuthStatusEdu) {
            this.binding.tvEdu.setText("已认证");
        } else if (this.checkAuthStatusEdu(2)) {
            this.binding.tvEdu.setText("审核中");
        } else {
            this.binding.tvEdu.setText("去认证");
        }
        boolean checkAuthStatusVideo = this.checkAuthStatusVideo(1);
        this.binding.ivVideo.setActivated(checkAuthStatusVideo);
        this.binding.rlVideo.setActivated(checkAuthStatusVideo);
        if (checkAuthStatusVideo) {
            this.binding.tvVideo.setText("已认证");
        } else if (this.checkAuthStatusVideo(2)) {
            this.binding.tvVideo.setText("审核中");
        } else {
            this.binding.tvVideo.setText("去认证");
        }
        boolean checkAuthStatusJob = this.checkAuthStatusJob(1);
        this.binding.ivJob.setActivated(checkAuthStatusJob);
        this.binding.rlJob.setActivated(checkAuthStatusJob);
        if (checkAuthStatusJob) {
            this.binding.tvJob.setText("已认证");
        } else if (this.checkAuthStatusJob(2)) {
            this.binding.tvJob.setText("审核中");
        } else {
            this.binding.tvJob.setText("去认证");
        }
        // 0 and 8 are View.VISIBLE and View.GONE; the tip shows while LimitedOperateRepo still
        // allows the mineJobAuthNew operation.
        this.binding.newJobTip.setVisibility(LimitedOperateRepo.can(LimitedOperateRepo.Key.mineJobAuthNew) ? 0 : 8);
    }

    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so on first start initShow runs twice, once from onCreate and
        // once here.
        this.userInfo = UserRepo.getInstance().get(this.getActivity());
        this.initShow();
    }

    // Municipalities keep the first part of "province-city", others keep the city
    private String getSimpleLocation(String str) {
        // Examples: "北京-朝阳" gives "北京", "广东-深圳" gives "深圳", and a string with no dash comes back
        // whole. For "广东-", split drops the trailing empty string, leaving length 1, so "广东" comes
        // back.
        if (str.contains("-")) {
            String[] split = str.split("-");
            if (split.length > 1) {
                String[] municipalities = new String[]{"北京", "重庆", "天津", "上海"};
                for (String city : municipalities) {
                    if (split[0].equals(city)) {
                        return split[0];
                    }
                }
                return split[1];
            }
            return split[0];
        }
        return str;
    }

    /**
     * The branch order matters: real-name certification comes first, then certified (dialog), then
     * pending (toast), and otherwise the house certification route.
     */
    private void jumpHouse() {
        if (!UserInfoUtil.isRealCertification(this.getActivity())) {
            this.showRealCertificationAlert();
        } else if (this.checkAuthStatusHouse(1)) {
            // The mark and the time text fall back to "" when the status block is missing.
            String house_auth_mark = this.userInfo.getStatus() == null ? "" : this.userInfo.getStatus().getHouse_auth_mark();
            String houseDesc = this.userInfo.getAuth() == null || this.userInfo.getAuth().getHouse() == null ? null : this.userInfo.getAuth().getHouse().getDesc();
            // The description uses the shortened location plus the count. For example, "广东-深圳"
            // with 2 houses gives "深圳-2套". With an empty description, it falls back to
            // house_auth_desc + "套", or "" when the count is 0 or below or the status is missing.
            String desc = TextUtils.isEmpty(houseDesc) ? (this.userInfo.getInfo().getHouse_number() <= 0 || this.userInfo.getStatus() == null ? "" : this.userInfo.getStatus().getHouse_auth_desc() + "套") : (this.userInfo.getInfo().getHouse_number() <= 0 ? this.getSimpleLocation(houseDesc) : this.getSimpleLocation(houseDesc) + "-" + this.userInfo.getInfo().getHouse_number() + "套");
            String timeDesc = this.userInfo.getStatus() == null ? "" : this.getTimeDesc(this.userInfo.getStatus().getHouse_time());
            // The dialog's button reopens the house certification route so the user can certify
            // again.
            AuthCertificationAgainDialog certificationAgainDialog = new AuthCertificationAgainDialog(this.getActivity(), R.drawable.auth_icon_house_light, house_auth_mark, desc, timeDesc, (view) -> ARouter
                .getInstance().build("/user/do_house_certification_activity").navigation());
            certificationAgainDialog.show();
        } else if (this.checkAuthStatusHouse(2)) {
            ToastUtil2.showToast(this.getActivity(), "认证审核中");
        } else {
            ARouter.getInstance().build("/user/do_house_certification_activity").navigation();
        }

    }

    /**
     * Same flow as jumpHouse, but the car description is used as given and not shortened by
     * getSimpleLocation.
     */
    private void jumpCar() {
        if (!UserInfoUtil.isRealCertification(this.getActivity())) {
            this.showRealCertificationAlert();
        } else if (this.checkAuthStatusCar(1)) {
            String car_auth_mark = this.userInfo.getStatus() == null ? "" : this.userInfo.getStatus().getCar_auth_mark();
            String carDesc = this.userInfo.getAuth() == null || this.userInfo.getAuth().getCar() == null ? null : this.userInfo.getAuth().getCar().getDesc();
            // With a car description and a car_number of 0 or below, only the description is
            // shown; with a positive count, "-N辆" is appended.
            String desc = TextUtils.isEmpty(carDesc) ? (this.userInfo.getInfo().getCar_number() <= 0 || this.userInfo.getStatus() == null ? "" : this.userInfo.getStatus().getCar_auth_desc() + "辆") : (this.userInfo.getInfo().getCar_number() <= 0 ? carDesc : carDesc + "-" + this.userInfo.getInfo().getCar_number() + "辆");
            String timeDesc = this.userInfo.getStatus() == null ? "" : this.getTimeDesc(this.userInfo.getStatus().getCar_time());
            AuthCertificationAgainDialog certificationAgainDialog = new AuthCertificationAgainDialog(this.getActivity(), R.drawable.auth_icon_car_light, car_auth_mark, desc, timeDesc, view -> ARouter
                .getInstance().build("/user/do_car_certification_activity").navigation());
            certificationAgainDialog.show();
        } else if (this.checkAuthStatusCar(2)) {
            ToastUtil2.showToast(this.getActivity(), "认证审核中");
        } else {
            ARouter.getInstance().build("/user/do_car_certification_activity").navigation();
        }

    }

    /**
     * Once certified, this row shows only a toast instead of a dialog, since there is nothing to
     * certify again.
     */
    private void jumpReal() {
        if (!UserInfoUtil.isRealCertification(this.getActivity())) {
            this.showRealCertificationAlert();
        } else if (this.checkAuthStatusReal(1)) {
            ToastUtil2.showToast(this.getActivity(), "您已通过真人认证，无需重复认证");
        } else if (this.checkAuthStatusReal(2)) {
            ToastUtil2.showToast(this.getActivity(), "认证审核中");
        } else {
            ARouter.getInstance().build("/user/do_real_certification_activity").navigation();
        }

    }

    private void jumpEdu() {
        if (!UserInfoUtil.isRealCertification(this.getActivity())) {
            this.showRealCertificationAlert();
        } else if (this.checkAuthStatusEdu(1)) {
            String education_auth_mark = this.userInfo.getStatus() == null ? "" : this.userInfo.getStatus().getEducation_auth_mark();
            String eduName = this.userInfo.getAuth() == null || this.userInfo.getAuth().getEdu() == null ? null : this.userInfo.getAuth().getEdu().getName();
            // Joins the auth record's name and the profile's education with "-". If either one is
            // empty the other is used alone, and if both are empty the result is "".
            String desc = TextUtils.isEmpty(eduName) ? (TextUtils.isEmpty(this.userInfo.getInfo().getEducation()) ? "" : this.userInfo.getInfo().getEducation()) : (TextUtils
                .isEmpty(this.userInfo.getInfo().getEducation()) ? eduName : eduName + "-" + this.userInfo.getInfo()
                .getEducation());
            String timeDesc = this.userInfo.getStatus() == null ? "" : this.getTimeDesc(this.userInfo.getStatus().getEducation_time());
            AuthCertificationAgainDialog certificationAgainDialog = new AuthCertificationAgainDialog(this.getActivity(), R.drawable.auth_icon_edu_light, education_auth_mark, desc, timeDesc, view -> ARouter
                .getInstance().build("/user/do_ded_certification_activity").navigation());
            certificationAgainDialog.show();
        } else if (this.checkAuthStatusEdu(2)) {
            ToastUtil2.showToast(this.getActivity(), "认证审核中");
        } else {
            ARouter.getInstance().build("/user/do_ded_certification_activity").navigation();
        }

    }

    /**
     * No status branching: any user with real-name certification goes straight to the video
     * certification route.
     */
    private void jumpVideo() {
        if (!UserInfoUtil.isRealCertification(this.getActivity())) {
            this.showRealCertificationAlert();
        } else {
            ARouter.getInstance().build("/user/do_video_certification_activity").navigation();
        }

    }

    private void jumpJob() {
        // The tap is recorded and the tip hidden before the real-name check, so the tip goes away
        // even when the alert is shown instead.
        LimitedOperateRepo.addTimes(LimitedOperateRepo.Key.mineJobAuthNew);
        this.binding.newJobTip.setVisibility(8);
        if (!UserInfoUtil.isRealCertification(this.getActivity())) {
            this.showRealCertificationAlert();
        } else if (this.checkAuthStatusJob(1)) {
            String job_auth_mark = this.userInfo.getStatus() == null ? "" : this.userInfo.getStatus().getJob_auth_mark();
            // Built as the job record's mark, then "-", then its description; it is "" when there
            // is no auth or job record.
            String desc = this.userInfo.getAuth() == null || this.userInfo.getAuth().getJob() == null ? "" : this.userInfo.getAuth().getJob().getMark() + "-" + this.userInfo.getAuth().getJob().getDesc();
            String timeDesc = this.userInfo.getStatus() == null ? "" : this.getTimeDesc(this.userInfo.getStatus().getJob_time());
            AuthCertificationAgainDialog certificationAgainDialog = new AuthCertificationAgainDialog(this.getActivity(), R.drawable.auth_icon_job_light, job_auth_mark, desc, timeDesc, view -> MyCertificationActivity
                .this.jumpJobAuth());
            certificationAgainDialog.show();
        } else if (this.checkAuthStatusJob(2)) {
            ToastUtil2.showToast(this.getActivity(), "认证审核中");
        } else {
            this.jumpJobAuth();
        }

    }

    /**
     * time is in seconds and is scaled to milliseconds. When DateUtil.daysBetween reports more
     * than 30 days, a fixed "one month ago" text is used instead of the formatted date.
     */
    private String getTimeDesc(long time) {
        long ts = time * 1000L;
        if (DateUtil.daysBetween(ts) > 30) {
            return "认证通过时间：一个月前";
        } else {
            return "认证通过时间：" + DateUtil.convertMilliTimeToDate(ts);
        }
    }

    /**
     * Shared by the job dialog's button and by the uncertified path of jumpJob.
     */
    private void jumpJobAuth() {
        ARouter.getInstance().build("/user/do_job_auth").navigation();
    }

}
