/*
 * Runs the "complete your profile" screen: it fills the form from the cached user, lets the user
 * pick avatar, height, home region, planned marriage time and marital status, and type a job and
 * self-introduction. Submitting is throttled and validated, and then uploadFile sends any new
 * local avatar and photos through FileUploadLayout. The RxBus subscription made in onResume takes
 * the UploadFileEvent, splits the avatar URL from the photo URLs, and either posts the photo list
 * through UploadUserPhotosLayout or goes straight to saveUserInfo. An UploadUserPhotosEvent also
 * leads to saveUserInfo, which posts the profile, updates and stores the cached user, and then
 * opens face authentication, offers a new avatar upload, or finishes. The picker results,
 * mAvatarPath, userPhoto and photos are fields shared across these asynchronous steps.
 */
package com.selmetix.component.user.activity;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.cache.AdministrativeRegionManager;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.layout.RequiredUserInfoLayout;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.RequiredUserInfoRequest;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.response.RequiredUserInfoResponse;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.base.widget.NoFlexibleGridView;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.PhotoAdapter;
import com.selmetix.component.user.event.UploadUserPhotosEvent;
import com.selmetix.component.user.layout.UploadUserPhotosLayout;
import com.selmetix.component.user.request.UploadUserPhotosRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @description 完善资料
 * @fileName RequiredUserInfoActivity.java
 * @packageName com.selmetix.component.user.activity
 */

public class RequiredUserInfoActivity extends LifecycleActivity {

    /**
     * Static, so the throttle is shared by every instance of this activity and kept across
     * launches; 0 means no click has been accepted yet.
     */
    private static long lastClickTime;
    /**
     * Minimum gap in milliseconds between two accepted submit clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;


    private RelativeLayout rl_all;
    private LinearLayout ll_content;

    LinearLayout ll_avatar_tip;
    private ImageView iv_cover;
    private TextView bg_avatar_nopass;
    private FrameLayout fl_cover;
    private RelativeLayout rl_high;
    private TextView tv_high_content;
    private RelativeLayout rl_native_place;
    private TextView tv_native_content;
    private RelativeLayout rl_plan_marry_time;
    private TextView tv_plan_marry_time_content;
    private RelativeLayout rl_marry_status;
    private TextView tv_marry_status_content;
    private EditText et_job_content;
    private LimitedEditText et_about_me;
    private NoFlexibleGridView gv_photos;
    private TextView tv_self;
    PopupWindow samplePopup;

    PhotoAdapter adapter;

    //头像上传组件
    FileUploadLayout mFileUploadLayout;
    //提交基本信息
    RequiredUserInfoLayout requiredUserInfoLayout;
    //提交相册信息
    UploadUserPhotosLayout uploadUserPhotosLayout;
    /**
     * Subscription to UploadFileEvent: made again in each onResume and cancelled in onStop, so
     * upload results that arrive while the activity is stopped are not handled here.
     */
    Subscription mSubscriptionUpload;

    /**
     * Grid entries for the photo album; an entry whose real path is "添加" is the add tile, not a
     * photo.
     */
    List<LocalMedia> photoInfoList = new ArrayList<>();

    private UserInfo userInfo;
    /**
     * Picker results, where an empty string means nothing chosen. userHeight holds only the number
     * (for example "170"); the "cm" suffix is added just for display.
     */
    private String userHeight = "";
    private String userNative = "";
    private String userMarryTime = "";
    private String userMarry = "";
    /**
     * Local cropped path of a newly chosen avatar: null until the user picks one, and set to ""
     * once the upload handler has used it.
     */
    String mAvatarPath;
    /**
     * Comma-joined uploaded photo URLs sent to the album request; rebuilt on each upload event.
     */
    private String userPhoto = "";
    /**
     * URLs uploaded in the latest batch; copied into userInfo only after the profile save
     * succeeds.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Index of the sample introduction currently shown in the popup.
     */
    private int curSampleIndex = 0;
    private List<String> mVoiceSamples = new ArrayList<>();
    private TextView rightBtn;
    /**
     * Taken from Params.fromType in the launch extra; the back handler below finishes the same way
     * for every value.
     */
    private int goType = 0;
    /**
     * When the launch extra marks a sign-up entry, saveUserInfo leaves the verify flag unset.
     */
    private boolean comeFromSign = false;




