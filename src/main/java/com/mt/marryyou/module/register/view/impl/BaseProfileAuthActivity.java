/*
 * Drives the profile-completion screen, where the user enters nickname, gender, birthday, annual
 * income and abode and attaches up to two photos. On creation it lays out the form, logs into the
 * HX chat service, updates the JPush alias, and fills the form from the cached owner user or from
 * a token login. Pickers are dialog fragments that post a WheelViewEvent with group 4 back through
 * EventBus, and the matching onEventMainThread handler copies the value into its TextView.
 * Submitting runs validate(), which builds the PersonProfileRequest that commitData hands to the
 * presenter. Once the commit succeeds, the avatar upload screen opens.
 */
package com.mt.marryyou.module.register.view.impl;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.HxApi;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dialog.DatePickerPopupWindow;
import com.mt.marryyou.common.dialog.GenderSelectDialogFragment;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.FinishActivityEvent;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.register.AbodeDialogFragment;
import com.mt.marryyou.module.register.ContentSeleteFragment;
import com.mt.marryyou.module.register.UploadAvatarActivity;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.event.FinishBaseProfileActivityEvent;
import com.mt.marryyou.module.register.presenter.BaseProfileAuthPresenter;
import com.mt.marryyou.module.register.request.PersonProfileRequest;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.BaseProfileAuthView;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.UmengEvent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 基本资料
 */
