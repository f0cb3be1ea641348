/*
 * Shows a user's profile and lets that user edit it field by field, including a cropped avatar
 * upload. The host passes a UserInfo through getInstance, and onViewCreated hands it to init,
 * which fills every row and registers the fragment with EventBus. Row clicks open wheel, location
 * or text editors; their results arrive as group-0 WheelViewEvent or EditContentEvent callbacks.
 * WheelViewEvent results go through saveContent, which sends a one-field BaseUserInfo to
 * BaseProfileApi and, when the server replies err 0, updates both mUserInfo and the matching
 * TextView. The avatar path runs from the picker popup through camera or album, crop, a Palette
 * colour and presenter upload to commitUrlDataSuccess, which posts CoverChangeEvent.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.dialog.DatePickerPopupWindow;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.EditContentEvent;
import com.mt.marryyou.module.mine.event.UpdateUserInfoEvent;
import com.mt.marryyou.module.mine.presenter.EditProfilePresenter;
import com.mt.marryyou.module.mine.view.EditProfileView;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.TwoObjHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.utils.NetUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class EditOrLookProfileFragment extends BaseMVPFragment<EditProfileView, EditProfilePresenter> implements EditProfileView, DatePickerDialog.OnDateSetListener {

    /**
     * Argument key that getInstance writes and onViewCreated reads. It holds the serialized
     * UserInfo this screen edits.
     */
    public static final String EXTRA_KEY_USER = "extra_key_user";
    /**
     * Becomes true once a cropped local file has been put into iv_cover. After that, the
     * CoverChangeEvent handler only stores the new URL and does not reload the image over the
     * local preview. Nothing in this class sets it back to false.
     */
    private boolean duplicateDisplayAvatar;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    @BindView(R.id.tv_uid_content)
    TextView tv_uid_content;
    @BindView(R.id.tv_name_content)
    TextView tv_name_content;
    @BindView(R.id.tv_age_content)
    TextView tv_age_content;
    @BindView(R.id.tv_height_content)
    TextView tv_height_content;
    @BindView(R.id.tv_annual_income_content)
    TextView tv_annual_income_content;
    @BindView(R.id.tv_workplace_conent)
    TextView tv_workplace_conent;
    @BindView(R.id.tv_expect_wedding_time_content)
    TextView tv_expect_wedding_time_content;
    @BindView(R.id.tv_family_ranking_content)
    TextView tv_family_ranking_content;
    @BindView(R.id.tv_drink_content)
    TextView tv_drink_content;
    @BindView(R.id.tv_children_status_content)
    TextView tv_children_status_content;
    @BindView(R.id.tv_job_content)
    TextView tv_job_content;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_marital_status_content)
    TextView tv_marital_status_content;
    @BindView(R.id.tv_degree_content)
    TextView tv_degree_content;
    @BindView(R.id.tv_native_place_content)
    TextView tv_native_place_content;
    @BindView(R.id.tv_weight_content)
    TextView tv_weight_content;

    @BindView(R.id.tv_belief_content)
    TextView tv_belief_content;
    @BindView(R.id.tv_constellation_content)
    TextView tv_constellation_content;
    @BindView(R.id.tv_nationality_content)
    TextView tv_nationality_content;
    @BindView(R.id.tv_smoke_content)
    TextView tv_smoke_content;

    /**
     * Local copy of the profile. Each successful edit writes into it, so later clicks preselect
     * the value the user just chose.
     */
    private UserInfo mUserInfo;
    /**
     * Avatar source popup built by showSelectPicWindow. Its three buttons dismiss it through this
     * field before doing anything else.
     */
    PopupWindow avatarPopupWindow;
    /**
     * Kept in a field because the positive-button listener reads the DatePicker back from it.
     */
    DatePickerDialog dlg;
    /**
     * Set by showDatePickerPopup, which dismisses any earlier instance before making a new one.
     */
    PopupWindow datePickerPopup;

    // 请求相册
    private static final int REQUEST_CODE_SEL_AVATAR = 0x401;
    // 请求拍照
    private static final int REQUEST_CAMERA_AVATAR = 0x403;
    // 请求裁剪
    private static final int REQUEST_CODE_CROP_AVATAR = 0x404;
    private static final int REQUEST_CODE_IMAGE_WALL = 0x800;

    /**
     * 拍照图片存储地址
     */
    private Uri cameraImageUri;
    /**
     * Destination of the crop step. startPhotoZoom points it at a new timestamped file, and the
     * crop results may then replace it with the Uri the crop screen returns.
     */
    private Uri imageUri;
    /**
     * Only one wheel dialog and one location dialog are kept. Opening another one dismisses the
     * earlier one first.
     */
    WheelViewDialog wheelViewDialog;
    WheelViewLocationDialog wheelViewLocationDialog;

    /**
     * Avatar display options used when gender is 0. Empty, failed and loading states all show the
     * same default drawable. Images are cached in memory and on disk and decoded as RGB_565 at the
     * exact view size.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Used for any gender value other than 0. It is identical to the options above except for the
     * placeholder drawable.
     */
    public static DisplayImageOptions womenAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_100_woman)
            .showImageOnFail(R.drawable.my_default_100_woman)
            .showImageOnLoading(R.drawable.my_default_100_woman)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    /**
     * Presenter failure callback. It closes the waiting dialog that showLoading or saveContent
     * opened, then shows the message as a toast.
     */
    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Each call builds a fresh presenter. BaseMVPFragment decides when to call it.
     */
    @NonNull
    @Override
    public EditProfilePresenter createPresenter() {
        return new EditProfilePresenter();
    }

    /**
     * The layout holds every view bound below by ButterKnife, including the clickable rl_* rows
     * listed in onViewClick.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_edit_profile;
    }

    /**
     * The saved camera Uri is restored before anything else. If the activity was recreated while
     * the camera app was open, the REQUEST_CAMERA_AVATAR result still finds where the photo went.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }

        // If there are no arguments or no user, init is skipped. The rows then stay at their
        // layout defaults and the fragment is not registered for events.
        mUserInfo = (UserInfo) getArguments().getSerializable(EXTRA_KEY_USER);

        if (mUserInfo != null) {
            init();
        }
    }

    /**
     * Fills each row from mUserInfo's BaseUserInfo, putting a please-select, please-input or "请添加"
     * placeholder where a value is empty. It finishes by choosing grey shades through
     * changeTextColor.
     */
    private void init() {

        // Registration must come before any editor is opened, because every edit result comes back
        // through onEventMainThread. onDestroyView undoes it.
        EventBus.getDefault().register(this);
        // The cover is display-only here; avatar changes start from the rl_add_avatar row.
        iv_cover.setClickable(false);

        // Gender 0 selects the man placeholder set, and every other value selects the woman set.
        if(mUserInfo.getBaseUserInfo().getGender() == 0) {
            ImageLoader.getInstance().displayImage(mUserInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover,manAvatarImageOptions);
        }else {
            ImageLoader.getInstance().displayImage(mUserInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover,womenAvatarImageOptions);

        }
        // Long names are shortened for display only; mUserInfo keeps the full name. For example, a
        // 15-character name shows its first 12 characters followed by "...".
        String name = mUserInfo.getBaseUserInfo().getName();
        if(name.length() > 12) {
            name = name.substring(0,12) + "...";
        }
        tv_uid_content.setText(mUserInfo.getBaseUserInfo().getUid());
        tv_name_content.setText(name);
        tv_age_content.setText(mUserInfo.getBaseUserInfo().getBirthday());
        // A numeric height such as "170" is shown as "170cm". Anything parseInt rejects, such as
        // "170cm" or an empty string, is shown unchanged by the catch block.
        try {
            Integer highI = Integer.parseInt(mUserInfo.getBaseUserInfo().getHigh());
            tv_height_content.setText(highI + "cm");
        }catch (Exception e) {
            e.printStackTrace();
            tv_height_content.setText(mUserInfo.getBaseUserInfo().getHigh());
        }



        tv_annual_income_content.setText(mUserInfo.getBaseUserInfo().getAnnualIncome());
        tv_workplace_conent.setText(mUserInfo.getBaseUserInfo().getAbode());
        tv_expect_wedding_time_content.setText(mUserInfo.getBaseUserInfo().getPlanMarryTime());


        // Each optional field below follows one pattern: the stored text when it is non-empty,
        // otherwise a localized placeholder that changeTextColor later recognises.
        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getFamilyRanking())) {
            tv_family_ranking_content.setText(mUserInfo.getBaseUserInfo().getFamilyRanking());
        }else {
            tv_family_ranking_content.setText(getString(R.string.please_input));
        }

        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getDrink())) {
            tv_drink_content.setText(mUserInfo.getBaseUserInfo().getDrink());
        }else {
            tv_drink_content.setText(getString(R.string.please_select));
        }

        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getChildrenStatus())) {
            tv_children_status_content.setText(mUserInfo.getBaseUserInfo().getChildrenStatus());
        }else {
            tv_children_status_content.setText(getString(R.string.please_select));
        }

        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getSmoke())) {
            tv_smoke_content.setText(mUserInfo.getBaseUserInfo().getSmoke());
        }else {
            tv_smoke_content.setText(getString(R.string.please_select));
        }
        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getNation())) {
            tv_nationality_content.setText(mUserInfo.getBaseUserInfo().getNation());
        }else {
            tv_nationality_content.setText(getString(R.string.please_select));
        }

        // Weight uses "0" rather than empty to mean unset. "0" shows the placeholder, and "65"
        // shows "65kg".
        if (!"0".equals(mUserInfo.getBaseUserInfo().getWeight())) {
            tv_weight_content.setText(mUserInfo.getBaseUserInfo().getWeight() + "kg");
        }else {
            tv_weight_content.setText(getString(R.string.please_select));
        }
        tv_constellation_content.setText(mUserInfo.getBaseUserInfo().getConstellation());

        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getBelief())) {
            tv_belief_content.setText(mUserInfo.getBaseUserInfo().getBelief());
        }else {
            tv_belief_content.setText(getString(R.string.please_select));
        }
        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getJob())) {
            tv_job_content.setText(mUserInfo.getBaseUserInfo().getJob());
        }else {
            tv_job_content.setText(getString(R.string.please_input));
        }
        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getMaritalStatus())) {
            tv_marital_status_content.setText(mUserInfo.getBaseUserInfo().getMaritalStatus());
        }else {
            tv_marital_status_content.setText(getString(R.string.please_select));
        }
        // Education is stored as a digit code and mapped to a label here. saveContent's rl_degree
        // case maps the label back with the same table.
        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getEducation())) {
            Integer code = 0;
            try {
                // If parsing fails, code stays 0 and the first label is shown. A code outside 0–5
                // leaves edu empty, so the row shows blank text in the light placeholder colour.
                code = Integer.parseInt(mUserInfo.getBaseUserInfo().getEducation());
            }catch (Exception e) {
                e.printStackTrace();
            }
            String edu = "";
            switch (code) {
                case 0:
                    edu = "专科以下";
                    break;
                case 1:
                    edu = "专科";
                    break;
                case 2:
                    edu = "本科";
                    break;
                case 3:
                    edu = "硕士";
                    break;
                case 4:
                    edu = "博士";
                    break;
                case 5:
                    edu = "博士后";
                    break;
            }
            tv_degree_content.setText(edu);
        }else {
            tv_degree_content.setText(getString(R.string.please_select));
        }


        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getNative_place())) {
            tv_native_place_content.setText(mUserInfo.getBaseUserInfo().getNative_place());
        }else {
            tv_native_place_content.setText(getString(R.string.please_select));
        }

        if(!TextUtils.isEmpty(mUserInfo.getBaseUserInfo().getWechat())) {
            tv_wx.setText(mUserInfo.getBaseUserInfo().getWechat());
        }else {
            tv_wx.setText("请添加");
        }
        changeTextColor(tv_degree_content);
        changeTextColor(tv_nationality_content);
        changeTextColor(tv_family_ranking_content);
        changeTextColor(tv_drink_content);
        changeTextColor(tv_children_status_content);
        changeTextColor(tv_smoke_content);
        changeTextColor(tv_weight_content);
        changeTextColor(tv_constellation_content);
        changeTextColor(tv_belief_content);
        changeTextColor(tv_job_content);
        changeTextColor(tv_marital_status_content);
        changeTextColor(tv_native_place_content);
        changeTextColor(tv_wx);

    }

    /**
     * Empty text or any of the three placeholder strings gets the lighter grey #bfbfbf, and a real
     * value gets #808080. This only works if the placeholder text is exactly what init and the
     * edit handlers set.
     */
    private void changeTextColor(TextView tv) {
        String text = tv.getText().toString();
        if(TextUtils.isEmpty(text) || getString(R.string.please_select).equals(text) || getString(R.string.please_input).equals(text) || "请添加".equals(text)) {
            tv.setTextColor(Color.parseColor("#bfbfbf"));
        }else {
            tv.setTextColor(Color.parseColor("#808080"));
        }
    }
    /**
     * ButterKnife binds every listed id to onViewClick, which dispatches on the clicked view's id.
     */
    @OnClick({
            R.id.rl_birthday,
            R.id.rl_smoke,
            R.id.rl_height,
            R.id.rl_weight,
            R.id.rl_chidren_status,
            R.id.rl_marry_status,
            R.id.rl_drink,
            R.id.rl_nativ_place,
            R.id.rl_add_avatar,
            R.id.rl_abode,
            R.id.rl_annual_income,
            R.id.rl_degree,
            R.id.rl_job,
            R.id.rl_name,
            R.id.rl_plan_marry_time,
            R.id.rl_family_ranking,
            R.id.tv_name_content,
            R.id.rl_nationality,
            R.id.rl_constellation,
            R.id.rl_belief,
            R.id.rl_wx,
            2131296947
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wx:

                // WeChat is edited on a separate screen. The new value returns as an
                // EditContentEvent of type 4.
                Navigetor.navigateToEditWx(getActivity(), mUserInfo.getBaseUserInfo().getWechat());
                break;
            case R.id.rl_constellation:
                // The constellation row only shows a hint, because the sign is derived from the
                // birthday in saveContent's success branch.
                ToastUtil.showToast(getActivity(),"尝试修正出生日期来自动匹配星座哦");
                break;
            case R.id.rl_plan_marry_time:
                // List rows share one pattern: load the string array, find the index of the
                // current value with iterate (0 if it is missing), and open the wheel dialog keyed
                // by the row id.
                String[] planMarryTimeArr = getResources().getStringArray(R.array.plan_marry_time);
                int marrySelectedIndex = iterate(mUserInfo.getBaseUserInfo().getPlanMarryTime(),planMarryTimeArr);
                ArrayList<String> planMarryTimeDatas = new ArrayList<>(Arrays.asList(planMarryTimeArr));
                showWheelViewDialog(planMarryTimeDatas, R.id.rl_plan_marry_time, "", marrySelectedIndex);
                break;
            case R.id.rl_nationality:
                String nationality = mUserInfo.getBaseUserInfo().getNation();
                String[] nationalityArr = getResources().getStringArray(R.array.nationnality_array);
                int nationalitySelectedIndex = iterate(nationality,nationalityArr);
                ArrayList<String> nationalityDatas = new ArrayList<>(Arrays.asList(nationalityArr));
                showWheelViewDialog(nationalityDatas, R.id.rl_nationality, "", nationalitySelectedIndex);
                break;
            //身高
            case R.id.rl_height:
                // Options run from 140 to 200 inclusive, which is 61 entries, and the index is the
                // value minus 140. For example, a height of 170 preselects index 30. An unparsable
                // or out-of-range height leaves index 0, which is 140.
                int highSelectedIndex = 0;
                int high = parseToInt(mUserInfo.getBaseUserInfo().getHigh());
                ArrayList<String> hightDatas = new ArrayList<>();
                int start = 140;
                int end = 200;
                for (int i = start; i <= end; i++){
                    hightDatas.add(i+"");
                    if (i == high) {
                        highSelectedIndex = i-start;
                    }
                }
                showWheelViewDialog(hightDatas, R.id.rl_height, "cm", highSelectedIndex);
                break;
            //生日
            case R.id.rl_birthday:

                // Only an information dialog is shown; its confirm callback does nothing, so this
                // row never changes the birthday.
                AppDialogHelper.showNormalSingleBtnDialog(getActivity(), "为保证用户资料的真实性，出生日期将自动从本人身份证号码读取，无法修改。","确定",new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {

                    }
                });
                break;
            //吸烟
            case R.id.rl_smoke:
                String[] smokeArr = getResources().getStringArray(R.array.drink);
                int smokeSelectedIndex = iterate(mUserInfo.getBaseUserInfo().getSmoke(),smokeArr);
                ArrayList<String> smokeDatas = new ArrayList<>(Arrays.asList(smokeArr));
                showWheelViewDialog(smokeDatas, R.id.rl_smoke, "", smokeSelectedIndex);
                break;
            //喝酒
            case R.id.rl_drink:
                String[] drinkArr = getResources().getStringArray(R.array.drink);
                int drinkSelectedIndex = iterate(mUserInfo.getBaseUserInfo().getDrink(),drinkArr);
                ArrayList<String> drinkDatas = new ArrayList<>(Arrays.asList(drinkArr));
                showWheelViewDialog(drinkDatas, R.id.rl_drink, "", drinkSelectedIndex);
                break;
            //婚姻状态
            case R.id.rl_marry_status:
                String[] marryStatusArr = getResources().getStringArray(R.array.marry_status);
                int marryStatusSelectedIndex = iterate(mUserInfo.getBaseUserInfo().getMaritalStatus(),marryStatusArr);
                ArrayList<String> marryStatusDatas = new ArrayList<>(Arrays.asList(marryStatusArr));
                showWheelViewDialog(marryStatusDatas, R.id.rl_marry_status, "", marryStatusSelectedIndex);
                break;
            case R.id.rl_belief:
                String[] beliefArr = getResources().getStringArray(R.array.belief);
                int beliefSelectedIndex = iterate(mUserInfo.getBaseUserInfo().getBelief(),beliefArr);
                ArrayList<String> beliefDatas = new ArrayList<>(Arrays.asList(beliefArr));
                showWheelViewDialog(beliefDatas, R.id.rl_belief, "", beliefSelectedIndex);

                break;
            //工作
            case R.id.rl_job:
                // The last argument is the edit type that onEventMainThread(EditContentEvent)
                // switches on. Job is 2, family ranking is 3 and name is 1.
                Navigetor.navigateToEditName(getActivity(), mUserInfo.getBaseUserInfo().getJob(),0,2);
                break;
            //学历
            case R.id.rl_degree:
                String[] degreeArr = getResources().getStringArray(R.array.new_degree_array);
                // The current label is taken from the row text rather than from mUserInfo, because
                // init turns the stored code into the label shown here.
                int degreeSelectedIndex = iterate(tv_degree_content.getText().toString().toLowerCase(),degreeArr);
                ArrayList<String> degreeDatas = new ArrayList<>(Arrays.asList(degreeArr));
                showWheelViewDialog(degreeDatas, R.id.rl_degree, "", degreeSelectedIndex);
                break;

            //户籍
            case R.id.rl_nativ_place:
                // Both place rows use the two-level location dialog. The result comes back as a
                // value1/value2 pair that saveContent joins.
                showLocationDialog(R.id.rl_nativ_place);
                break;
            //是否有孩子
            case R.id.rl_chidren_status:
                String[] chidrenStatusArr = getResources().getStringArray(R.array.has_children);
                int childSelectedIndex = iterate(mUserInfo.getBaseUserInfo().getChildrenStatus(),chidrenStatusArr);
                ArrayList<String> chidrenStatusDatas = new ArrayList<>(Arrays.asList(chidrenStatusArr));
                showWheelViewDialog(chidrenStatusDatas, R.id.rl_chidren_status, "", childSelectedIndex);
                break;

            //体重
            case R.id.rl_weight:
                // Options run from 30 to 200 kg, which is 171 entries, and the index is the weight
                // minus 30. For example, 65 preselects index 35, and "0" or an unparsable weight
                // preselects 30.
                int weightSelectedIndex = 0;
                int weight = parseToInt(mUserInfo.getBaseUserInfo().getWeight());
                ArrayList<String> weightDatas = new ArrayList<>();
                for (int i = 30; i <=200; i++){
                    weightDatas.add(i+"");
                    if (weight == i) {
                        weightSelectedIndex = i-30;
                    }
                }
                showWheelViewDialog(weightDatas, R.id.rl_weight, "kg", weightSelectedIndex);

                break;
            //家庭排名
            case R.id.rl_family_ranking:
                Navigetor.navigateToEditName(getActivity(), mUserInfo.getBaseUserInfo().getFamilyRanking(),0,3);
                break;
            //昵称
            case R.id.rl_name:
            // Tapping the name text itself does the same as tapping its row.
            case R.id.tv_name_content:
                Navigetor.navigateToEditName(getActivity(), mUserInfo.getBaseUserInfo().getName(),0,1);
                break;
                //收入
            case R.id.rl_annual_income:
                String[] incomeArr = getResources().getStringArray(R.array.annual_income_array);
                // The stored income is lower-cased before it is compared, so only the array entry
                // that equals that lower-cased text can match.
                int incomeSelectedIndex = iterate(mUserInfo.getBaseUserInfo().getAnnualIncome().toLowerCase(),incomeArr);
                ArrayList<String> incomeDatas = new ArrayList<>(Arrays.asList(incomeArr));
                showWheelViewDialog(incomeDatas, R.id.rl_annual_income, "", incomeSelectedIndex);
                break;
                //居住地
            case R.id.rl_abode:
                showLocationDialog(R.id.rl_abode);
                break;
            case R.id.rl_add_avatar:
                // The notice dialog comes first, and only its confirm button opens the
                // picture-source popup.
                AppDialogHelper.showNormalSingleBtnDialog(getActivity(), "MarryU头像均是人工审核，请认真对待哦，我们都喜欢认真的你，好看的头像可以增加互动几率（基础会员1个月更换一次头像，会员一个月更换5次头像）", "知道了", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        showSelectPicWindow();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Presenter hook that shows the same waiting dialog saveContent opens and showError or
     * commitUrlDataSuccess closes.
     */
    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /**
     * Returns the index of the first array entry equal to value, or 0 when nothing matches or
     * value is null. For example, value "B" in {"A","B","C"} gives 1, and "Z" gives 0, so the
     * wheel falls back to its first option.
     */
    private int iterate(String value, String[] arr) {
        int selectedIndex = 0;
        for(int i=0;i<arr.length;i++){
            String item = arr[i];
            if(item.equals(value)){
                selectedIndex = i;
                break;
            }
        }

        return selectedIndex;
    }

    /**
     * Any parse failure, including null or "170cm", yields 0. The wheel loops treat 0 as matching
     * no option.
     */
    private Integer parseToInt(String value){
        int retValue = 0;
        try {
            retValue = Integer.parseInt(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * 展示DatePicker的pop
     */
    private void showDatePickerPopup() {
        // Dismisses any popup from an earlier call so two pickers are never stacked.
        if (datePickerPopup != null) {
            datePickerPopup.dismiss();
        }
        // The current birthday text is passed to DatePickerPopupWindow as its starting value, and
        // the popup is anchored to the bottom of the decor view.
        String birdayStr = tv_age_content.getText().toString().trim();

        datePickerPopup = new DatePickerPopupWindow(getActivity(), birdayStr);
        datePickerPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * args_type carries the row id that saveContent switches on. args_group 0 is the value
     * onEventMainThread(WheelViewEvent) accepts. args_unit is the suffix shown in the wheel, such
     * as "cm" or "kg".
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit, int selectedIndex) {
        if(wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", resId);
        bundle.putInt("args_group", 0);
        bundle.putInt("args_selected_index",selectedIndex);
        bundle.putString("args_unit",unit);
        bundle.putSerializable("args_data1", wheelViewDatas);

        wheelViewDialog.setArguments(bundle);
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        wheelViewDialog.show(getChildFragmentManager(), "WheelViewDialog");
    }

    private void showLocationDialog(int type) {
        if(wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        // Only the type and group are passed. The location dialog supplies its own option data.
        wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle b = new Bundle();
        b.putInt("args_type", type);
        b.putInt("args_group", 0);
        wheelViewLocationDialog.setArguments(b);
        wheelViewLocationDialog.show(getChildFragmentManager(), "WheelViewLocationDialog");
    }

    /**
     * 展示出生日期选择
     */
    private void showDataPicDialog() {
        // Seeds the picker from the displayed birthday in yyyy-MM-dd form. If that text does not
        // parse, the catch falls back to today's date.
        int year;
        int month;
        int day;
        final Calendar d = Calendar.getInstance(Locale.CHINA);
        Date myDate;
        try {
            String birdayStr = tv_age_content.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            myDate = sdf.parse(birdayStr);
        } catch (Exception e) {
            e.printStackTrace();
            myDate = new Date();
        }
        d.setTime(myDate);
        year = d.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, which is what DatePickerDialog expects. saveBirthday adds 1
        // back.
        month = d.get(Calendar.MONTH);
        day = d.get(Calendar.DAY_OF_MONTH);
        // On API 21 and above, the AppCompat dialog theme is applied explicitly. Older versions
        // use the default dialog constructor.
        if (Build.VERSION.SDK_INT >= 21) {
            dlg = new DatePickerDialog(getActivity(), R.style.Theme_AppCompat_Dialog, this, year, month, day);
        } else {
            dlg = new DatePickerDialog(getActivity(), this, year, month, day);
        }
        // The positive button reads the date straight from the DatePicker and saves it, so saving
        // does not depend on onDateSet.
        dlg.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = dlg.getDatePicker();
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                dialog.dismiss();
                saveBirthday(year, month, day);
            }
        });
        dlg.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Required by DatePickerDialog.OnDateSetListener. The dialog's own positive button does the
     * saving, so this callback has no work.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }

    /**
     * Builds a zero-padded yyyy-MM-dd string from a 0-based month. For example, (1990, 0, 5)
     * becomes "1990-01-05".
     */
    public void saveBirthday(int year, int monthOfYear, int dayOfMonth) {
        String month = Integer.toString(monthOfYear + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = Integer.toString(dayOfMonth);
        if (day.length() == 1) {
            day = "0" + day;
        }
        final String birthday = Integer.toString(year) + "-" + month + "-" + day;


        // The value is wrapped as a group-0 rl_birthday event and handled directly, not posted, so
        // it takes the same saveContent path as wheel choices.
        final WheelViewEvent event = new WheelViewEvent(0, R.id.rl_birthday,birthday,"");
        onEventMainThread(event);

    }

    /**
     * Called by EventBus on the main thread, and directly by saveBirthday. Only group 0 is handled
     * here.
     */
    public void onEventMainThread(WheelViewEvent event) {
        if(event.getGroup() == 0) {
            saveContent(event);
        }

    }

    /**
     * Posted by commitUrlDataSuccess after an upload, and possibly from elsewhere. The model
     * always takes the new URL, but the image is reloaded only when no local crop preview is
     * already showing.
     */
    public void onEventMainThread(CoverChangeEvent event) {
        mUserInfo.getBaseUserInfo().getCover().getImg().setUrl(event.getCoverUrl());
        if (!duplicateDisplayAvatar) {
            if (mUserInfo.getBaseUserInfo().getGender() == 0) {
                ImageLoader.getInstance().displayImage(event.getCoverUrl(), iv_cover, manAvatarImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(event.getCoverUrl(), iv_cover, womenAvatarImageOptions);
            }
        }
    }

    /**
     * Sends only the changed field. A fresh BaseUserInfo gets that one setter call, and mUserInfo
     * and the row are updated only after the server confirms. A waiting dialog covers the request,
     * and both callbacks dismiss it.
     */
    private void saveContent(final WheelViewEvent event) {
        showWaitingDialog();
        BaseUserInfo userInfo = new BaseUserInfo();
        final int type = event.getType();
        final String item = event.getValue1();
        switch (type) {
            case R.id.rl_abode:
                // Place values come as a pair. If both parts are equal, a single value is stored.
                // If the first part is "海外", it is stored alone. Otherwise the two are joined with
                // "-", so ("A","B") becomes "A-B". rl_nativ_place below follows the same rule.
                if(event.getValue1().equals(event.getValue2())){
                    userInfo.setAbode(item);
                }else {
                    if("海外".equals(event.getValue1())){
                        userInfo.setAbode(event.getValue1());
                    }else {
                        userInfo.setAbode(event.getValue1() + "-" + event.getValue2());
                    }
                }
                break;
            case R.id.rl_annual_income:
                 userInfo.setAnnualIncome(item);
                break;
            case R.id.rl_belief:
                userInfo.setBelief(item);
                break;
            case R.id.rl_birthday:
                userInfo.setBirthday(item);
                break;
            case R.id.rl_chidren_status:
                userInfo.setChildrenStatus(item);
                break;
            case R.id.rl_degree:
                // Converts the chosen label back to the 0–5 code that init reads. A label not in
                // this table is sent as "0".
                int eId = 0;
                switch (item) {
                    case "专科以下":
                        eId = 0;
                        break;
                    case "专科":
                        eId = 1;
                        break;
                    case "本科":
                        eId = 2;
                        break;
                    case "硕士":
                        eId = 3;
                        break;
                    case "博士":
                        eId = 4;
                        break;
                    case "博士后":
                        eId = 5;
                        break;
                }
                userInfo.setEducation(eId + "");
                break;
            case R.id.rl_drink:
                userInfo.setDrink(item);
                break;
            case R.id.rl_height:
                userInfo.setHigh(item);
                break;
            case R.id.rl_marry_status:
                userInfo.setMaritalStatus(item);
                break;
            case R.id.rl_nationality:
                userInfo.setNation(item);
                break;
            case R.id.rl_nativ_place:
                if(event.getValue1().equals(event.getValue2())){
                    userInfo.setNative_place(item);
                }else {
                    if("海外".equals(event.getValue1())) {
                        userInfo.setNative_place(event.getValue1());
                    }else {
                        userInfo.setNative_place(event.getValue1() + "-" + event.getValue2());
                    }
                }
                break;
            case R.id.rl_plan_marry_time:
                userInfo.setPlanMarryTime(item);
                break;
            case R.id.rl_smoke:
                userInfo.setSmoke(item);
                break;
            case R.id.rl_weight:
                userInfo.setWeight(item);
                break;
        }
        // The callback runs after the request returns, so type, item and event are final to be
        // captured. A reply is treated as success only when its JSON "err" field is 0.
        BaseProfileApi.getInstance().editProfile(userInfo, new BaseProfileApi.OnEidtProfileListener() {
            @Override
            public void onEditSuccess(String json) {
                dismissWaitingDialog();

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int errCode = jsonObject.getInt("err");
                    if(errCode == 0) {
                        switch (type){
                            // The display and the model repeat the same place-joining rule as the
                            // request above, so the shown text equals what was sent.
                            case R.id.rl_abode:
                                if(event.getValue1().equals(event.getValue2())) {
                                    tv_workplace_conent.setText(item);
                                    mUserInfo.getBaseUserInfo().setAbode(item);
                                }else {
                                    if("海外".equals(event.getValue1())){
                                        tv_workplace_conent.setText(event.getValue1());
                                        mUserInfo.getBaseUserInfo().setAbode(event.getValue1());
                                    }else {
                                        tv_workplace_conent.setText(event.getValue1() + "-" + event.getValue2());
                                        mUserInfo.getBaseUserInfo().setAbode(event.getValue1() + "-" + event.getValue2());
                                    }
                                }
                                changeTextColor(tv_workplace_conent);
                                break;
                            case R.id.rl_annual_income:
                                mUserInfo.getBaseUserInfo().setAnnualIncome(item);
                                tv_annual_income_content.setText(item);
                                changeTextColor(tv_annual_income_content);
                                break;
                            case R.id.rl_belief:
                                mUserInfo.getBaseUserInfo().setBelief(item);
                                tv_belief_content.setText(item);
                                changeTextColor(tv_belief_content);
                                break;
                            case R.id.rl_birthday:
                                mUserInfo.getBaseUserInfo().setBirthday(item);
                                tv_age_content.setText(item);
                                // item always comes from saveBirthday in yyyy-MM-dd form, so parts
                                // 1 and 2 are the month and day. For example, "1990-01-05" gives
                                // getConstellation(1, 5).
                                String[] arr = item.split("-");
                                String constellation = CommonUtil.getConstellation(Integer.parseInt(arr[1]),Integer.parseInt(arr[2]));
                                tv_constellation_content.setText(constellation);
                                tv_constellation_content.setText(constellation);
                             break;
                            case R.id.rl_chidren_status:
                                mUserInfo.getBaseUserInfo().setChildrenStatus(item);
                                tv_children_status_content.setText(item);
                                changeTextColor(tv_children_status_content);
                                break;
                            case R.id.rl_degree:
                                // The model keeps the label here, while the request sent the
                                // numeric code. Later degree clicks match on the row text, not on
                                // this field.
                                mUserInfo.getBaseUserInfo().setEducation(item);
                                tv_degree_content.setText(item);
                                changeTextColor(tv_degree_content);
                                break;
                            case R.id.rl_drink:
                                mUserInfo.getBaseUserInfo().setDrink(item);
                                tv_drink_content.setText(item);
                                changeTextColor(tv_drink_content);
                                break;
                            case R.id.rl_height:
                                // Accepts the height with or without a "cm" suffix. The model
                                // keeps the bare number and the row always shows the suffix, so
                                // "170" and "170cm" both display as "170cm".
                                if (item.contains("cm")) {
                                    tv_height_content.setText(item);
                                    mUserInfo.getBaseUserInfo().setHigh(item.replace("cm", ""));
                                } else {
                                    mUserInfo.getBaseUserInfo().setHigh(item);
                                    tv_height_content.setText(item + "cm");
                                }
                                changeTextColor(tv_height_content);
                                break;
                            case R.id.rl_marry_status:
                                mUserInfo.getBaseUserInfo().setMaritalStatus(item);
                                tv_marital_status_content.setText(item);
                                changeTextColor(tv_marital_status_content);
                                break;
                            case R.id.rl_nationality:
                                mUserInfo.getBaseUserInfo().setNation(item);
                                tv_nationality_content.setText(item);
                                changeTextColor(tv_nationality_content);
                                break;
                            case R.id.rl_nativ_place:
                                if(event.getValue1().equals(event.getValue2()))  {
                                    tv_native_place_content.setText(item);
                                    mUserInfo.getBaseUserInfo().setNative_place(item);
                                }else {
                                    if("海外".equals(event.getValue1())){
                                        tv_native_place_content.setText(event.getValue1());
                                        mUserInfo.getBaseUserInfo().setNative_place(event.getValue1());
                                    }else {
                                        tv_native_place_content.setText(event.getValue1() + "-" + event.getValue2());
                                        mUserInfo.getBaseUserInfo().setNative_place(event.getValue1() + "-" + event.getValue2());
                                    }
                                }
                                changeTextColor(tv_native_place_content);

                                break;
                            case R.id.rl_plan_marry_time:
                                mUserInfo.getBaseUserInfo().setPlanMarryTime(item);
                                tv_expect_wedding_time_content.setText(item);
                                changeTextColor(tv_expect_wedding_time_content);
                                break;
                            case R.id.rl_smoke:
                                mUserInfo.getBaseUserInfo().setSmoke(item);
                                tv_smoke_content.setText(item);
                                changeTextColor(tv_smoke_content);
                                break;
                            case R.id.rl_weight:
                                mUserInfo.getBaseUserInfo().setWeight(item);
                                // The wheel returns the bare number, and the "kg" suffix is added
                                // only for display.
                                tv_weight_content.setText(item + "kg");
                                changeTextColor(tv_weight_content);
                                break;
                        }
                    }else {
                        // A non-zero err shows the server's "msg" field. A reply that is not JSON,
                        // or lacks these fields, is caught below and only logged, so the row stays
                        // unchanged.
                        String msg = jsonObject.getString("msg");
                        ToastUtil.showToast(getActivity(), msg);
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                dismissWaitingDialog();
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    ToastUtil.showToast(getActivity(), MYApplication.getInstance().getString(
                            R.string.no_net_connect));
                } else {
                    ToastUtil.showToast(getActivity(), MYApplication.getInstance().getString(
                            R.string.server_error));
                }
            }
        });
    }

    //接受编辑结果通知
    public void onEventMainThread(EditContentEvent event) {
        // Results from the text editors. Group 0 is this screen. Type 1 is name, 2 is job and 3 is
        // family ranking, matching the navigateToEditName calls; type 4 is WeChat. No request is
        // sent from here; only the local model and row change.
        if (event.getGroupType() == 0) {
            switch (event.getEditType()) {
                //编辑昵称
                case 1:
                    mUserInfo.getBaseUserInfo().setName(event.getContent());
                    tv_name_content.setText(event.getContent());
                    changeTextColor(tv_name_content);
                    break;
                //编辑工作
                case 2:
                    tv_job_content.setText(event.getContent());
                    mUserInfo.getBaseUserInfo().setJob(event.getContent());
                    changeTextColor(tv_job_content);
                    break;
                //编辑排名
                case 3:
                    mUserInfo.getBaseUserInfo().setFamilyRanking(event.getContent());
                    tv_family_ranking_content.setText(event.getContent());
                    changeTextColor(tv_family_ranking_content);
                    break;
                case 4:
                    mUserInfo.getBaseUserInfo().setWechat(event.getContent());
                    tv_wx.setText(event.getContent());
                    changeTextColor(tv_wx);
                    break;

            }
        }
    }

    /**
     * Saves the camera output Uri so a recreated fragment can still find the photo when the camera
     * result arrives.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    /**
     * Paired with the registration in init. Events stop reaching this fragment once its views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts UpdateUserInfoEvent so other EventBus subscribers can reload the profile after this
     * screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new UpdateUserInfoEvent());
    }

    /**
     * Protected so a subclass can supply another popup layout. Any replacement must still contain
     * tv_camera, tv_album and tv_cancel, because showSelectPicWindow looks them up.
     */
    protected int getPicFromLayout() {
        return R.layout.addition_camera_or_pic_layout;
    }

    /**
     * 显示选择头像的弹窗
     */
    public void showSelectPicWindow() {
        // Each call inflates a new popup. Each button first dismisses it, which triggers the
        // dismiss listener that restores the window alpha.
        View content = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
                // The camera opens only after CAMERA permission is granted. The output Uri from
                // the holder is kept in cameraImageUri, because the camera result may return no
                // data.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(EditOrLookProfileFragment.this, REQUEST_CAMERA_AVATAR);
                                cameraImageUri = holder.s;
                            }
                        })
                        .start();
            }
        });

        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
               // The album opens only once WRITE_EXTERNAL_STORAGE is granted. Its result arrives
               // as REQUEST_CODE_SEL_AVATAR.
               AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AlbumUtil.startSystemAlbum(EditOrLookProfileFragment.this, REQUEST_CODE_SEL_AVATAR);
                            }
                        }).start();
            }
        });

        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopupWindow.dismiss();
            }
        });
        avatarPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the activity window to 0.2 alpha while the popup is open. The dismiss listener
        // below sets it back to 1.
        changeBackground(0.2f);
        // A focusable popup receives key events such as Back, and it is not dismissed by touches
        // outside its bounds.
        avatarPopupWindow.setFocusable(true);
        avatarPopupWindow.setOutsideTouchable(false);
        avatarPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        avatarPopupWindow.setBackgroundDrawable(dw);
        // The popup is anchored to the activity's title_bar view and shown at the bottom of the
        // screen.
        avatarPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.title_bar),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, not just this fragment, and reapplies the
     * attributes so the change takes effect.
     */
    private void changeBackground(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 选图、拍照和裁剪的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so imageUri and the shown cover stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // An album pick goes straight to cropping with the returned content Uri.
                case REQUEST_CODE_SEL_AVATAR:
                    if (data.getData() != null) {
                        Uri tempUri = data.getData();
                        startPhotoZoom(tempUri);
                    }
                    break;
                case REQUEST_CAMERA_AVATAR:
                    // When the camera wrote to the Uri it was given, data is usually null, so the
                    // stored cameraImageUri is cropped instead.
                    if(data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    startPhotoZoom(cameraImageUri);
                    break;
                // The crop screen's returned Uri takes priority over the destination chosen in
                // startPhotoZoom. The file is then previewed locally before the upload starts.
                case REQUEST_CODE_CROP_AVATAR:
                    if (data.getData() != null) {
                        imageUri = data.getData();
                    }
                    if (imageUri != null) {
                        duplicateDisplayAvatar = true;
                        final String avatar = ImageUtil.getRealPath(getActivity(), imageUri);
                        //设置头像
                        if (mUserInfo != null && mUserInfo.getBaseUserInfo().getGender() == 0) {
                            ImageLoader.getInstance().displayImage("file:///" + avatar, iv_cover, manAvatarImageOptions);
                        } else {
                            ImageLoader.getInstance().displayImage("file:///" + avatar, iv_cover, womenAvatarImageOptions);

                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(avatar);
                        // The dominant colour is taken from the bitmap, and the upload starts only
                        // once PaletteUtil delivers it. The path and colour then go to the
                        // presenter, which reports back through onUploadAvatarSuccess.
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                presenter.uploadAvatar(avatar, hexColor);
                            }
                        });

                    }
                    break;

                // 裁剪页面返回
                case 6709:
                    // This result is handled only when startPhotoZoom has already set a
                    // destination. The Uri is then replaced by the "output" extra, and the preview
                    // and upload follow the same steps as the case above.
                    if (imageUri != null) {
                        imageUri = (Uri)data.getParcelableExtra("output");
                        duplicateDisplayAvatar = true;
                        final String avatar = ImageUtil.getRealPath(getActivity(), imageUri);
                        if (mUserInfo != null && mUserInfo.getBaseUserInfo().getGender() == 0) {
                            ImageLoader.getInstance().displayImage("file:///" + avatar, iv_cover, manAvatarImageOptions);
                        } else {
                            ImageLoader.getInstance().displayImage("file:///" + avatar, iv_cover, womenAvatarImageOptions);

                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(avatar);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                presenter.uploadAvatar(avatar, hexColor);
                            }
                        });
                    }
                    break;

            }
        }
    }

    /**
     * 跳转裁剪图片
     */
    private void startPhotoZoom(Uri uri) {
        //拿到剪切数据的路径
        File file = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        // Each crop writes to a new file named after the current time in milliseconds. This Uri is
        // also what the crop results fall back on.
        imageUri = Uri.fromFile(file);

        // The crop screen gets the source and destination, and its result returns to this
        // fragment's onActivityResult.
        Navigetor.navigateToCropPhoto(EditOrLookProfileFragment.this,uri,imageUri);

    }


    /**
     * Second upload step. The uploaded URL and its colour are passed to relativeToPerson, which
     * reports back through commitUrlDataSuccess.
     */
    @Override
    public void onUploadAvatarSuccess(String url, String color) {
        presenter.relativeToPerson(url, color);
    }

    @Override
    public void commitUrlDataSuccess(String url) {

        // Final step. The stored login user takes the new avatar URL, the application reloads its
        // cached login user, and a CoverChangeEvent is posted for every subscriber, including this
        // fragment.
        LoginUser loginUser = LoginUserDao.getInstance().getLoginUser();
        Log.e("updateAvatar","before" + loginUser.getAvatar());
        loginUser.setAvatar(url);
        LoginUserDao.getInstance().update(loginUser);
        MYApplication.getInstance().resetLoginUser();
        Log.e("updateAvatar","after" + MYApplication.getInstance().getLoginUser().getAvatar());
        Log.e("updateAvatar",url);
        ToastUtil.showToast(getActivity(), getResources().getString(R.string.cover_upload_success));
        EventBus.getDefault().post(new CoverChangeEvent(url, ""));
        dismissWaitingDialog();
    }



    /**
     * Factory that puts userInfo into the arguments under EXTRA_KEY_USER. Arguments survive
     * fragment recreation, which is why onViewCreated reads the user from them.
     */
    public static Fragment getInstance(UserInfo userInfo) {
        Fragment fragment = new EditOrLookProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable(EditOrLookProfileFragment.EXTRA_KEY_USER, userInfo);
        fragment.setArguments(args);
        return fragment;
    }

}