    @Override
    protected void setTitle() {
        mTitleBar.setTitle("完善资料");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.setRightVisibility(View.VISIBLE);
        mTitleBar.setRightText("提交");
        mTitleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches finish the activity, so goType does not change back navigation.
                if (goType == 1) {
                    finish();
                } else {
                    finish();

                }

            }
        });
        rightBtn = mTitleBar.getRightView();
        // Submit: ignore the click if it comes within the throttle window, validate the form, copy
        // the adapter's entries into photoInfoList, then start the upload chain.
        rightBtn.setOnClickListener(view -> {
            // isFastClick returns true when the click is allowed, so false here means the click
            // came too soon.
            if (!isFastClick()) {
                return;
            }
            if (validateCharmData()) {
                photoInfoList.clear();
                photoInfoList.addAll(adapter.getData());
                uploadFile();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_user_info);
        // The JSON extra is parsed into Params; if it is absent or cannot be parsed, goType stays
        // 0.
        String param = getIntent().getStringExtra("extra_key_json");
        comeFromSign = getIntent().getBooleanExtra("come_from_sign",false);
        Params params = JsonParser.parserObject(param, Params.class);
        if (params != null) {
            this.goType = params.getFromType();
        }
        KeyboardHelper.hideKeyBoard(getActivity());
        mFileUploadLayout = new FileUploadLayout(getActivity());
        requiredUserInfoLayout = new RequiredUserInfoLayout(getActivity());
        uploadUserPhotosLayout = new UploadUserPhotosLayout(getActivity());

        // Cached user from the repository; every later prefill and the save request read from and
        // write to this object.
        userInfo = UserRepo.getInstance().get(getActivity());

        // Fills the sample introductions before any popup can read them by index.
        setSampleList();
        rl_all = findViewById(R.id.rl_all);
        ll_content = findViewById(R.id.ll_content);
        ll_content.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard( getActivity());
        });

        ll_avatar_tip = findViewById(R.id.ll_avatar_tip);
        iv_cover = findViewById(R.id.iv_cover);
        bg_avatar_nopass = findViewById(R.id.bg_avatar_nopass);
        fl_cover = findViewById(R.id.fl_cover);
        rl_high = findViewById(R.id.rl_high);
        tv_high_content = findViewById(R.id.tv_high_content);
        rl_native_place = findViewById(R.id.rl_native_place);
        tv_native_content = findViewById(R.id.tv_native_content);
        rl_plan_marry_time = findViewById(R.id.rl_plan_marry_time);
        tv_plan_marry_time_content = findViewById(R.id.tv_plan_marry_time_content);
        rl_marry_status = findViewById(R.id.rl_marry_status);
        tv_marry_status_content = findViewById(R.id.tv_marry_status_content);
        et_job_content = findViewById(R.id.et_job_content);
        et_about_me = findViewById(R.id.et_about_me);
        gv_photos = findViewById(R.id.gv_photos);
        tv_self = findViewById(R.id.tv_self);
        // Underlines the "sample" link text so it reads as tappable.
        tv_self.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_self.getPaint().setAntiAlias(true);

        tv_self.setOnClickListener(view -> {
            showSamplePopup(tv_self);
        });
        //选择头像
        fl_cover.setOnClickListener(view -> {
            doUploadHeader();
        });
        ll_avatar_tip.setOnClickListener(view -> {
            doUploadHeader();
        });


        /**
         * 身高
         */
        rl_high.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard( getActivity());

            // The height wheel opens on the current value. A chosen label such as "170" is stored
            // as is and shown as "170cm", which saveUserInfo later parses back to an integer.
            WheelHelper.INSTANCE.withSingleHeight(view.getContext()).setDefaultSelected(userHeight).setCallback(wheelItems -> {
                userHeight = wheelItems[0].getLabel();
                tv_high_content.setText(userHeight + "cm");
            }).show();
        });


        /*
        户籍
         */
        rl_native_place.setOnClickListener(view -> {
            // The region list loads through a callback; if it comes back null, no picker is shown.
            // The chosen pair is stored as first and second level joined by "-", for example
            // "A-B".
            AdministrativeRegionManager.getInstance().get(this, list -> {
                if (list != null) {
                    WheelHelper.INSTANCE.withArea(this, (ArrayList) list).setTitle("户籍（老家）").setCallback((strings) -> {
                        userNative = strings[0] + "-" + strings[1];
                        tv_native_content.setText(userNative);
                    }).setDefaultSelected(userNative).show();
                }
            });
        });

        /*
        计划结婚时间
         */
        rl_plan_marry_time.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard( getActivity());
            // The chosen label is stored and shown unchanged; the next opening of the wheel
            // preselects it.
            WheelHelper.INSTANCE.withSingleMarryTime(view.getContext()).setDefaultSelected(userMarryTime).setCallback(wheelItems -> {
                userMarryTime = wheelItems[0].getLabel();
                tv_plan_marry_time_content.setText(userMarryTime);
            }).show();


        });

        /*
        婚姻状况
         */
        rl_marry_status.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard( getActivity());
            WheelHelper.INSTANCE.withSingleMarryStatus(view.getContext()).setDefaultSelected(userMarry).setCallback(wheelItems -> {
                userMarry = wheelItems[0].getLabel();
                tv_marry_status_content.setText(userMarry);
            }).show();
        });


        // Input cap of 800, the same limit as the word-count check in validateCharmData.
        et_about_me.setMaxLength(800);
        // Backs the photo grid; its data is the list of photo entries plus the add tile built in
        // setInfoShow.
        adapter = new PhotoAdapter(RequiredUserInfoActivity.this, R.layout.item_photo_select);

        gv_photos.setAdapter(adapter);


        setInfoShow();
        // Bound to the activity's destruction, not to onStop. When the album save reports back,
        // the joined URL string is reset and the profile save runs as the final step.
        createDestroySubscription(UploadUserPhotosEvent.class, event -> {
            userPhoto = "";
            Log.e("完善", "修改相册");
            saveUserInfo();
        });
    }

    /**
     * Sample self-introductions, cycled in order by the popup's "next" button.
     */
    private void setSampleList() {
        mVoiceSamples.clear();
        mVoiceSamples.add("温柔开朗妹子一枚，工作稳定，踏实上进，爱好广泛。平时喜欢和朋友看看电影、话剧，逛街，偶尔玩下密室，还喜欢看书，下厨。");
        mVoiceSamples.add("人的一生会遇到两个人，一个惊艳了岁月，一个温柔了时光。而我少了一个陪我看世界的人!");
        mVoiceSamples.add("澳大利亚Monash大学毕业，国外工作1年，现在国内公募基金工作，行业研究员。家在深圳，父母都在深。");
        mVoiceSamples.add("财经类211硕士毕业，目前在陆家嘴一家金融机构工作，自认为是个比较有趣的人，爱旅游爱爬山，希望遇到聊得来的人~");
        mVoiceSamples.add("90后,古灵精怪一枚，国贸上班，外企行政。父母均在国企机关单位，无负担。业余兼职瑜伽老师代课。非诚勿扰，谢谢。");
        mVoiceSamples.add("湖北姑娘，定居北京，目前就职于中信下属一家金融公司，负责人力资源。比较真诚、乐天、上进、行动派、顾家内心充盈。");
        mVoiceSamples.add("92年，深二代，从小在深圳长大，在银行上班做客户经理，家里三姐弟，喜欢玩音响，听歌，也喜欢一个人静静的喝东西");
    }

    //用户信息展示
    private void setInfoShow() {

        if (this.userInfo == null) {//如果用户数据没有，则直接return
            return;
        }
        // A stored avatar URL is shown with a placeholder chosen by gender, and it seeds
        // userPhoto.
        if (!TextUtils.isEmpty(this.userInfo.getAvatar())) {
            this.userPhoto = this.userInfo.getAvatar();
            int res = AvatarUtil.getAvatarPlaceholder(this.userInfo.getUser().getGender(), false);
            ILProxy.with(this).placeholder(res).show(this.userInfo.getAvatar(), iv_cover);
        }

        // The "not approved" overlay on the avatar is shown unless UserInfoUtil reports the
        // current avatar as acceptable.
        if (UserInfoUtil.isHeaderImgOk(getActivity())) {//头像合格后，隐藏头像提示
            bg_avatar_nopass.setVisibility(View.GONE);
        } else {//不合格则显示
            bg_avatar_nopass.setVisibility(View.VISIBLE);
        }


        /*
        身高
        */
        if (this.userInfo.getInfo() != null && this.userInfo.getInfo().getHigh() > 0) {
            userHeight = userInfo.getInfo().getHigh() + "";
            tv_high_content.setText(userHeight + "cm");
        } else {
            userHeight = "";
            tv_high_content.setText("");
        }
        /*
        户籍
         */

        if (this.userInfo.getInfo() != null && !TextUtils.isEmpty(this.userInfo.getInfo().getNative_place())) {
            // Only the else branches of these prefills clear the label; the backing field keeps
            // its initial "".
            userNative = this.userInfo.getInfo().getNative_place();
            tv_native_content.setText(userNative);
        } else {
            tv_native_content.setText("");
        }
        /*
        期望结婚时间
         */
        if (this.userInfo.getInfo() != null && !TextUtils.isEmpty(this.userInfo.getInfo().getPlan_marry_time())) {
            userMarryTime = this.userInfo.getInfo().getPlan_marry_time();
            tv_plan_marry_time_content.setText(userMarryTime);
        } else {
            tv_plan_marry_time_content.setText("");
        }
        /*
        婚姻状况
         */

        if (this.userInfo.getInfo() != null && !TextUtils.isEmpty(this.userInfo.getInfo().getMarital_status())) {
            userMarry = this.userInfo.getInfo().getMarital_status();
            tv_marry_status_content.setText(userMarry);
        } else {
            tv_marry_status_content.setText("");
        }
        /*
        工作
         */
        if (this.userInfo.getInfo() != null && !TextUtils.isEmpty(this.userInfo.getInfo().getJob())) {
            et_job_content.setText(this.userInfo.getInfo().getJob());
        } else {
            et_job_content.setText("");
        }
        /*
        自我介绍
         */
        et_about_me.setText(userInfo.getInfo() != null ? userInfo.getInfo().getAbout_me() : "");

        /*
        相册
         */
        photoInfoList.clear();
        // With no stored photos, the grid holds just the add tile.
        if (this.userInfo.getPhotos() == null || "".equals(this.userInfo.getPhotos())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRealPath("添加");
            photoInfoList.add(localMedia);
        }else {
            // Each stored URL becomes an entry with that URL as its real path. The add tile is
            // appended only while there are fewer than 9 photos: 3 photos give 4 entries, 9 photos
            // give 9 entries and no tile.
            if (this.userInfo.getPhotos().size() > 0) {
                for (int i = 0; i < this.userInfo.getPhotos().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setRealPath(this.userInfo.getPhotos().get(i));
                    photoInfoList.add(localMedia);
                }
            }
            if (this.userInfo.getPhotos().size() < 9) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setRealPath("添加");
                photoInfoList.add(localMedia);
            }
        }

        adapter.replaceAll(photoInfoList);

    }

    //验证数据
    private boolean validateCharmData() {
        // An avatar is required only when the stored one is empty or not approved and no new one
        // has been picked in this session.
        if (TextUtils.isEmpty(userInfo.getAvatar()) || !UserInfoUtil.isHeaderImgOk(getActivity())) {
            if (mAvatarPath == null) {
                ToastUtil2.showToast(RequiredUserInfoActivity.this, "请上传一张形象照，展示最美自己");
                return false;
            }
        }
        // These checks read the displayed labels, not the backing fields. Marital status is not
        // among the required fields.
        if (TextUtils.isEmpty(tv_high_content.getText().toString().trim())) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "身高不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tv_native_content.getText().toString().trim())) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "户籍不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tv_plan_marry_time_content.getText().toString().trim())) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "期望时间不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_job_content.getText().toString().trim())) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "职业不能为空");
            return false;
        }
        String aboutMe = et_about_me.getText().toString().trim();
        if (TextUtils.isEmpty(aboutMe)) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "请填写自我介绍");
            return false;
        }
        // Rejects introductions that SystemUiUtil.isQualifiedName does not accept; the message
        // tells the user this means emoji.
        if (!SystemUiUtil.isQualifiedName(aboutMe)) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "自我介绍不能含有表情，请检查后重新编辑");
            return false;
        }
        // Counted with SystemUiUtil.statisticsWordCount; anything above 800 is rejected.
        if (SystemUiUtil.statisticsWordCount(aboutMe) > 800) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "自我介绍300字内为宜，请重新编辑。");
            return false;
        }
        // A single grid entry means only the add tile is present, so no photo has been added.
        if (adapter.getCount() == 1) {
            ToastUtil2.showToast(RequiredUserInfoActivity.this, "您还没有上传照片来展示自己");
            return false;
        }

        return true;
    }

    /**
     * Shows the loading dialog, which the save callbacks or an empty upload event hide later. The
     * new avatar goes first in the upload list, because the RxBus handler takes index 0 as the
     * avatar whenever mAvatarPath is set.
     */
    private void uploadFile() {
        LoadingDialogHelper.showOpLoading(getActivity());
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        List<UploadFile> uploadFileList = new ArrayList();
        if (!TextUtils.isEmpty(mAvatarPath)) {
            uploadFileList.add(new UploadFile(mAvatarPath));
        }
        List<LocalMedia> data = new ArrayList<>();

        List<LocalMedia> newData = new ArrayList<>();

        data.addAll(this.adapter.getData());

        for (int i = 0; i < data.size(); i++) {
            // Skips the add tile and any entry whose path already contains an http or https URL,
            // so only local files are uploaded.
            if (!"添加".equals(data.get(i).getRealPath())) {
                if (!data.get(i).getRealPath().contains("https://") && !data.get(i).getRealPath().contains("http://")) {
                    newData.add(data.get(i));

                }
            }
        }
        // If there is nothing new to upload, the profile is saved at once and no upload event is
        // needed.
        if (uploadFileList.size() > 0 || newData.size() > 0) {
            for (LocalMedia localMedia : newData) {
                UploadFile file = new UploadFile(localMedia.getRealPath());
                // Dimensions come from the picker and may be 0; the upload handler fills them from
                // the file when they are.
                file.setWidth(localMedia.getWidth());
                file.setHeight(localMedia.getHeight());
                uploadFileList.add(file);
            }
            uploadFileRequest.setUploadFileList(uploadFileList);
            mFileUploadLayout.uploadFile(uploadFileRequest);
        } else {
            saveUserInfo();
        }
    }

    /**
     * Listens for upload results and turns them into the album request or a direct profile save.
     */
    private void handleRxBus() {
        // Drops any earlier subscription so that repeated onResume calls do not handle the same
        // event twice.
        if (mSubscriptionUpload != null) {
            unsubscribe(mSubscriptionUpload);
        }
        mSubscriptionUpload = RxBus.getInstance().toObservable(UploadFileEvent.class).subscribe(event -> {
            if (ActivityUtil.isFinish(getActivity())) {
                return;
            }
            List<UploadFile> uploadFiles = event.getAllUploadFile();
            // A null or empty result only hides the loading dialog, and the submit flow stops
            // there.
            if (uploadFiles != null && !"".equals(uploadFiles) && uploadFiles.size() > 0) {
                // A pending avatar means the first uploaded file is the avatar, matching the order
                // built in uploadFile. Its URL goes into both user objects, the path is cleared so
                // later events do not repeat this, and the file is removed so the loop below sees
                // only photos.
                if (!TextUtils.isEmpty(mAvatarPath)) {
                    String avatar = uploadFiles.get(0).getUploadedUrl();
                    userInfo.setAvatar(avatar);
                    userInfo.getUser().setAvatar(avatar);
                    mAvatarPath = "";
                    uploadFiles.remove(0);
                }
                photos.clear();
                userPhoto = "";
                String img_size = null;
                for (UploadFile uploadFile : uploadFiles) {
                    // With missing dimensions, the image bounds are read from the local file
                    // without decoding its pixels.
                    if (uploadFile.getWidth() <= 0 || uploadFile.getHeight() <= 0) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(uploadFile.getPath(), options);
                        uploadFile.setWidth(options.outWidth);
                        uploadFile.setHeight(options.outHeight);
                    }

                    // Builds parallel comma lists. For example, URL a at 100x200 and URL b at
                    // 300x400 give userPhoto "a,b" and img_size "100_200,300_400".
                    if ("".equals(userPhoto)) {
                        userPhoto = uploadFile.getUploadedUrl();
                    } else {
                        userPhoto += "," + uploadFile.getUploadedUrl();
                    }
                    String attribute = uploadFile.getWidth() + "_" + uploadFile.getHeight();
                    if (img_size == null) {
                        img_size = attribute;
                    } else {
                        img_size += "," + attribute;
                    }
                    photos.add(uploadFile.getUploadedUrl());
                }
                // When any photo was uploaded, the album request is sent; otherwise, as when only
                // the avatar was new, the profile is saved directly.
                if (!TextUtils.isEmpty(userPhoto)) {
                    Log.e("完善", "1");
                    UploadUserPhotosRequest uploadUserPhotosRequest = new UploadUserPhotosRequest();
                    uploadUserPhotosRequest.setPhoto(userPhoto);
                    uploadUserPhotosRequest.setImg_size(img_size);

                    Log.e("完善", userPhoto);

                    uploadUserPhotosLayout.saveUserInfo(uploadUserPhotosRequest);
                } else {
                    Log.e("完善", "2");
                    saveUserInfo();
                }
            } else {
                LoadingDialogHelper.hideOpLoading();
            }
        });
    }

    /**
     * Builds the profile request from the picker fields and text inputs; the avatar comes from
     * userInfo, which the upload handler may have just updated.
     */
    private void saveUserInfo() {
        Log.e("完善", "准备完善质料");

        RequiredUserInfoRequest requiredUserInfoRequest = new RequiredUserInfoRequest();
        requiredUserInfoRequest.setAvatar(userInfo.getAvatar());

        // The verify flag is "1" on every save except when the screen was opened with
        // come_from_sign.
        if (!comeFromSign){
            requiredUserInfoRequest.setVerify("1");
        }
         /*
        身高
        */
        if (!TextUtils.isEmpty(userHeight)) {
            // Strips any "cm" before parsing; an empty height is left out of the request.
            requiredUserInfoRequest.setHigh(Integer.valueOf(userHeight.replace("cm", "")));
        }
         /*
    户籍
     */
        requiredUserInfoRequest.setNative_place(userNative);
        /*
        计划结婚时间
         */
        requiredUserInfoRequest.setPlan_marry_time(userMarryTime);
        /*
        婚姻状况
         */
        requiredUserInfoRequest.setMarital_status(userMarry);

        requiredUserInfoRequest.setJob(et_job_content.getText().toString().trim());

        requiredUserInfoRequest.setAbout_me(et_about_me.getText().toString().trim());

        requiredUserInfoLayout.saveUserInfo(requiredUserInfoRequest, new BaseLayout.OnLoadListener<RequiredUserInfoResponse>() {
            @Override
            public void onSuccess(RequiredUserInfoResponse baseResponse) {
                // On success the avatar is marked status 1 in both the user and auth records,
                // creating the auth item when missing. Photos are replaced only if this run
                // uploaded some, and then the user is stored back to the repository.
                LoadingDialogHelper.hideOpLoading();
                //标记为通过
                userInfo.getUser().setAvatar_verify_status(1);
                if (userInfo.getAuth().getAvatar() == null) {
                    UserInfo.AuthItem item = new UserInfo.AuthItem();
                    item.setStatus(1);
                    userInfo.getAuth().setAvatar(item);
                } else {
                    userInfo.getAuth().getAvatar().setStatus(1);
                }
                if (RequiredUserInfoActivity.this.photos.size() > 0) {
                    RequiredUserInfoActivity.this.userInfo.setPhotos(photos);
                }
                UserRepo.getInstance().store(getActivity(), userInfo);
                // If the server reports a face-match requirement, its message (when present)
                // offers "later", which still goes to face authentication, or "re-upload". With no
                // message, face authentication opens directly.
                if (baseResponse.getItems().isAvatar_face_match()) {
                    if (!TextUtils.isEmpty(baseResponse.getItems().getMsg())) {
                        new AlertDialog.Builder(getActivity()).setContent(baseResponse.getItems().getMsg()).setCancelLabel("下次再说").setCancelClickListener(view1 -> faceAuth()).setConfirmLabel("重新上传").setConfirmClickListener(view1 -> doUploadHeader()).create().show();
                    } else {
                        faceAuth();
                    }
                } else {
                    // Without face match, a message offers "later" (finish) or "re-upload"; with
                    // no message the screen just closes. A re-upload only picks a new avatar, so
                    // the user must press submit again.
                    if (!TextUtils.isEmpty(baseResponse.getItems().getMsg())) {
                        new AlertDialog.Builder(getActivity()).setContent(baseResponse.getItems().getMsg()).setCancelLabel("下次再说").setCancelClickListener(view1 -> {
                            finish();
                        }).setConfirmLabel("重新上传").setConfirmClickListener(view1 -> doUploadHeader()).create().show();
                    }else {
                        finish();
                    }
                }
            }

            @Override
            public void onError(ErrorBean error) {
                LoadingDialogHelper.hideOpLoading();
                ToastUtil2.showToast(RequiredUserInfoActivity.this.getActivity(), error.getMsg());
            }
        });
    }

    private void faceAuth() {
        // Opens the face-authentication route with faceType 3 and closes this screen.
        ARouter.getInstance().build("/login/face_auth_activity").withInt("faceType", 3).navigation();
        finish();
    }

    private void doUploadHeader() {
        KeyboardHelper.hideKeyBoard( getActivity());
        // Takes the cropped path of the first selected item, hides the "not approved" overlay, and
        // previews the image with a placeholder that depends on whether the gender is "男". The
        // upload happens only at the next submit.
        GalleryHelper.Companion.chooseAvatar(this, selectedList -> {
            mAvatarPath = ((LocalMedia) selectedList.get(0)).getCutPath();
            bg_avatar_nopass.setVisibility(View.GONE);
            // Returns before the preview if the activity is finishing by the time the chooser
            // calls back; the path is already saved.
            if (ActivityUtil.isFinish(getActivity())) {
                return;
            }
            if ("男".equals(userInfo.getUser().getGender())) {
                ILProxy.with(RequiredUserInfoActivity.this).placeholder(R.drawable.my_defualt_100_man).show(mAvatarPath, iv_cover);
            } else {
                ILProxy.with(RequiredUserInfoActivity.this).placeholder(R.drawable.my_default_100_woman).show(mAvatarPath, iv_cover);
            }
        });
    }

    /**
     * Works as a toggle: if the sample popup is open, it is dismissed and cleared. Otherwise a new
     * popup opens on the first sample below the anchor.
     */
    private void showSamplePopup(View view) {
        KeyboardHelper.hideKeyBoard( getActivity());
        et_about_me.clearFocus();

        // Lets the root layout take focus, since the introduction field has just given it up.
        rl_all.setFocusable(true);
        if (samplePopup != null) {
            samplePopup.dismiss();
            samplePopup = null;
            return;
        }
        if (samplePopup == null) {

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_self_introduction_sample, null, false);
            TextView tvContent = contentView.findViewById(R.id.tv_content);
            TextView tvTitle = contentView.findViewById(R.id.tv_sample_title);
            FrameLayout flAll = contentView.findViewById(R.id.fl_pop_all);
            curSampleIndex = 0;
            tvContent.setText(mVoiceSamples.get(curSampleIndex));
            // Tapping the popup's background closes it and clears the reference, so the next tap
            // on the link builds a new one.
            flAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    samplePopup.dismiss();
                    samplePopup = null;
                }
            });
            contentView.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cycles through the samples and wraps around: with 7 samples, index 6 goes
                    // back to 0.
                    if (curSampleIndex == mVoiceSamples.size() - 1) {
                        curSampleIndex = 0;
                        tvContent.setText(mVoiceSamples.get(curSampleIndex));
                    } else {
                        curSampleIndex++;
                        tvContent.setText(mVoiceSamples.get(curSampleIndex));
                    }

                }
            });
            // Not focusable, so the window does not take input focus; with outside touch enabled,
            // taps outside can close it.
            samplePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

            final Drawable d = new ColorDrawable(0x0000000);
            samplePopup.setOutsideTouchable(true);

        }
        // Shown just below the link, offset downward by 5dp.
        int margin = DisplayUtil.dip2px(getActivity(), 5);

        samplePopup.showAsDropDown(view, 0, margin);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The upload listener is re-subscribed on every resume, for example after returning from
        // the gallery chooser.
        handleRxBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Upload results are ignored while the activity is not visible.
        unsubscribe(mSubscriptionUpload);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the three request layouts when the activity is destroyed.
        if (mFileUploadLayout != null) {
            mFileUploadLayout.onDestory();
        }
        if (requiredUserInfoLayout != null) {
            requiredUserInfoLayout.onDestroy();
        }
        if (uploadUserPhotosLayout != null) {
            uploadUserPhotosLayout.onDestroy();
        }
    }

    /**
     * Returns true when the click is allowed: the first click ever, or one at least 2000 ms after
     * the last accepted one, which also resets the timestamp. Rejected clicks leave the timestamp
     * alone, so clicks at 0, 1500 and 2100 ms give true, false and true.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if (lastClickTime == 0) {
            lastClickTime = currentClickTime;
        } else {
            if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentClickTime;
            } else {
                flag = false;
            }
        }
        return flag;
    }


    /**
     * Shape of the JSON in the "extra_key_json" launch extra; only fromType is read, into goType.
     */
    public static class Params {
        private int fromType;

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }
    }
}
