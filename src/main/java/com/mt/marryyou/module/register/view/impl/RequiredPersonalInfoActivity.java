/*
 * Collects a new member's required profile (cover photo, height, native place, planned marriage
 * time, job, self-introduction and at least one gallery photo) and submits it in two stages.
 * Picker dialogs and the job editor report choices back through EventBus events, and each handler
 * calls enableSubmitBtn so the submit button tracks checkInputComplete. Pressing submit runs
 * validateCharmData, then uploadPics sends the gallery photos plus the cover to the presenter. The
 * upload callbacks call commitCharmData once every picture is done, and commitDataSuccess records
 * completion and closes the screen. The cover model, the photo adapter (with its "add" placeholder
 * tile kept last) and the isAddCover flag are shared across these steps and decide how activity
 * results are routed.
 */
package com.mt.marryyou.module.register.view.impl;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.dialog.WheelViewLocationDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.MainActivity;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.EditContentEvent;
import com.mt.marryyou.module.register.AbodeDialogFragment;
import com.mt.marryyou.module.register.adapter.PhotosAdapter;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.presenter.CharmPresenter;
import com.mt.marryyou.module.register.request.CharmRequest;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.CharmView;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.UmengEvent;
import com.mt.marryyou.widget.LimitedEditText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own CharmView, so the presenter's progress, upload and login callbacks land in the
 * methods below. It also handles gallery taps, retry taps on failed uploads and date picks.
 */