public class BaseProfileAuthActivity extends BasePhotoActivity<BaseProfileAuthView, BaseProfileAuthPresenter> implements BaseProfileAuthView, AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    /**
     * Holds the open birthday popup so that a second tap can dismiss it before a new one is
     * created.
     */
    PopupWindow datePickerPopup;
    @BindView(R.id.iv_sample_photo_2)
    ImageView iv_sample_photo_2;
    @BindView(R.id.tv_photo_tip)
    TextView tv_photo_tip;
    private ContentSeleteFragment dialogFragment;
    private AbodeDialogFragment abodeDialog;
    /**
     * Built only by validate() when every field is filled; commitData passes this instance to the
     * presenter, so it must not be read before a successful validate().
     */
    private PersonProfileRequest request;
    /**
     * Snapshot of the nickname taken before each edit; onTextChanged writes it back to undo an
     * edit that breaks a rule.
     */
    private String beforeTextChanged;
    WheelViewLocationDialog wheelViewLocationDialog;
    /**
     * Photo limit for the grid, counting real photos only; the add slot fills the last cell while
     * fewer than two photos are present.
     */
    private static final int MAX_COUNT = 2;
    private Handler mHandler = new Handler();
    /**
     * Photo list whose upload progress onUploadPhotosSuccess checks before it commits the form.
     */
    List<StatefulPhotoModel> uploadPhotoModels = new ArrayList<>();
    private boolean genderTip = true;
    MyTipDialog tipDialog;
    WheelViewDialog wheelViewDialog;
    GenderSelectDialogFragment genderSelectDialogFragment;

    @Override
    public void setTitle() {
        tvTitle.setText("完善基本资料");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public BaseProfileAuthPresenter createPresenter() {
        return new BaseProfileAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_base_profile_auth);
        init();
        //登录环信
        loginHx();
    }

    /**
     * If the chat SDK is already logged in, the groups and conversations are loaded instead of
     * logging in again.
     */
    private void loginHx() {
        if (!DemoHXSDKHelper.getInstance().isLogined()) {
            HxApi.login(MYApplication.getInstance().getHxUsername(), MYApplication.getInstance().getHxPwd());
        } else {
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
        }

        //JPush 别名更换
        final String hxUsername = MYApplication.getInstance().getHxUsername();
        // The stored alias lets the JPush call be skipped when it already matches the HX username.
        String jpushAlias = readPreference("preference_key_jpush_alias");
        if (!hxUsername.equals(jpushAlias)) {
            JPushInterface.setAlias(getApplicationContext(), hxUsername, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    // A result code of 0 means JPush accepted the alias, and only then is it
                    // saved; after a failure the preference stays unchanged, so the next visit
                    // tries again.
                    if (i == 0) {
                        writePreference("preference_key_jpush_alias", hxUsername);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the user must choose in the confirm dialog.
        showConfirmDialog();
    }

    /**
     * Records the back analytics events each time the dialog opens, then shows a two-button dialog
     * and attaches its parameters afterwards.
     */
    private void showConfirmDialog() {
        //统计返回事件
        EventUtil.Register.back(this);
        EventUtil.NewAdd.profileBack(this);

        //发送一条确认对话
        tipDialog = new MyTipDialog();
        tipDialog.show(getSupportFragmentManager(),MyTipDialog.class.getSimpleName());
        DialogParams params = new DialogParams();
        params.setMsg("就只差一小步就能跟心仪的人聊天了 真的要放弃吗？");
        params.setLeftBtnName("狠心放弃");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Giving up clears the chat login, the app login, the cached owner user and box
                // info, then returns to the start screen.
                DemoHXSDKHelper.getInstance().logout(true, null);
                MYApplication.getInstance().logout();
                MYApplication.getInstance().setOwerUser(null);
                MYApplication.getInstance().setOwnBoxInfo(null);
                Navigetor.navigateToStart(BaseProfileAuthActivity.this);
            }
        });
        params.setRightBtnName("继续完善");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing only closes the dialog and leaves every field as it was.
                tipDialog.dismiss();
            }
        });
        tipDialog.setDialogParams(params);
    }

    private void init() {
        // Registration is undone in onDestroy; the four onEventMainThread methods receive events
        // only while the activity is registered.
        EventBus.getDefault().register(this);
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = s.toString();
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting all the text skips every check, so an empty nickname is caught later by
                // validate().
                if (TextUtils.isEmpty(s.toString())){
                    return;
                }

                //不允许表情
                if (CommonUtil.containsEmoji(s.toString())) {
                    // Restoring the earlier text calls this watcher again, and the restored text
                    // is checked like any other.
                    et_nickname.setText(beforeTextChanged);
                    ToastUtil.showToast(BaseProfileAuthActivity.this,"不能输入非法字符");
                    return;
                }

                //不允许其他乱码
                if (!CommonUtil.isQualifiedName(s.toString())) {
                    // Removes spaces, then drops every character that is not a CJK ideograph, a
                    // Latin letter, a digit or punctuation.
                    String newStr = s.toString().replaceAll(" ", "").replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9\\p{P}]", "");
                    et_nickname.setText(newStr);
                    ToastUtil.showToast(BaseProfileAuthActivity.this,"不能输入非法字符");
                    return;
                }

                // Chinese characters count double against a budget of 16. For example, 8 Chinese
                // characters give 16 and are accepted, while 7 Chinese plus 3 letters give 17 and
                // are reverted.
                int countChinese = CommonUtil.countChinese(s.toString());
                int countOthers = s.toString().length() - countChinese;
                if (countChinese*2 + countOthers > 16) {
                    ToastUtil.showToast(BaseProfileAuthActivity.this, "字数超过限制");
                    et_nickname.setText(beforeTextChanged);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Keeps the cursor at the end after each change, including the programmatic
                    // setText calls above; any exception is caught and printed rather than thrown.
                    et_nickname.setSelection(s.toString().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Runs after layout, because the image width is 0 before it is measured; the tip then
        // takes the same width as the sample photo.
        iv_sample_photo_2.post(new Runnable() {
            @Override
            public void run() {
                int width = iv_sample_photo_2.getWidth();
                ViewGroup.LayoutParams lp = tv_photo_tip.getLayoutParams();
                lp.width = width;
                tv_photo_tip.setLayoutParams(lp);
            }
        });
        // A cached owner user fills the form at once. Without one, a token login is started unless
        // the screen came from registration, in which case the form stays empty.
        boolean fromRegister = getIntent().getBooleanExtra(EXTRA_KEY_FROM_REGISTER, false);
        if (MYApplication.getInstance().getOwerUser() != null) {
            setupInfo();
        }else if (!fromRegister){
            tokenLogin();
        }

        // The tip shows only when no photo was loaded; this check runs before the add slot is
        // appended.
        if (mPhotosAdapter.getCount() == 0) {
            //没有图片
            tv_photo_tip.setVisibility(View.VISIBLE);
        } else {
            tv_photo_tip.setVisibility(View.GONE);
        }
        mPhotosAdapter.setTextColor(Color.parseColor("#ff111111"));
        // The add slot is appended last, and only while the limit is not reached. Other code
        // relies on it being the final item.
        if (mPhotosAdapter.getCount() < MAX_COUNT) {
            mPhotosAdapter.add(addSpm);
        }
        mGvPhotos.setOnItemClickListener(this);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public static final String EXTRA_KEY_FROM_REGISTER = "extra_key_from_register";
    /**
     * Copies the owner user's base info into the form. Empty strings leave the nickname, birthday
     * and income untouched, while abode is always set.
     */
    private void setupInfo() {
        String nickname = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getName();
        MYApplication.getInstance().getOwerUser().getBaseUserInfo().getPlanMarryTime();
        String birthday = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getBirthday();
        int gender = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getGender();
        String annualIncome = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getAnnualIncome();
        if (!TextUtils.isEmpty(annualIncome)) {
            tv_annual_income.setText(annualIncome);
        }

        if (!TextUtils.isEmpty(nickname)) {
            et_nickname.setText(nickname);
        }

        if (!TextUtils.isEmpty(birthday)) {
            tv_birthday.setText(birthday);
        }


        setGender(gender);
        String abode = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getAbode();
        tv_abode.setText(abode);
        // Each identity photo becomes a grid item whose path is its image URL, and each is flagged
        // for a watermark.
        if (MYApplication.getInstance().getOwerUser().getBaseUserInfo().getIdentityInfo() != null) {
            List<Photo> photoModels = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getIdentityInfo().getIdentityPhotos();
            if (photoModels != null && !photoModels.isEmpty()) {
                for (int i = 0; i < photoModels.size(); i++) {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(photoModels.get(i).getImg().getUrl());
                    StatefulPhotoModel spm = new StatefulPhotoModel(photoModel);
                    spm.setNeedWatermark(true);
                    mPhotosAdapter.add(spm);
                }
            }
        }
    }

    /**
     * Codes 0 and 1 show 男 and 女, and any other value leaves the label as it is.
     */
    private void setGender(int gender) {
        switch (gender) {
            case -1://游客
                // For a visitor (-1), the gender saved by onCommitDataSuccess is used, defaulting
                // to "0". A stored -1 is mapped to 0, so the recursive call always hits a concrete
                // case: a stored "1" displays 女.
                String genderS = readPreference("visitor_gender", "0");
                int parseInt = Integer.parseInt(genderS);
                setGender(parseInt == -1 ? 0 : parseInt);
                return;
            case 0:
                tv_gender.setText("男");
                break;
            case 1:
                tv_gender.setText("女");
                break;
            default:
                break;
        }
    }

    private void tokenLogin() {
        presenter.tokenLogin();
    }

    /**
     * Caches the logged-in user and rebuilds the photo grid. The trailing add slot is removed
     * first so that setupInfo's photos go before it; the tip visibility and the add slot are then
     * recomputed.
     */
    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        MYApplication.getInstance().setOwerUser(loginResponse.getLoginUser());
        if (mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.remove(mPhotosAdapter.getCount() - 1);
        }
        setupInfo();
        tv_photo_tip.setVisibility(mPhotosAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        if (mPhotosAdapter.getCount() < MAX_COUNT) {
            mPhotosAdapter.add(addSpm);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Every photo passed in is marked for a watermark, matching the flag set on server photos in
     * setupInfo and preview.
     */
    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel){
        statefulPhotoModel.setNeedWatermark(true);
    }

    private void showDataPicDialog() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate;
        try {
            myDate = sdf.parse("1990-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
            myDate = new Date();
        }
        calendar.setTime(myDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dlg = new DatePickerDialog(this, this, year, month, day);
        dlg.show();
    }

    /**
     * Replaces any open location dialog. The view id is passed as args_type and 4 as args_group,
     * and both come back in the WheelViewEvent that sets the abode.
     */
    private void showLocationDialog(int type) {
        if (wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle b = new Bundle();
        b.putInt("args_type", type);
        b.putInt("args_group", 4);
        wheelViewLocationDialog.setArguments(b);
        wheelViewLocationDialog.show(getSupportFragmentManager(), WheelViewLocationDialog.class.getSimpleName());
    }


    /**
     * The current birthday text, which may be empty, is passed so that the popup can open on the
     * date already shown.
     */
    private void showDatePickerPopup() {
        if (null != datePickerPopup) {
            datePickerPopup.dismiss();
        }
        String birdayStr = tv_birthday.getText().toString().trim();
        datePickerPopup = new DatePickerPopupWindow(this,birdayStr);
        datePickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The rl_ ids come from the rows that wrap each field; tapping a row opens that field's
     * editor.
     */
    @OnClick({R.id.rl_nickname, R.id.rl_gender, R.id.rl_birthday, R.id.tv_commit, R.id.rl_annual_income, R.id.rl_abode, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_nickname:
                et_nickname.setFocusable(true);
                et_nickname.requestFocus();
                // Focus is requested before the keyboard is toggled so that it opens for the
                // nickname field.
                showOrHideKeyBoard();
                break;
            case R.id.rl_gender:
                showGenderSelectDialog();
                break;
            case R.id.rl_birthday:
                // The keyboard is hidden first because the popup is anchored to the bottom of the
                // window, where the keyboard would sit.
                hideKeyBoard();
                showDatePickerPopup();
                break;
            case R.id.rl_annual_income:
                // Income choices come from a string array resource and are sent with an empty
                // unit.
                String[] arr = getResources().getStringArray(R.array.annual_income_array);
                ArrayList<String> annualIncomeDatas = new ArrayList<>(Arrays.asList(arr));
                showWheelViewDialog(annualIncomeDatas, R.id.rl_annual_income, "");
                break;
            case R.id.rl_abode:
                showLocationDialog(R.id.rl_abode);
                break;
            case R.id.tv_commit:
                commitData();
                break;
            case R.id.tv_left:
                showConfirmDialog();
                break;
            default:
                break;
        }


    }

    /**
     * A single dialog instance is created once and reused for every tap.
     */
    private void showGenderSelectDialog() {
        if (genderSelectDialogFragment == null){
            genderSelectDialogFragment = new GenderSelectDialogFragment();
        }
        genderSelectDialogFragment.show(getSupportFragmentManager(),GenderSelectDialogFragment.class.getSimpleName());
    }

    /**
     * Arguments follow the same group-4 and type-id pattern as the location dialog, with the
     * choices sent under args_data1.
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit) {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", resId);
        bundle.putInt("args_group", 4);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", wheelViewDatas);
        wheelViewDialog.setArguments(bundle);
        wheelViewDialog.show(getSupportFragmentManager(), WheelViewDialog.class.getSimpleName());
    }

    private void uploadPhoto() {
        if (validate()) {
            //统计提交信息事件
            EventUtil.Register.commitInfo(this);

            uploadPhotoModels.clear();
            int count = mPhotosAdapter.getCount();
            if (mPhotosAdapter.contains(addSpm)) {
                count = mPhotosAdapter.getCount() - 1;
            }
            List<StatefulPhotoModel> statefulPhotoModels = mPhotosAdapter.getData();
            boolean flag = true;
            for (int i = 0; i < count; i++) {
                if (statefulPhotoModels.get(i).getPhotoModel().getOriginalPath().startsWith("http")) {
                    File file = ImageLoader.getInstance().getDiskCache().get(statefulPhotoModels.get(i).getPhotoModel().getOriginalPath());
                    if (file != null && file.exists()) {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setOriginalPath(file.getPath());
                        StatefulPhotoModel newStatefulPhotoModel = new StatefulPhotoModel(photoModel);
                        uploadPhotoModels.add(newStatefulPhotoModel);
                    } else {
                        ToastUtil.showToast(this, "图片加载失败，请重试");
                        flag = false;
                    }
                } else {
                    uploadPhotoModels.add(statefulPhotoModels.get(i));
                }
            }

            if (flag) {
                presenter.uploadPhoto(uploadPhotoModels);
            }
        }
    }


    /**
     * Checks the fields in order (nickname, gender, birthday, income, abode) and shows a toast for
     * the first empty one, so at most one message appears. It returns true only when all five are
     * filled and a login user exists.
     */
    private boolean validate() {
        boolean flag = false;
        String nickname = et_nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast(this, "昵称不能为空");
        } else {
            String gender = tv_gender.getText().toString().trim();
            if (TextUtils.isEmpty(gender)) {
                ToastUtil.showToast(this, "性别不能为空");
            } else {
                String birthday = tv_birthday.getText().toString().trim();
                if (TextUtils.isEmpty(birthday)) {
                    ToastUtil.showToast(this, "出生日期不能为空");
                } else {
                    String annualIncome = tv_annual_income.getText().toString().trim();
                    if (TextUtils.isEmpty(annualIncome)) {
                        ToastUtil.showToast(this, "年收入不能为空");
                    } else {
                        String abode = tv_abode.getText().toString().trim();

                        if (TextUtils.isEmpty(abode)) {
                            ToastUtil.showToast(this, "工作生活在不能为空");
                        } else {
                            request = new PersonProfileRequest();
                            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
                            // With no login user the session is cleared, a LogoutEvent is posted
                            // and the start screen opens, and the method returns false.
                            if (loginUser == null) {
                                MYApplication.getInstance().logout();
                                EventBus.getDefault().post(new LogoutEvent());
                                Navigetor.navigateToStart(this);

                            } else {
                                // Income and abode are saved to preferences on every successful
                                // validation, before anything is sent to the server.
                                writePreference("user_abode", abode);
                                writePreference("user_annual_income", annualIncome);

                                request.setToken(loginUser.getToken());
                                request.setName(nickname);
                                request.setGender(gender);
                                request.setAbode(abode);
                                request.setBirthday(birthday);
                                request.setAnnualIncome(annualIncome);
                                flag = true;
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }


    @Override
    public int getAdapterLayout() {
        return R.layout.item_base_photo;
    }


    /**
     * Lets other screens close this one through the event bus; isFinishing stops a second finish
     * call.
     */
    public void onEventMainThread(FinishActivityEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }


    public void onEventMainThread(FinishBaseProfileActivityEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }

    /**
     * Events from other groups are ignored, so pickers on other screens do not fill this form; the
     * type is the id of the row that opened the picker.
     */
    public void onEventMainThread(WheelViewEvent event) {
        if (event.getGroup() != 4){
            return;
        }
        switch (event.getType()) {
            case R.id.rl_birthday:
                tv_birthday.setText(event.getValue1());
                break;
            case R.id.rl_annual_income:
                tv_annual_income.setText(event.getValue1());
                break;
            case R.id.rl_abode:
                String item;
                // Two equal location parts are shown once, and different parts are joined with a
                // hyphen. For example, "A" and "B" give "A-B", while "A" and "A" give "A".
                if (event.getValue1().equals(event.getValue2())) {
                    item = event.getValue1();
                } else {
                    item = event.getValue1() + "-" + event.getValue2();
                }
                tv_abode.setText(item);
                break;
            case R.id.rl_gender:
                tv_gender.setText(event.getValue1());
                // Warns that gender cannot be changed later each time a gender is picked.
                ToastUtil.showToast(this,"性别选择之后将无法修改，请慎重。");
                break;
        }
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
        // Validation runs first so that a retry of a failed photo is blocked, with a toast, while
        // any field is empty.
        if (validate()) {
            List<StatefulPhotoModel> list = new ArrayList<>();
            list.add(item);
            presenter.uploadPhoto(list);
        }
    }

    /**
     * After a preview deletes a photo at that position, the add slot is appended again if it is
     * missing. For example, 2 photos with no slot become 1 photo plus the slot.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        mPhotosAdapter.remove(event.getPosition());
        if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.add(addSpm);
        }
    }

    @Override
    public int getMaxCount() {
        return MAX_COUNT;
    }

    /**
     * A count of one here is treated as the empty state, which shows the tip, before the base
     * class updates the grid.
     */
    @Override
    public void showOrHideGv() {
        if (mPhotosAdapter.getCount() == 1) {
            tv_photo_tip.setVisibility(View.VISIBLE);
        } else {
            tv_photo_tip.setVisibility(View.GONE);
        }
        super.showOrHideGv();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    /**
     * Nothing happens until every photo in uploadPhotoModels has finished. Then the form is
     * committed only if all photos succeeded; otherwise the waiting dialog is closed and the
     * failed items stay visible.
     */
    @Override
    public void onUploadPhotosSuccess() {
        if (isUploadFinish(uploadPhotoModels)) {
            if (isAllUploaded(uploadPhotoModels)) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void commitData() {
        // Validation is repeated so that request holds the current field values, and the analytics
        // event is sent only for a valid submit.
        if (validate()) {
            UmengEvent.BasicProfile.commit(getContext());
            presenter.commitData(request);
        }
    }

    @Override
    public void onCommitDataSuccess() {

        dismissWaitingDialog();

        // Saves the chosen gender as "0" or "1", the form setGender reads for visitors.
        if (tv_gender.getText().toString().trim().equals("男")) {
            writePreference("visitor_gender", "0");
        } else {
            writePreference("visitor_gender", "1");
        }

        // Opens the avatar step without finishing this activity; the finish events close it later.
        UploadAvatarActivity.start(this);
    }

    @Override
    public void onUploadCoverSuccess(String url, String color) {

    }

    @Override
    public void setToCoverSuccess(String url) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the last cell while the add slot is present opens the picker with the number of
        // free places. For example, 1 photo plus the slot gives a count of 2, so 2 - 2 + 1 = 1
        // photo may be chosen.
        if (position == mPhotosAdapter.getCount() - 1 && mPhotosAdapter.contains(addSpm)) {
            hideKeyBoard();
            showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + 1);
        } else {
            preview(position);
        }
    }

    /**
     * Builds the preview list from real photos only, leaving out the trailing add slot. Each photo
     * is flagged for a watermark, and the list is sent with the tapped position and type 1.
     */
    @Override
    protected void preview(int position) {
        Bundle bundle = new Bundle();

        photoModels = new ArrayList<>();
        int count = mPhotosAdapter.getCount();
        if (mPhotosAdapter.contains(addSpm)) {
            count = mPhotosAdapter.getCount() - 1;
        }
        for (int i = 0; i < count; i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(mPhotosAdapter.getData().get(i).getPhotoModel());
            myPhotoModel.setNeedWatermark(true);
            photoModels.add(myPhotoModel);
        }

        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", position);
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, bundle);
    }
}
