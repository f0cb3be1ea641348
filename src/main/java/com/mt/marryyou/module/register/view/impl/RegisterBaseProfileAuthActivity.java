/*
 * Runs the registration step where a new user fills in a base profile of nickname, gender,
 * birthday, abode, annual income, up to two identity photos and a cover image. On creation it
 * restores any pending camera URI, wires the nickname filter, fills the form from the cached owner
 * user or from a token login, and signs into the chat service while syncing the push alias. Picker
 * dialogs report back through EventBus as WheelViewEvent, and the handler writes the choice into
 * the matching text view. Submitting calls validate to build a PersonProfileRequest, which the
 * presenter sends before the flow moves on to UploadAvatarActivity. The cover runs camera or
 * album, then crop, then palette colour, then upload, then set-as-cover, with each step started
 * from the previous callback.
 */
package com.mt.marryyou.module.register.view.impl;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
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
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.TwoObjHolder;
import com.mt.marryyou.utils.UmengEvent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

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
 * 注册时的基本信息认证
 */
public class RegisterBaseProfileAuthActivity extends BasePhotoActivity<BaseProfileAuthView, BaseProfileAuthPresenter>
        implements BaseProfileAuthView, AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener {
    private Handler mHandler = new Handler();
    /**
     * Batch filled by uploadPhoto and checked again in onUploadPhotosSuccess to decide whether
     * every photo is done before the profile is committed.
     */
    List<StatefulPhotoModel> uploadPhotoModels = new ArrayList<>();
    private boolean genderTip = true;
    /**
     * Boolean intent extra read in init: when it is true and no owner user is cached, the token
     * login is skipped and the form starts empty.
     */
    public static final String EXTRA_KEY_FROM_REGISTER = "extra_key_from_register";
    /**
     * Limit on real photos in the grid. The trailing addSpm placeholder is appended only while the
     * item count is below this, so the grid holds zero photos plus the placeholder, one photo plus
     * the placeholder, or two photos and no placeholder.
     */
    private static final int MAX_COUNT = 2;
    /**
     * Request codes for the camera, album and crop screens are told apart in onActivityResult, so
     * each must stay distinct from the others and from REQUEST_CODE_IMAGE_WALL.
     */
    protected static final int REQUEST_CODE_SEL_PHOTO = 1085;
    protected static final int REQUEST_CAMERA_PHOTO = 1084;
    protected static final int REQUEST_CODE_CROP = 1086;
    /**
     * Holds the camera output target between launching the camera and its result. It is saved in
     * onSaveInstanceState under "camera_image_uri" and restored in onCreate, so it survives the
     * activity being recreated while the camera is open.
     */
    protected Uri cameraImageUri;
    /**
     * Built fresh by every successful validate call and sent by commitData, so it always reflects
     * the field values at the moment of the last check.
     */
    private PersonProfileRequest request;
    /**
     * Filesystem path of the cropped cover image. The palette callback reads it later to upload
     * the file.
     */
    private String headPath;
    /**
     * Set by goCropPic before the crop screen is launched, and read back when the crop result
     * arrives.
     */
    Uri cropUri;//裁剪后的图片路径
    /**
     * 1024 * 2 = 2048. A RESULT_OK for this code simply finishes the activity.
     */
    private static final int REQUEST_CODE_IMAGE_WALL = 1024 * 2;
    /**
     * Kept as a field so the right-button listener can dismiss the same dialog instance it was
     * attached to.
     */
    MyTipDialog tipDialog;
    /**
     * Last cover URL confirmed by setToCoverSuccess.
     */
    private String coverUrl;
    private AbodeDialogFragment abodeDialog;
    private ContentSeleteFragment dialogFragment;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_photo_tip)
    TextView tv_photo_tip;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    @BindView(R.id.tv_annual_income)
    TextView tv_annual_income;
    /**
     * Its measured width is copied onto tv_photo_tip in init so the tip label lines up with the
     * sample photo.
     */
    @BindView(R.id.iv_sample_photo_2)
    ImageView iv_sample_photo_2;

    /**
     * Created once on first use and reused. The location and wheel dialogs below are instead
     * dismissed and recreated on each opening.
     */
    GenderSelectDialogFragment genderSelectDialogFragment;
    PopupWindow datePickerPopup,photoPopupWindow;
    WheelViewLocationDialog wheelViewLocationDialog;
    WheelViewDialog wheelViewDialog;



    @Override
    public void setTitle() {
        tvTitle.setText("完善资料");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public BaseProfileAuthPresenter createPresenter() {
        return new BaseProfileAuthPresenter();
    }

    /**
     * Cover display options: the default male cover image is shown for empty, loading and failed
     * loads. Images are cached on disk but not in memory and scaled exactly. setToCoverSuccess
     * uses them.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(true)
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved camera URI is read back before the layout is set, so a camera result that
        // arrives after recreation can still be cropped.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        setContentView(R.layout.register_activity_base_profile_auth_sec);
        // init reads the bound views and the photo adapter, so it runs only after setContentView.
        // Chat login follows without waiting on the form.
        init();
        loginHx();

    }

    /**
     * 登录环信账号
     */
    private void loginHx(){
        // When the chat helper reports no login, it signs in with the credentials the application
        // holds. Otherwise it reloads the already-known groups and conversations.
        if (!DemoHXSDKHelper.getInstance().isLogined()) {
            HxApi.login(MYApplication.getInstance().getHxUsername(), MYApplication.getInstance().getHxPwd());
        }else{
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
        }
        final String hxUsername = MYApplication.getInstance().getHxUsername();
        String jpushAliasValue = readPreference("preference_key_jpush_alias");
        // The push alias is set only when it differs from the one stored in preferences. The
        // preference is written only when the callback code is 0, so a failed attempt is retried
        // on the next call.
        if (!hxUsername.equals(jpushAliasValue)) {
            JPushInterface.setAlias(getApplicationContext(), hxUsername, new TagAliasCallback() {
                @Override
                public void gotResult(int code, String arg1, Set<String> arg2) {
                    if (code == 0) {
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
        // Back never finishes the activity directly. It always asks first through the confirm
        // dialog.
        showConfirmDialog();

    }


    /**
     * Logs the back analytics events, then offers two choices. Giving up logs out of chat and the
     * application, clears the cached owner user and box info, and returns to the start screen.
     * Continuing only closes the dialog.
     */
    private void showConfirmDialog() {
        EventUtil.Register.back(this);
        EventUtil.NewAdd.profileBack(this);
        tipDialog = new MyTipDialog();
        tipDialog.show(getSupportFragmentManager(), "MyTipDialog");
        DialogParams params = new DialogParams();
        params.setMsg("就只差一小步就能跟心仪的人聊天了 真的要放弃吗？");
        params.setLeftBtnName("狠心放弃");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DemoHXSDKHelper.getInstance().logout(true, null);
                MYApplication.getInstance().logout();
                MYApplication.getInstance().setOwerUser(null);
                MYApplication.getInstance().setOwnBoxInfo(null);
                Navigetor.navigateToStart(RegisterBaseProfileAuthActivity.this);
            }
        });
        params.setRightBtnName("继续完善");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        tipDialog.setDialogParams(params);
    }

    private void init() {
        // Paired with the unregister in onDestroy. Without it, the onEventMainThread handlers
        // below would never receive finish, picker or delete events.
        EventBus.getDefault().register(this);
        et_nickname.addTextChangedListener(new TextWatcher() {

            // Three checks run on each non-empty edit. If the text has emoji, it reverts to the
            // text before the edit. If isQualifiedName rejects it, spaces and every character
            // outside CJK ideographs, ASCII letters, digits and punctuation are stripped.
            // Otherwise the weighted length is checked: each Chinese character counts 2 and
            // anything else 1, with at most 16. For example, 7 Chinese characters plus 3 letters
            // gives 14 + 3 = 17, so the text is reverted. The setText calls fire this watcher
            // again on the corrected text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (CommonUtil.containsEmoji(s.toString())) {
                        et_nickname.setText(beforeTextChanged);
                        ToastUtil.showToast(RegisterBaseProfileAuthActivity.this, "不能输入非法字符");
                    } else if (!CommonUtil.isQualifiedName(s.toString())) {//存在非法字符
                        String replaceStr = s.toString().replaceAll(" ", "").replaceAll("[^\\u4e00-\\u9fa5a-zA-Z0-9\\p{P}]", "");
                        et_nickname.setText(replaceStr);
                        ToastUtil.showToast(RegisterBaseProfileAuthActivity.this, "不能输入非法字符");
                    } else {
                        int length = s.toString().length();
                        int cnCount = CommonUtil.countChinese(s.toString());
                        int enCount = length - cnCount;
                        if (cnCount * 2 + enCount > 16) {// 最大名字长度
                            ToastUtil.showToast(RegisterBaseProfileAuthActivity.this, "字数超过限制");
                            et_nickname.setText(beforeTextChanged);
                        }
                    }
                }
            }

            // Snapshot taken in beforeTextChanged on every edit, so a rejected edit can be rolled
            // back to exactly the prior text.
            private String beforeTextChanged;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside onTextChanged resets the cursor, so it is moved back to the end
                // here. Any exception from setSelection is printed and ignored.
                try {
                    et_nickname.setSelection(s.toString().length());// 光标移动到文字末尾
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Posted so it runs after layout, when the sample photo has a measured width. Reading the
        // width directly in init could give 0.
        iv_sample_photo_2.post(new Runnable() {
            @Override
            public void run() {
                int width = iv_sample_photo_2.getWidth();
                ViewGroup.LayoutParams lp = tv_photo_tip.getLayoutParams();
                lp.width = width;
                tv_photo_tip.setLayoutParams(lp);
            }
        });
        boolean fromRegister = getIntent().getBooleanExtra(EXTRA_KEY_FROM_REGISTER, false);
        // If an owner user is cached, the form is filled now. If not, and the user did not arrive
        // from registration, a token login fetches the user and onLoginSuccess fills the form.
        // When arriving from registration with no user, the form stays empty.
        if (MYApplication.getInstance().getOwerUser() != null) {
            setupInfo();
        } else if (!fromRegister) {
            tokenLogin();
        }

        // Checked before the placeholder is added, so the tip shows exactly when there are no
        // photos yet.
        if (mPhotosAdapter.getCount() == 0) {
            tv_photo_tip.setVisibility(View.VISIBLE);
        } else {
            tv_photo_tip.setVisibility(View.GONE);
        }
        mPhotosAdapter.setTextColor(Color.parseColor("#ff111111"));

        // The placeholder always goes last. onItemClick, preview and uploadPhoto rely on that
        // position to skip it.
        if (mPhotosAdapter.getCount() < MAX_COUNT) {
            mPhotosAdapter.add(addSpm);
        }

        mGvPhotos.setOnItemClickListener(this);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button takes the same confirmation path as the system back
                // key.
                onBackPressed();
            }
        });

    }

    // 显示（主要用于register后）或（更新）个人信息
    private void setupInfo() {
        // Requires getOwerUser to be non-null, which both callers ensure. Empty name, birthday and
        // income values leave their fields as they are, while abode is written even when empty.
        // Each identity photo URL becomes an adapter item flagged for a watermark and is appended
        // after any existing items.
        String name = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getName();//姓名
        MYApplication.getInstance().getOwerUser().getBaseUserInfo().getPlanMarryTime();
        String birthday = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getBirthday();
        int gender = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getGender();//性别
        String annualIncome = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getAnnualIncome();
        if (!TextUtils.isEmpty(annualIncome)) {
            tv_annual_income.setText(annualIncome);
        }
        if (!TextUtils.isEmpty(name)) {
            et_nickname.setText(name);
        }
        if (!TextUtils.isEmpty(birthday)) {
            tv_birthday.setText(birthday);
        }
        setGender(gender);

        String abode = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getAbode();
        tv_abode.setTextColor(Color.BLACK);
        tv_abode.setText(abode);

        if (MYApplication.getInstance().getOwerUser().getBaseUserInfo().getIdentityInfo() != null) {
            //有身份证图片的设置
            List<Photo> identityPhotos = MYApplication.getInstance().getOwerUser().getBaseUserInfo().getIdentityInfo().getIdentityPhotos();
            if (identityPhotos != null && !identityPhotos.isEmpty()) {
                for (int i = 0; i < identityPhotos.size(); i++) {
                    PhotoModel mPhotoModel = new PhotoModel();
                    mPhotoModel.setOriginalPath(identityPhotos.get(i).getImg().getUrl());
                    StatefulPhotoModel spm = new StatefulPhotoModel(mPhotoModel);
                    spm.setNeedWatermark(true);
                    mPhotosAdapter.add(spm);
                }
            }
        }
    }

    /**
     * 0 shows the male label and 1 the female label. -1 falls back to the "visitor_gender"
     * preference, which defaults to "0", and maps a stored -1 to 0, so it recurses at most once.
     * Any other value leaves the label unchanged. A non-integer stored value makes parseInt throw
     * NumberFormatException.
     */
    private void setGender(int gender) {
        switch (gender) {
            case -1:
                String genderS = readPreference("visitor_gender", "0");
                int parseInt = Integer.parseInt(genderS);
                setGender(parseInt == -1 ? 0 : parseInt);
                break;
            case 0:
                tv_gender.setText("男");
                break;
            case 1:
                tv_gender.setText("女");
                break;
        }
    }

    private void tokenLogin() {
        presenter.tokenLogin();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // The user is cached first because setupInfo reads everything from getOwerUser.
        MYApplication.getInstance().setOwerUser(loginResponse.getLoginUser());
        // The trailing placeholder is taken out before setupInfo appends identity photos and put
        // back afterwards only if room remains, so it stays last. For example, with one identity
        // photo the grid ends as that photo plus the placeholder.
        if (mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.remove(mPhotosAdapter.getCount() - 1);
        }
        setupInfo();
        if (mPhotosAdapter.getCount() < MAX_COUNT) {
            mPhotosAdapter.add(addSpm);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel) {
        // Every model passed in here is marked to need a watermark, matching the flag setupInfo
        // and preview set.
        statefulPhotoModel.setNeedWatermark(true);
    }


    private void showDataPicDialog() {
        // Presets the system date dialog to 1990-01-01, falling back to today if parsing fails.
        // Calendar months are zero-based, so January reaches the dialog as 0. The chosen date is
        // reported to this activity's onDateSet.
        Calendar d = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate = null;
        try {
            myDate = sdf.parse("1990-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
            myDate = new Date();
        }
        d.setTime(myDate);
        int year = d.get(Calendar.YEAR);
        int month = d.get(Calendar.MONTH);
        int day = d.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dlg = new DatePickerDialog(this, this, year, month,
                day);
        dlg.show();
    }

    /**
     * Any open location dialog is dismissed and replaced. The row id becomes args_type and the
     * group is 4, and the chosen location returns as a WheelViewEvent carrying the same type and
     * group.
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
        wheelViewLocationDialog.show(getSupportFragmentManager(), "WheelViewLocationDialog");
    }

    private void showDatePickerPopup() {
        if (datePickerPopup != null) {
            datePickerPopup.dismiss();
        }
        // The popup receives the current trimmed birthday text, which is empty if none has been
        // chosen.
        String birdayStr = tv_birthday.getText().toString().trim();
        datePickerPopup = new DatePickerPopupWindow(RegisterBaseProfileAuthActivity.this, birdayStr);
        datePickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void showSelectPicWindow(int maxCount) {
        // Builds a bottom sheet with camera, album and cancel options. Each option dismisses the
        // sheet first. Camera and album each request their runtime permission and open the system
        // screen only once it is granted.
        View content = LayoutInflater.from(this).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(getActivity(),
                                        REQUEST_CAMERA_PHOTO);
                                // Remembered so the REQUEST_CAMERA_PHOTO result can still be
                                // cropped when the returned intent carries no URI.
                                cameraImageUri = holder.s;
                            }
                        })
                        .start();
            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AlbumUtil.startSystemAlbum(getActivity(), REQUEST_CODE_SEL_PHOTO);
                            }
                        })
                        .start();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the window to 0.2 while the sheet is shown. The dismiss listener restores it to 1
        // on every exit path, including cancel.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation((View) findViewById(R.id.title_bar), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key onCreate reads it back from.
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for all request codes.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SEL_PHOTO:
                    goCropPic(data.getData());
                    break;
                case REQUEST_CAMERA_PHOTO:
                    // A URI in the returned intent takes precedence over the one saved at launch.
                    if (data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    goCropPic(cameraImageUri);
                    break;
                case REQUEST_CODE_CROP: {
                    // 处理结果
                    if (cropUri != null) {
                        headPath = ImageUtil.getRealPath(this, cropUri);
                        Bitmap userHeadBitmap = BitmapFactory.decodeFile(headPath);
                        if (userHeadBitmap != null && !userHeadBitmap.isRecycled()) {
                            PaletteUtil.getBitmapColor(userHeadBitmap, new PaletteUtil.OnRetrieveColorListener() {
                                @Override
                                public void onRetieveColor(String hexColor) {
                                    presenter.uploadCover(headPath, hexColor);
                                }
                            });
                        } else
                            ToastUtil.showToast(this, "图片不存在");
                    }
                }
                break;
                case REQUEST_CODE_IMAGE_WALL:
                    finish();
                    break;
                // Handled only when goCropPic has already set cropUri. The URI is then replaced by
                // the intent's "output" extra, and the same decode, colour and upload path as the
                // crop case follows.
                case 6709:
                    if (cropUri != null) {
                        cropUri = (Uri) data.getParcelableExtra("output");
                        headPath = ImageUtil.getRealPath(this, cropUri);
                        Bitmap userHeadBitmap = BitmapFactory.decodeFile(headPath);
                        if (userHeadBitmap != null && !userHeadBitmap.isRecycled()) {
                            PaletteUtil.getBitmapColor(userHeadBitmap, new PaletteUtil.OnRetrieveColorListener() {
                                @Override
                                public void onRetieveColor(String hexColor) {
                                    presenter.uploadCover(headPath, hexColor);
                                }
                            });
                        } else
                            ToastUtil.showToast(this, "图片不存在");
                    }
                    break;
            }
        }
    }

    /**
     * 裁剪图片
     *
     * @param inUri 要裁剪的图片
     */
    private void goCropPic(final Uri inUri) {
        // Each crop writes to a new file named from the current millisecond time. cropUri is
        // assigned before navigating so the crop result can locate the output.
        File outFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        cropUri = Uri.fromFile(outFile);
        Navigetor.navigateToCropPhoto(this, inUri, cropUri, RegisterBaseProfileAuthActivity.REQUEST_CODE_CROP,
                1000, 1000);
    }

    @OnClick({R.id.iv_cover, R.id.rl_gender, R.id.rl_nickname, R.id.rl_birthday, R.id.rl_abode,
            R.id.rl_annual_income, R.id.tv_commit, R.id.tv_left})
    public void onViewClick(View v) {
        // Routes the clicks on the bound rows. Cover, birthday and the photo picker hide the
        // keyboard first. The nickname row focuses the field and toggles the keyboard. Commit goes
        // straight to commitData.
        switch (v.getId()) {
            case R.id.iv_cover:
                hideKeyBoard();
                showSelectPicWindow(1);
                break;
            case R.id.rl_gender:
                showGenderSelectDialog();
                break;
            case R.id.rl_nickname:
                et_nickname.setFocusable(true);
                et_nickname.requestFocus();
                showOrHideKeyBoard();
                break;
            case R.id.rl_birthday:
                hideKeyBoard();
                showDatePickerPopup();
                break;
            case R.id.rl_abode:
                showLocationDialog(R.id.rl_abode);
                break;
            case R.id.rl_annual_income:
                String[] arr = getResources().getStringArray(R.array.annual_income_array);
                // Income choices come from a string array resource and are copied into a mutable
                // ArrayList so they can be put in the bundle as Serializable.
                ArrayList<String> annualIncomeDatas = new ArrayList<String>(Arrays.asList(arr));
                showWheelViewDialog(annualIncomeDatas, R.id.rl_annual_income, "");
                break;
            case R.id.tv_commit:
                commitData();
                break;
            case R.id.tv_left:
                showConfirmDialog();
                break;
        }
    }

    private void showGenderSelectDialog() {
        if(genderSelectDialogFragment == null){
            genderSelectDialogFragment = new GenderSelectDialogFragment();
        }
        genderSelectDialogFragment.show(getSupportFragmentManager(), "GenderSelectDialogFragment");
    }

    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit) {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        // A fresh dialog is built each time. Group 4 matches the filter in onEventMainThread, and
        // events with any other group are ignored there.
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", resId);
        bundle.putInt("args_group", 4);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", wheelViewDatas);
        wheelViewDialog.setArguments(bundle);
        wheelViewDialog.show(getSupportFragmentManager(), "WheelViewDialog");
    }

    private void uploadPhoto() {
        // validate runs first and builds the request. It then walks only the real photos,
        // excluding the trailing placeholder. Each http URL is swapped for its image-loader
        // disk-cache file. If any of those files is missing, a toast appears and nothing is
        // uploaded. Local photos are passed through unchanged.
        if (!validate()) return;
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
        if (flag)
            presenter.uploadPhoto(uploadPhotoModels);
    }

    // 校验资料并生成提交请求
    private boolean validate() {
        // Fields are checked in the order nickname, gender, birthday, abode and income, and the
        // first empty one shows a toast and returns false. With no login user it logs out, posts
        // LogoutEvent and goes to the start screen. Abode and income are stored in preferences
        // before the request is filled. Callers therefore get side effects as well as a result.
        String nickName = et_nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(this, "昵称不能为空");
            return false;
        }
        String gender = tv_gender.getText().toString().trim();
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.showToast(this, "性别不能为空");
            return false;
        }
        String birthday = tv_birthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast(this, "出生日期不能为空");
            return false;
        }
        String abode = tv_abode.getText().toString().trim();
        if (TextUtils.isEmpty(abode)) {
            ToastUtil.showToast(this, "所在地不能为空");
            return false;
        }
        String annualIncome = tv_annual_income.getText().toString().trim();
        if (TextUtils.isEmpty(annualIncome)) {
            ToastUtil.showToast(this, "年收入不能为空");
            return false;
        }

        request = new PersonProfileRequest();
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        if (loginUser == null) {
            MYApplication.getInstance().logout();
            EventBus.getDefault().post(new LogoutEvent());
            Navigetor.navigateToStart(this);
            return false;
        }
        writePreference("user_abode",abode);
        writePreference("user_annual_income",annualIncome);

        request.setToken(loginUser.getToken());
        request.setName(nickName);
        // Gender is sent as the displayed label text, not as a number.
        request.setGender(gender);
        request.setAbode(abode);
        request.setBirthday(birthday);
        request.setAnnualIncome(annualIncome);
        return true;
    }

    @Override
    public int getAdapterLayout() {
        return R.layout.item_base_photo;
    }

    public void onEventMainThread(FinishActivityEvent event) {
        // The isFinishing check keeps a second finish event from calling finish again on an
        // activity that is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(FinishBaseProfileActivityEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(WheelViewEvent event) {
        // Only group 4 events are applied. For abode, two equal values show once, so "北京" and "北京"
        // give "北京", while different values are joined with a dash, so "广东" and "深圳" give "广东-深圳".
        // A gender choice also shows a toast warning that it cannot be changed later.
        if(event.getGroup() == 4) {
            switch (event.getType()) {
                case R.id.rl_abode:
                    String item;
                    if (event.getValue1().equals(event.getValue2())) {
                        item = event.getValue1();
                    } else {
                        item = event.getValue1() 
                                + "-" + event.getValue2();
                    }
                    tv_abode.setTextColor(Color.BLACK);
                    tv_abode.setText(item);
                    break;
                case R.id.rl_annual_income:
                    tv_annual_income.setText(event.getValue1() );
                    break;
                case R.id.rl_birthday:
                    tv_birthday.setText(event.getValue1() );
                    break;
                case R.id.rl_gender:
                    tv_gender.setText(event.getValue1());
                    ToastUtil.showToast(this, "性别选择之后将无法修改，请慎重。");
                    break;

            }
        }
    }



    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
        // Retries only the tapped failed photo. validate runs again first because it also rebuilds
        // the request used when the profile is later committed.
        if (validate()) {
            List<StatefulPhotoModel> list = new ArrayList<>();
            list.add(item);
            presenter.uploadPhoto(list);
        }
    }

    public void onEventMainThread(AddPreviewDeleteEvent event) {
        // After the item at the given position is removed, the placeholder is re-added if room
        // opened up and it is missing. For example, deleting one of two photos leaves a count of
        // 1, so the placeholder is appended.
        mPhotosAdapter.remove(event.getPosition());
        if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.add(addSpm);
        }
    }

    @Override
    public void showOrHideGv() {
        // Given the placeholder rule, a count of 1 means only the placeholder is left, so the tip
        // is shown.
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
        // Every presenter error shows a toast and closes the waiting dialog so the form is usable
        // again.
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    @Override
    public void onUploadPhotosSuccess() {
        // Nothing happens until isUploadFinish reports that the whole batch is finished. Then the
        // profile is committed only if isAllUploaded holds. Otherwise the waiting dialog closes
        // and failed items can be retried through onUploadErrorClick.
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
        // The request is rebuilt from the current fields on every commit, so edits made after an
        // earlier validate call are included.
        if (!validate()) return;
        UmengEvent.BasicProfile.commit(getContext());
        presenter.commitData(request);
    }

    @Override
    public void onCommitDataSuccess() {
        dismissWaitingDialog();
        // Stores "0" for the male label and "1" otherwise, the same encoding setGender reads back
        // when the profile gender is -1.
        if (tv_gender.getText().toString().trim().equals("男")) {
            writePreference("visitor_gender", "0");
        } else {
            writePreference("visitor_gender", "1");
        }
        UploadAvatarActivity.start(this);
    }




    @Override
    public void setToCoverSuccess(String url) {
        dismissWaitingDialog();
        coverUrl = url;
        // Posts CoverChangeEvent with the new URL and an empty second argument, so other screens
        // subscribed to it can refresh.
        ImageLoader.getInstance().displayImage(url, iv_cover, manimageOptions);
        EventBus.getDefault().post(new CoverChangeEvent(url, ""));
    }

    @Override
    public void onUploadCoverSuccess(String url, String color) {
        // Second step of the cover flow: the uploaded URL is set as the cover with the colour
        // taken from the palette.
        presenter.setToCover(url, color, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the last item while the placeholder is present opens the picker with the
        // remaining slots, MAX_COUNT - count + 1. For example, one photo plus the placeholder
        // gives 2 - 2 + 1 = 1. Any other tap previews the photos.
        if (position == mPhotosAdapter.getCount() - 1 && mPhotosAdapter.contains(addSpm)) {
            hideKeyBoard();
            showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + 1);
        } else {
            preview(position);
        }
    }

    @Override
    protected void preview(int position) {
        Bundle bundle = new Bundle();
        // Rebuilds the base-class photoModels list from the real photos only, each flagged for a
        // watermark. Position indexes into this list, which matches the grid because the
        // placeholder is always last.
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

    @Override
    public int getMaxCount() {
        return MAX_COUNT;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }
}