public class RequiredPersonalInfoActivity extends BasePhotoActivity<CharmView, CharmPresenter>
        implements CharmView, PhotosAdapter.OnUploadErrorClickListener, AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Gallery capacity, with the add placeholder counted as a slot. With 3 photos plus the
     * placeholder (count 4), tapping the placeholder allows 9 - 4 + 1 = 6 more picks.
     */
    public static final int MAX_IMAGE_COUNT = 9;
    /**
     * Request code for the crop screen started by startPhotoZoom; onActivityResult matches on it
     * only while isAddCover is true.
     */
    private static final int REQUEST_CODE_CROP_AVATAR = 0x402;
    private static final String TAG = "RequiredPersonalInfoActivity";
    public static final File CAMERA_IMAGE_FILE_DIR = new File(Environment.getExternalStorageDirectory(), "photo");
    /**
     * Placeholder options for a male user (gender 0). Images are cached on disk but not in memory,
     * and uploadPics depends on that disk cache to find a remote cover as a local file.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_defualt_100_man).showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man).bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(true).cacheInMemory(false).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Same as manimageOptions, but with the female default picture; chosen whenever
     * loginUser.getGender() is not 0.
     */
    public static DisplayImageOptions womenimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_100_woman).showImageOnLoading(R.drawable.my_default_100_woman)
            .showImageOnFail(R.drawable.my_default_100_woman).bitmapConfig(Bitmap.Config.ARGB_8888).cacheInMemory(false)
            .considerExifParams(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Target file of the current crop, set by startPhotoZoom before the crop screen opens. The
     * crop result handlers read it and may replace it with the URI the result returns.
     */
    private Uri imageUri;
    private String beforeTextChanged;
    /**
     * Self-introduction text; init limits it to 800 and re-evaluates the submit button on every
     * input.
     */
    @BindView(R.id.et_about_me)
    LimitedEditText etAboutMe;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_plan_marry_time_content)
    TextView tv_plan_marry_time_content;
    @BindView(R.id.tv_high_content)
    TextView tv_high_content;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;
    @BindView(R.id.bg_avatar_nopass)
    TextView bg_avatar_nopass;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    @BindView(R.id.tv_abode_conent)
    TextView tv_abode_conent;
    @BindView(R.id.tv_plan_marry_time)
    TextView tv_plan_marry_time;
    @BindView(R.id.tv_native_content)
    TextView tv_native_content;
    @BindView(R.id.tv_high)
    TextView tv_high;

    @BindView(R.id.tv_annual_income_content)
    TextView tv_annual_income_content;

    /**
     * Intent extra naming the caller. Only the value "Mine" changes behaviour: commitDataSuccess
     * then navigates to the main screen on that tab.
     */
    public static final String INTENT_FROM = "intent_from";

    /**
     * May become null when the extra is absent; every comparison uses "Mine".equals(...), so null
     * is harmless.
     */
    private String mIntentFrom = "";


    /**
     * Hint shown over the cover while no real cover is set; each path that sets or clears the
     * cover also toggles it.
     */
    @BindView(R.id.ll_avatar_tip)
    LinearLayout tv_avatar_tip;
    //地址
    private AbodeDialogFragment abodeDialog;
    PopupWindow datePickerPopup;
    /**
     * Date dialog created by showDataPicDialog with this activity as its OnDateSetListener.
     */
    DatePickerDialog dlg;

    /**
     * The right-hand title text doubles as the submit button; its enabled state and colour are
     * managed by enableSubmitBtn.
     */
    @Override
    public void setTitle() {
        tvTitle.setText("完善资料");
        tvRight.setText("提交");
    }

    /**
     * init must run after setContentView because it writes into the bound views. enableSubmitBtn
     * runs after init so the button reflects any prefilled values. The left title button goes
     * through onBackPressed, so leaving always asks for confirmation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_required_personal_info);
        LogUtils.e(TAG, "onCreate");
        init();
        enableSubmitBtn();
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Asks the presenter to log in again with the stored token; the login callbacks below
        // update the cover from the fresh user data.
        presenter.tokenLogin();
    }

    @NonNull
    @Override
    public CharmPresenter createPresenter() {
        return new CharmPresenter();
    }

    /**
     * Fills the form from the logged-in user, stored preferences and the cached owner profile. It
     * registers for EventBus events, which onDestroy undoes. It then resets the gallery to just
     * the add placeholder.
     */
    private void init() {
        mIntentFrom = getIntent().getStringExtra(INTENT_FROM);
        EventBus.getDefault().register(this);
        loginUser = MYApplication.getInstance().getLoginUser();
        String url = loginUser.getAvatar();

        if (!TextUtils.isEmpty(url)) {
            // Avatars whose URL contains "woman.png" or "man.png" are treated as default pictures:
            // they keep the tip visible and do not count as a cover. A real avatar is shown and
            // becomes the cover model.
            if (!loginUser.getAvatar().contains("woman.png") && !loginUser.getAvatar().contains("man.png")) {
                if (loginUser.getGender() == 0) {
                    ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(), iv_cover, manimageOptions);
                } else {
                    ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(), iv_cover, womenimageOptions);
                }
                PhotoModel model = new PhotoModel();
                model.setOriginalPath(MYApplication.getInstance().getLoginUser().getAvatar());
                // The cover model holds a remote URL here; uploadPics later swaps it for the
                // disk-cached file before uploading.
                coverStatefulPhotoModel = new StatefulPhotoModel(model);
                tv_avatar_tip.setVisibility(View.GONE);
            } else {
                tv_avatar_tip.setVisibility(View.VISIBLE);
            }
        }
        // Planned marriage time has no preference fallback, so it stays empty unless the owner
        // profile supplies it.
        String planMarryTime = "";
        readPreference("user_birthday");
        String high = readPreference("user_high");
        String annualIncome = readPreference("user_annual_income");
        String abode = readPreference("user_abode");
        String aboutMe = readPreference("user_about_me");
        UserInfo userInfo = MYApplication.getInstance().getOwerUser();
        // When the owner profile has base info, its values replace every preference value, even
        // ones it leaves empty.
        if (userInfo != null && userInfo.getBaseUserInfo() != null) {
            planMarryTime = userInfo.getBaseUserInfo().getPlanMarryTime();
            MYApplication.getInstance().getOwerUser().getBaseUserInfo().getBirthday();
            high = userInfo.getBaseUserInfo().getHigh();
            annualIncome = userInfo.getBaseUserInfo().getAnnualIncome();
            abode = userInfo.getBaseUserInfo().getAbode();
            aboutMe = userInfo.getBaseUserInfo().getAboutMe();
        }
        if (!TextUtils.isEmpty(planMarryTime)) {
            tv_plan_marry_time_content.setText(planMarryTime);
        }
        // A height of "0" means unset and leaves the label blank; "172" is shown as "172cm".
        if (!TextUtils.isEmpty(high) && !"0".equals(high)) {
            tv_high_content.setText(high + "cm");
        }
        if (!TextUtils.isEmpty(annualIncome)) {
            tv_annual_income_content.setText(annualIncome);
        }
        if (!TextUtils.isEmpty(abode)) {
            tv_abode_conent.setText(abode);
        }
        // 800 matches the word-count ceiling that validateCharmData enforces through
        // SystemUtil.statisticsWordCount.
        etAboutMe.setMaxLength(800);
        etAboutMe.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String text) {
                enableSubmitBtn();
            }
        });
        if (!TextUtils.isEmpty(aboutMe)) {
            etAboutMe.setText(aboutMe);
        }
        // The placeholder must stay the last item. onItemClick, uploadPics and validateCharmData
        // all treat the final position as the add tile whenever the adapter contains addSpm.
        mPhotosAdapter.clear();
        mPhotosAdapter.add(addSpm);
        mGvPhotos.setOnItemClickListener(this);
    }

    /**
     * Enabled shows white text and disabled shows grey, so the user can see when
     * checkInputComplete passes.
     */
    private void enableSubmitBtn() {
        if (checkInputComplete()) {
            tvRight.setEnabled(true);
            tvRight.setTextColor(Color.WHITE);
        } else {
            tvRight.setEnabled(false);
            tvRight.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Called after gallery changes, such as a deletion, so the submit button follows the photo
     * count.
     */
    @Override
    public void showOrHideGv() {
        super.showOrHideGv();
        enableSubmitBtn();
    }

    /**
     * A silent form of validateCharmData used only to enable the button. It checks the cover,
     * height, native place, planned time, job and self-introduction in that order, then the
     * photos. It does not run the emoji or length checks, so an enabled button can still fail
     * validation. Annual income and abode are not required.
     */
    private boolean checkInputComplete() {
        boolean isCompleteInput = false;
        String aboutMe = etAboutMe.getText().toString().trim();
        if (coverStatefulPhotoModel != null) {

            String high = tv_high_content.getText().toString().trim();
            if (TextUtils.isEmpty(high)) {
                return isCompleteInput;
            }
            String nativePlace = tv_native_content.getText().toString().trim();
            if (TextUtils.isEmpty(nativePlace)) {
                return isCompleteInput;
            }
            String planMarryTime = tv_plan_marry_time_content.getText().toString().trim();
            if (TextUtils.isEmpty(planMarryTime)) {
                return isCompleteInput;
            }
            String job = tv_job_content.getText().toString().trim();
            if (TextUtils.isEmpty(job)) {
                return isCompleteInput;
            }

            if (TextUtils.isEmpty(aboutMe)) {
                return isCompleteInput;
            }

        } else {
            return isCompleteInput;
        }
        // Photos count as present when the placeholder is absent (a full gallery of 9) or the
        // adapter holds more than one item. For example, [p1, add] gives count 2 and passes, while
        // [add] alone fails.
        if (mPhotosAdapter.getData() == null || mPhotosAdapter.getData().isEmpty()) {
            return isCompleteInput;
        } else {
            if (!mPhotosAdapter.contains(addSpm) || mPhotosAdapter.getCount() != 1) {
                isCompleteInput = true;
            }
        }
        return isCompleteInput;
    }

    /**
     * Leaves out the call to super, so no view or fragment state is saved into outState for this
     * activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * On KitKat and later, tints the status bar a dark colour through SystemBarTintManager.
     */
    private void setStatusbarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(Color.parseColor("#1a191f"));
        }
    }

    /**
     * Builds the add tile. Its path uses a "drawable:" prefix that points at a bundled resource
     * rather than a file, and it is marked as needing no watermark.
     */
    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:icon_happiness_add";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    /**
     * Does not call super, so back never closes the screen directly; only the dialog's confirm
     * button finishes it.
     */
    @Override
    public void onBackPressed() {
        showTipDialog();
    }

    MyTipDialog tipDialog;

    /**
     * A new dialog is created on each call. Cancel only dismisses it. Confirm dismisses it and
     * finishes the activity, discarding everything entered.
     */
    private void showTipDialog() {
        tipDialog = new MyTipDialog();
        tipDialog.show(getSupportFragmentManager(), "MyTipDialog");
        String msg = "认真对待爱情，才会被认可！完善资料才能与Ta互动，确定放弃？";
        tipDialog.setMsg(msg);
        tipDialog.setLeftButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        tipDialog.setRightButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                finish();
            }
        });
    }

    private void showDatePickerPopup() {
    }

    /**
     * Recreated on every showSelectCoverWindow call; the camera, album and cancel handlers dismiss
     * the current instance.
     */
    private PopupWindow coverPopupWindow;
    /**
     * Routes onActivityResult. When true, camera, album and crop results become the cover here;
     * when false, they go to the base class for the gallery. Cover taps set it and the add-tile
     * tap clears it.
     */
    private boolean isAddCover;

    @Override
    public int getMaxCount() {
        return MAX_IMAGE_COUNT;
    }

    @Override
    public int getAdapterLayout() {
        return R.layout.item_square_photo;
    }

    /**
     * With the placeholder present, the last position is the add tile. Tapping it opens the picker
     * limited to the free slots, and any other position opens a preview. With a full gallery every
     * position previews.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mPhotosAdapter.contains(addSpm)) {
            if (position == mPhotosAdapter.getCount() - 1) {
                hideKeyBoard();
                isAddCover = false;
                showSelectPicWindow(MAX_IMAGE_COUNT - mPhotosAdapter.getCount() + 1);
            } else {
                preview(position);
            }
        } else {
            preview(position);
        }
    }

    /**
     * Central click handler for the bound rows. Pickers pass their own row id as the dialog type,
     * and the matching onEventMainThread handler switches on that same id to fill the right label.
     */
    @OnClick({R.id.rl_high, R.id.tv_left, R.id.rl_annual_income, R.id.rl_plan_marry_time, R.id.tv_right, R.id.iv_cover, R.id.rl_native_place, R.id.rl_job, R.id.rl_abode})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                showTipDialog();
                break;
            case R.id.rl_annual_income:
                String[] annualIncomeList = getResources().getStringArray(R.array.annual_income_array);
                ArrayList<String> annualIncomeArray = new ArrayList<>(Arrays.asList(annualIncomeList));
                showWheelViewDialog(annualIncomeArray, R.id.rl_annual_income, "", 0);
                break;
            // Submit validates first but only uploads here; the request is sent later by
            // commitCharmData once every upload succeeds.
            case R.id.tv_right:
                if (validateCharmData()) {
                    UmengEvent.CompleteProfile.commit(getContext());
                    uploadPics();
                }
                break;
            case R.id.rl_plan_marry_time:
                String[] planMarryTimeList = getResources().getStringArray(R.array.plan_marry_time);
                ArrayList<String> planMarryTimeArray = new ArrayList<>(Arrays.asList(planMarryTimeList));
                showWheelViewDialog(planMarryTimeArray, R.id.rl_plan_marry_time, "", 0);
                break;
            case R.id.rl_high:
                // The default height depends on the stored visitor gender, where "0" means man.
                // The list runs from 140 to 200 (61 entries). A man starts at 170 (index 30) and
                // anyone else at 160 (index 20).
                boolean isMan = PrefsUtil.getString(this, "default_preference", "visitor_gender", "0").equals("0");
                ArrayList<String> hourArray = new ArrayList<>();
                int index = 0;
                int init = 140;
                int end = 200;
                for (int i = init; i <= end; i++) {
                    hourArray.add(i + "");
                    if (isMan) {
                        if (i == 170) {
                            index = i - init;
                        }

                    } else {
                        if (i == 160) {
                            index = i - init;
                        }
                    }
                }
                showWheelViewDialog(hourArray, R.id.rl_high, "cm", index);
                break;
            // Marks the next activity result as a cover result and allows a single picture.
            case R.id.iv_cover:
                isAddCover = true;
                hideKeyBoard();
                showSelectCoverWindow(1);
                break;
            case R.id.rl_native_place:
                showLocationDialog(R.id.rl_native_place);
                break;
            case R.id.tv_native_content:
                showLocationDialog(R.id.tv_native_content);
                sv.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.rl_abode:
                showLocationDialog(R.id.rl_abode);
                sv.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.rl_job:
                String job = tv_job_content.getText().toString();
                // Opens the job editor. onEventMainThread(EditContentEvent) accepts edits only for
                // group 0 with edit type 2, the same numbers passed here.
                Navigetor.navigateToEditName(getActivity(), job, 0, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Only group 0 events are handled. Edit type 2 fills the job label, and any group 0 event
     * re-evaluates the submit button.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(EditContentEvent event) {
        if (event.getGroupType() == 0) {
            switch (event.getEditType()) {

                case 2:
                    tv_job_content.setText(event.getContent());
                    break;

                default:
                    break;
            }
            enableSubmitBtn();
        }
    }

    /**
     * Shows a bottom sheet offering camera, album or cancel for the cover. The window is full
     * width (-1) and content height (-2). The rest of the window is dimmed to 20% alpha and
     * restored to full when the sheet is dismissed by any route.
     */
    protected void showSelectCoverWindow(int size) {
        final int maxCount = size;
        View content = LayoutInflater.from(this).inflate(R.layout.addition_camera_or_pic_layout,
                null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverPopupWindow.dismiss();
                // Keeps the URI the camera will write to, because some camera apps return no data;
                // the camera branch of onActivityResult falls back to this value.
                cameraImageUri = AlbumUtil.startSystemCamera(getActivity(), REQUEST_CAMERA_PHOTO).s;
            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverPopupWindow.dismiss();
                // maxCount caps how many pictures the album lets the user pick; only the first one
                // is used for the cover.
                Navigetor.navigateToCustomAlbum(RequiredPersonalInfoActivity.this, REQUEST_CODE_SEL_PHOTO, maxCount);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverPopupWindow.dismiss();
            }
        });
        coverPopupWindow = new PopupWindow(content, -1, -2);
        coverPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        coverPopupWindow.setFocusable(true);
        coverPopupWindow.setOutsideTouchable(false);
        coverPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });

        ColorDrawable drawable = new ColorDrawable(0xFFFFFFFF);
        coverPopupWindow.setBackgroundDrawable(drawable);
        coverPopupWindow.showAtLocation((View) findViewById(R.id.title_bar), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void changeBackground(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    private WheelViewLocationDialog wheelViewLocationDialog;

    /**
     * Dismisses any location dialog still open before showing a new one. The row id goes in as
     * args_type, so the resulting WheelViewEvent can be matched in onEventMainThread.
     */
    private void showLocationDialog(int resId) {
        if (wheelViewLocationDialog != null) {
            wheelViewLocationDialog.dismiss();
        }
        wheelViewLocationDialog = new WheelViewLocationDialog();
        Bundle wheelData = new Bundle();
        wheelData.putInt("args_type", resId);
        wheelData.putInt("args_group", 3);
        wheelViewLocationDialog.setArguments(wheelData);
        wheelViewLocationDialog.show(getSupportFragmentManager(), "WheelViewLocationDialog");
    }

    private WheelViewDialog wheelViewDialog;

    /**
     * Same pattern as showLocationDialog, but it also passes the value list, a unit suffix shown
     * by the dialog and the preselected index.
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int type, String unit, int selectedIndex) {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle wheelData = new Bundle();
        wheelData.putInt("args_type", type);
        wheelData.putInt("args_group", 3);
        wheelData.putString("args_unit", unit);
        wheelData.putInt("args_selected_index", selectedIndex);
        wheelData.putSerializable("args_data1", wheelViewDatas);
        wheelViewDialog.setArguments(wheelData);
        wheelViewDialog.show(getSupportFragmentManager(), "WheelViewDialog");
    }

    /**
     * Pictures of the current upload round. It is cleared and refilled by uploadPics, and the
     * upload callbacks check it through isUploadFinish and isAllUploaded.
     */
    List<StatefulPhotoModel> allUploadPics = new ArrayList<>();

    /**
     * Collects the gallery photos without the trailing placeholder, then appends the cover last.
     * For example, [p1, p2, add] gives a count of 3, minus 1 is 2, so the list is p1, p2, cover.
     * If a remote cover is not yet in the disk cache, nothing is uploaded and the user is asked to
     * retry.
     */
    private void uploadPics() {
        if (validatePics()) {
            allUploadPics.clear();
            int count = mPhotosAdapter.getCount();
            if (mPhotosAdapter.contains(addSpm)) {
                count = mPhotosAdapter.getCount() - 1;
            }
            for (int i = 0; i < count; i++) {
                allUploadPics.add(mPhotosAdapter.getData().get(i));
            }
            boolean isAllPicInDisk = true;
            // a remote cover must be taken from the disk cache before it can be uploaded
            if (coverStatefulPhotoModel.getPhotoModel().getOriginalPath().startsWith("http")) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                File imageFile = imageLoader.getDiskCache().get(coverStatefulPhotoModel.getPhotoModel().getOriginalPath());
                if (imageFile != null && imageFile.exists()) {
                    PhotoModel temp = new PhotoModel();
                    temp.setOriginalPath(imageFile.getPath());
                    // Replacing the cover model with the local-file copy means later retries and
                    // validateCharmData work with that same object.
                    coverStatefulPhotoModel = new StatefulPhotoModel(temp);
                    allUploadPics.add(coverStatefulPhotoModel);
                } else {
                    ToastUtil.showToast(this, "图片加载失败，请重试");
                    isAllPicInDisk = false;
                }
            } else {
                allUploadPics.add(coverStatefulPhotoModel);
            }
            if (isAllPicInDisk) {
                presenter.uploadPics(allUploadPics);
            }
        }
    }

    /**
     * Same photo rules as checkInputComplete, but each failure shows a toast; the cover is checked
     * first.
     */
    private boolean validatePics() {
        boolean isValidatePics = false;
        if (coverStatefulPhotoModel == null) {
            ToastUtil.showToast(this, "您还没有上传封面");
        } else if (mPhotosAdapter.getData() == null || mPhotosAdapter.getData().isEmpty()) {
            ToastUtil.showToast(this, "您还没有上传照片来展示自己");
        } else {
            if (mPhotosAdapter.contains(addSpm) && mPhotosAdapter.getCount() == 1) {
                ToastUtil.showToast(this, "您还没有上传照片来展示自己");
            } else {
                isValidatePics = true;
            }
        }
        return isValidatePics;
    }

    /**
     * The crop writes into a new timestamp-named .jpg and is asked for 1080 by 1080. imageUri is
     * set before launch so the crop result handlers can read the file back.
     */
    private void startPhotoZoom(Uri uri) {

        File newFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(newFile);
        Navigetor.navigateToCropPhoto(this, uri, imageUri, REQUEST_CODE_CROP_AVATAR, 1080, 1080);
    }

    @Override
    public void preAddPhoto() {

    }

    public boolean isValidBitmap(Bitmap bmp) {
        return bmp != null && !bmp.isRecycled();
    }

    /**
     * While isAddCover is true, camera and album results both go on to cropping, and the crop
     * result becomes the cover. Otherwise the base class handles the result for the gallery.
     * Results other than RESULT_OK are ignored on the cover path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogUtils.e(TAG, "onActivityResult");
        if (isAddCover) {
            if (Activity.RESULT_OK == resultCode) {
                switch (requestCode) {

                    case REQUEST_CODE_CROP_AVATAR:
                        if (data.getData() != null) {
                            imageUri = data.getData();
                        }
                        // The bitmap is decoded only to confirm the file is a readable image and
                        // to extract a colour. The cover model is built inside the PaletteUtil
                        // callback, so it is set only after the colour is known.
                        if (imageUri != null) {
                            final String photoPath = ImageUtil.getRealPath(this, imageUri);
                            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                            if (isValidBitmap(bitmap)) {
                                PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                                    @Override
                                    public void onRetieveColor(String color) {
                                        PhotoModel model = new PhotoModel();
                                        model.setOriginalPath(photoPath);
                                        coverStatefulPhotoModel = new StatefulPhotoModel(model);
                                        coverStatefulPhotoModel.setColor(color);

                                        bg_avatar_nopass.setVisibility(View.GONE);

                                        if (loginUser.getGender() == 0) {
                                            ImageLoader.getInstance().displayImage("file:///" + photoPath, iv_cover, manimageOptions);
                                        } else {
                                            ImageLoader.getInstance().displayImage("file:///" + photoPath, iv_cover, womenimageOptions);
                                        }
                                        tv_avatar_tip.setVisibility(View.GONE);
                                        enableSubmitBtn();
                                    }
                                });
                            } else {
                                ToastUtil.showToast(this, "图片非法");
                            }
                        }

                        break;

                    // A URI returned by the camera wins; otherwise the URI stored when the camera
                    // was launched is used.
                    case REQUEST_CAMERA_PHOTO://拍照
                        if (data != null) {
                            if (data.getData() != null) {
                                cameraImageUri = data.getData();
                            }
                        }
                        if (cameraImageUri != null) {
                            startPhotoZoom(cameraImageUri);
                        }
                        break;
                    case REQUEST_CODE_SEL_PHOTO: {//从相册里选择
                        // Only the first filtered album photo is cropped, matching the single pick
                        // allowed for the cover.
                        List<StatefulPhotoModel> filterdPhotos = buildPhotoModelFromAlbum(data);
                        if (filterdPhotos != null && !filterdPhotos.isEmpty()) {
                            Uri tempUri = Uri.fromFile(new File(filterdPhotos.get(0).getPhotoModel().getOriginalPath()));
                            startPhotoZoom(tempUri);
                        }
                        break;
                    }

                    // Like the crop case above, but the output URI is read from the "output"
                    // parcelable extra, and only when a crop target was set.
                    case 6709:
                        if (imageUri != null) {
                            imageUri = (Uri) data.getParcelableExtra("output");
                            final String photoPath = ImageUtil.getRealPath(this, imageUri);
                            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                            if (isValidBitmap(bitmap)) {
                                PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                                    @Override
                                    public void onRetieveColor(String color) {
                                        PhotoModel model = new PhotoModel();
                                        model.setOriginalPath(photoPath);
                                        bg_avatar_nopass.setVisibility(View.GONE);
                                        coverStatefulPhotoModel = new StatefulPhotoModel(model);
                                        coverStatefulPhotoModel.setColor(color);
                                        if (loginUser.getGender() == 0) {
                                            ImageLoader.getInstance().displayImage("file:///" + photoPath, iv_cover, manimageOptions);
                                        } else {
                                            ImageLoader.getInstance().displayImage("file:///" + photoPath, iv_cover, womenimageOptions);
                                        }
                                        tv_avatar_tip.setVisibility(View.GONE);
                                        enableSubmitBtn();
                                    }
                                });
                            } else {
                                ToastUtil.showToast(this, "图片非法");
                            }
                        }
                        break;

                    default:
                        break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Called from onUploadSuccess after every picture is uploaded. It re-validates so charmRequest
     * is rebuilt from the current models, including the cover's uploaded URL in mCoverUrl.
     */
    @Override
    public void commitCharmData() {
        if (validateCharmData()) {
            presenter.commitCharmData(charmRequest);
        }
    }

    private CharmRequest charmRequest;

    /**
     * Checks fields in a fixed order and shows a toast only for the first failure. Only when all
     * pass does it build charmRequest and return true. Annual income and abode are shown on the
     * form but are not sent in this request.
     */
    private boolean validateCharmData() {
        boolean flag = false;
        String aboutMe = etAboutMe.getText().toString().trim();
        String note = "";
        if (coverStatefulPhotoModel == null) {
            note = "请上传一张形象照，展示最美自己";
            ToastUtil.showToast(this, note);
        } else {
            String high = tv_high_content.getText().toString().trim();
            if (TextUtils.isEmpty(high)) {
                note = "身高不能为空";
                ToastUtil.showToast(this, note);
            } else {
                String nativePlace = tv_native_content.getText().toString().trim();
                if (TextUtils.isEmpty(nativePlace)) {
                    note = "户籍不能为空";
                    ToastUtil.showToast(this, note);
                } else {
                    String planMarryTime = tv_plan_marry_time_content.getText().toString().trim();
                    if (TextUtils.isEmpty(planMarryTime)) {
                        note = "期望时间不能为空";
                        ToastUtil.showToast(this, note);
                    } else {
                        String job = tv_job_content.getText().toString().trim();
                        if (TextUtils.isEmpty(job)) {
                            note = "职业不能为空";
                            ToastUtil.showToast(this, note);
                        } else if (TextUtils.isEmpty(aboutMe)) {
                            note = "请填写自我介绍";
                            ToastUtil.showToast(this, note);
                        } else if (!CommonUtil.isQualifiedName(aboutMe)) {
                            note = "自我介绍不能含有表情，请检查后重新编辑";
                            ToastUtil.showToast(this, note);
                        } else if (SystemUtil.statisticsWordCount(aboutMe) > 800) {
                            note = "自我介绍300字内为宜，请重新编辑。";
                            ToastUtil.showToast(this, note);
                        } else {
                            if (mPhotosAdapter.getData() == null || mPhotosAdapter.getData().isEmpty()) {
                                note = "您还没有上传照片来展示自己";
                                ToastUtil.showToast(this, note);
                            } else {
                                if (mPhotosAdapter.contains(addSpm) && mPhotosAdapter.getCount() == 1) {
                                    note = "您还没有上传照片来展示自己";
                                    ToastUtil.showToast(this, note);
                                } else {
                                    charmRequest = new CharmRequest();
                                    charmRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
                                    charmRequest.setAboutMe(etAboutMe.getText().toString().trim());

                                    charmRequest.setJob(job);
                                    charmRequest.setNative_place(nativePlace);

                                    charmRequest.setPlanMarryTime(planMarryTime);
                                    charmRequest.setHigh(high);
                                    // Works on a copy so removing the placeholder does not change
                                    // the adapter. Removing the last item relies on the
                                    // placeholder always being last.
                                    List<StatefulPhotoModel> picData = new ArrayList<StatefulPhotoModel>(mPhotosAdapter.getData());
                                    if (mPhotosAdapter.contains(addSpm)) {
                                        picData.remove(picData.size() - 1);
                                    }
                                    String pic = SystemUtil.buildPicJson(picData);
                                    charmRequest.setPics(pic);

                                    // The cover is serialised by the same buildPicJson helper as
                                    // the gallery, as a one-item list.
                                    List<StatefulPhotoModel> coverData = new ArrayList<StatefulPhotoModel>();
                                    coverData.add(coverStatefulPhotoModel);
                                    String coverPic = SystemUtil.buildPicJson(coverData);
                                    mCoverUrl = coverStatefulPhotoModel.getUrl();
                                    charmRequest.setCoverPic(coverPic);
                                    flag = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }

/**
 * Cover URL captured during validation; commitDataSuccess stores it as the avatar when it is not
 * empty.
 */
private String mCoverUrl;

    /**
     * Saves a preference flag marking the profile complete and stores the new cover as the avatar.
     * If the caller was "Mine" it navigates back there, and it closes the screen in every case.
     */
    @Override
    public void commitDataSuccess() {
        ToastUtil.showToast(this, "提交成功");
        writePreference("pref_key_complete_mine_info", "1");
        if ("Mine".equals(mIntentFrom)) {
            Navigetor.navigateToMain(this, "Mine");
        }
        if (!TextUtils.isEmpty(mCoverUrl)){
            LoginUserDao.getInstance().updateAvatar(mCoverUrl);
        }
        finish();
    }

    /**
     * Fills the label of the row whose id the dialog was opened with, then re-evaluates the submit
     * button. Heights get a "cm" suffix, so 172 shows as "172cm".
     */
    public void onEventMainThread(WheelViewEvent event) {
        switch (event.getType()) {
            case R.id.rl_high:
                tv_high_content.setText(event.getValue1() + "cm");
                break;

            case R.id.rl_annual_income:
                tv_annual_income_content.setText(event.getValue1());
                break;
            case R.id.rl_native_place:
                // Native place shows a single value when the first value is the "unlimited"
                // option, when both values are equal or when the second is empty. Otherwise it
                // joins them, so "A" and "B" show as "A-B".
                if (!getString(R.string.criteria_unlimit).equals(event.getValue1())) {
                    if (!event.getValue1().equals(event.getValue2())) {
                        if (!TextUtils.isEmpty(event.getValue2())) {
                            tv_native_content.setText(event.getValue1() + "-" + event.getValue2());
                        } else {
                            tv_native_content.setText(event.getValue1());
                        }
                    } else {
                        tv_native_content.setText(event.getValue1());
                    }
                } else {
                    tv_native_content.setText(event.getValue1());
                }
                break;
            case R.id.rl_abode:
                // For abode, equal values show once and any other pair is joined with "-".
                if (event.getValue1().equals(event.getValue2())) {
                    tv_abode_conent.setText(event.getValue1());
                } else {
                    tv_abode_conent.setText(event.getValue1() + "-" + event.getValue2());
                }
                break;

            case R.id.rl_plan_marry_time:
                tv_plan_marry_time_content.setText(event.getValue1());
                break;
            default:
                break;
        }
        enableSubmitBtn();
    }

    /**
     * A "cover" deletion clears the cover and restores the empty-cover image and tip. Any other
     * deletion removes that gallery position if it is in range. The placeholder is appended again
     * when the gallery drops below the maximum, so deleting one of 9 photos gives 8 photos plus
     * the add tile.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        if ("cover".equals(event.getType())) {
            coverStatefulPhotoModel = null;
            tv_avatar_tip.setVisibility(View.VISIBLE);
            iv_cover.setImageResource(R.drawable.my_add_avatar);
            enableSubmitBtn();
        } else {
            int count = mPhotosAdapter.getCount();
            if (count - 1 >= event.getPosition()) {
                mPhotosAdapter.remove(event.getPosition());
                if (mPhotosAdapter.getCount() < getMaxCount()) {
                    if (!mPhotosAdapter.contains(addSpm)) {
                        mPhotosAdapter.add(addSpm);
                    }
                }
            }
            showOrHideGv();
        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. A screen that is already
     * finishing gets no toast or navigation.
     */
    private void loginError() {
        Log.d("hx login", "登陆聊天服务器失败！");
        UIThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    showError("登陆出错，请重试");
                    Navigetor.navigateToStart(RequiredPersonalInfoActivity.this);

                }
            }
        });
    }

    /**
     * The "key_recommend_or_main" preference picks the destination. The new-task and clear-task
     * flags discard the existing back stack, including this screen.
     */
    private void imLoginSuccess() {
        dismissWaitingDialog();
        String startOrMainLogin = readPreference("key_recommend_or_main");
        Intent intent;
        if ("StartActivity".equals(startOrMainLogin)) {
            intent = new Intent(this, TodayRecommendActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Maps the login response to a LoginUser and persists it through LoginUserDao.
     */
    private void saveLoginResponse(LoginResponse response) {
        LoginUser loginUser = EntityMapper.mapToUserFromLoginResponse(response);
        LoginUserDao.getInstance().save(loginUser);
    }

    @Override
    public void showLoading() {
        showWaitingDialog(Color.parseColor("#80000000"));
        waitingProgressDialog.setUploadPercent("0%");
    }

    @Override
    public void showError(String message) {
        dismissWaitingDialog();
        ToastUtil.showToast(RequiredPersonalInfoActivity.this, message);
    }

    @Override
    public void updateProgress(long current, long total) {
        float id = (float) current / total;
        if (id > 1) {
            id = 0.99f;
        }
        DecimalFormat df = new DecimalFormat("0%");
        String msg = df.format(id);
        LogUtils.e("onLoading", "percent:" + msg);
        waitingProgressDialog.setUploadPercent(msg);
    }

    @Override
    public void onUploadSuccess() {
        if (isUploadFinish(allUploadPics)) {
            if (isAllUploaded(allUploadPics)) {
                commitCharmData();
            } else {
                dismissWaitingDialog();
                ToastUtil.showToast(this, "上传失败，请检查您的网络！");
            }
        }
    }

    @Override
    public void noPicFound(final String filePath) {
        UIThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(RequiredPersonalInfoActivity.this, "照片不存在" + filePath);
                dismissWaitingDialog();
            }
        });
    }

    @BindView(R.id.tv_job_content)
    TextView tv_job_content;

    private LoginUser loginUser;
    /**
     * A null value means no cover is chosen. Set from a real avatar in init or from a crop result,
     * cleared by the cover delete event, and swapped for a disk-cached copy in uploadPics.
     */
    private StatefulPhotoModel coverStatefulPhotoModel;
    /**
     * True when the login response's avatar verification status is -1; drives the not-passed badge
     * over the cover.
     */
    private boolean avatarNoPass;

    @Override
    public void updateLogin(LoginResponse response) {
        Photo photo = response.getLoginUser().getBaseUserInfo().getCover();
        if (photo != null && photo.getImg() != null) {
            avatarNoPass = response.getLoginUser().getStatus().getAvatarVerifyStatus() == -1;
            if (photo != null && photo.getImg() != null) {
                String url = photo.getImg().getUrl();

                if (loginUser.getGender() == 0) {
                    ImageLoader.getInstance().displayImage(url, iv_cover, manimageOptions);
                } else {
                    ImageLoader.getInstance().displayImage(url, iv_cover, womenimageOptions);
                }
                tv_avatar_tip.setVisibility(View.GONE);

                enableSubmitBtn();
            }
            if (avatarNoPass) {
                bg_avatar_nopass.setVisibility(View.VISIBLE);
            } else {
                bg_avatar_nopass.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUploadError() {
        if (isUploadFinish(allUploadPics)) {
            dismissWaitingDialog();
            ToastUtil.showToast(this, "上传失败，请重试！");
        }
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
        List<StatefulPhotoModel> uploadPics = new ArrayList<>();
        uploadPics.add(item);
        presenter.uploadPics(uploadPics);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
    }

    /**
     * Opens a date dialog preset to 1990-01-01, falling back to today if parsing fails. On
     * Lollipop and later it uses the AppCompat dialog theme.
     */
    private void showDataPicDialog() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date initDate;
        try {
            initDate = sdf.parse("1990-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
            initDate = new Date();
        }
        calendar.setTime(initDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dlg = new DatePickerDialog(this, R.style.Theme_AppCompat_Dialog, this, year, month, day);
        } else {
            dlg = new DatePickerDialog(this, this, year, month, day);
        }
        dlg.show();
    }

    /**
     * Turns the picked month and day into two-digit strings. Month index 0 becomes 1 and then
     * "01", and day 5 becomes "05". Two-digit values such as 15 skip the padding branch.
     */
    @Override
    public void onDateSet(DatePicker view, int year,
                          int monthOfYear, int dayOfMonth) {
        // monthOfYear从0开始，所以我们需要修正数据，即monthOfYear = monthOfYear +1
        monthOfYear++;
        String paddedMonth;
        String paddedDay;

        String m_string = Integer.toString(monthOfYear); // 用来表示两位数月份 如： "08"

        String d_string = Integer.toString(dayOfMonth); // 用来表示两位数日期 如： "08"

        // 当月份小于10时我们实际上 拿到的是一个1位数的字符串，与我们的真实数据位数不一样，不好操作
        if (m_string.length() == 1) {
            paddedMonth = "0" + m_string; // 将它凑成 2位数的 "08"
        }
        // 当日子小于10时也是如此
        if (d_string.length() == 1) {
            paddedDay = "0" + d_string;
        }
    }
}
