/*
 * Collects a name, an ID number and identity photos, uploads the photos through the presenter and
 * then submits everything as identity authentication data. Existing identity data comes from the
 * INDETITY_INFO extra or, when that is absent, from a token login whose response fills the same
 * photo grid. The grid lives in the inherited mPhotosAdapter, which keeps the placeholder item
 * addSpm at its end while there is room and the identity is not yet passed. Submitting runs
 * validate to build cards, the presenter uploads each card, and the per-upload callback commits
 * only once all uploads have finished. After a successful commit, an AuthPassEvent is posted and
 * the screen either moves on through the queued auth steps, returns a result, or opens the charm
 * screen.
 */
package com.mt.marryyou.module.register.view.impl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.presenter.IdentityAuthPresenter;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.IdentityAuthView;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：证件认证界面
 */

public class IdentityAuthenticationActivity extends BasePhotoActivity<IdentityAuthView, IdentityAuthPresenter> implements IdentityAuthView, AdapterView.OnItemClickListener {

    /**
     * Intent extra key for a serialized IdentityInfo; when present, the form and grid are filled
     * from it and no login request is made.
     */
    public static final String INDETITY_INFO = "indentity_info";

    @BindView(R.id.title_bar)
    View title_bar;
    @BindView(R.id.tv_sample_tip1)
    TextView tv_sample_tip1;
    @BindView(R.id.tv_sample_tip2)
    TextView tv_sample_tip2;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_id_code)
    EditText et_id_code;

    private PhotoModel imgFrontPhotoModel = null;
    private PhotoModel imgBackPhotoModel = null;

    /**
     * Empty-URI, failure and loading states all show the add-ID drawable; disk caching matters
     * because validate reads remote photos back from the ImageLoader disk cache.
     */
    DisplayImageOptions opts = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.my_add_id_photo)
            .showImageOnFail(R.drawable.my_add_id_photo).showImageOnLoading(R.drawable.my_add_id_photo)
            .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY).build();

    private static final int REQUEST_CODE_IDENTIFY_BACK = 1024;
    private static final int REQUEST_CODE_IDENTIFY_FRONT = 1025;
    private static final int REQUEST_CAMERA_PIC = 2025;
    private static final int REQUEST_CODE_SEL_PIC = 2024;
    /**
     * Queue of further auth steps read from the "auth" extra; commitDataSuccess maps 1 to degree,
     * 2 to house and 3 to car, and consumes the list from its head.
     */
    private ArrayList<Integer> authList;

    private static final int MAX_COUNT = 2;

    /**
     * Set when the loaded identity has auth status 1; it removes deletion and the add placeholder,
     * hides submit, and makes every tap a preview.
     */
    boolean isPassed;
    /**
     * Upload list rebuilt by each validate call; the upload callback and commitData read this same
     * list, so it must not change while uploads are running.
     */
    private List<StatefulPhotoModel> cards;


    @Override
    public void setTitle() {
        tvTitle.setText("身份认证");
        tvRight.setText("提交");

        if ("PersonalInfoFragment".equals(getIntent().getStringExtra("intent_from")) || authList != null) {
            tvRight.setText("提交");
        }

        tv_sample_tip1.setTextColor(Color.BLACK);
        tv_sample_tip2.setTextColor(Color.BLACK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is absent, authList stays null, which commitDataSuccess treats as having no
        // chained auth steps.
        if (getIntent().hasExtra("auth")) {
            authList = (ArrayList<Integer>) getIntent().getSerializableExtra("auth");
        }
        setContentView(R.layout.register_activity_identity_authentication);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the bus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void init() {

        // Registration lets onEventMainThread receive AddPreviewDeleteEvent and drop the matching
        // grid item.
        EventBus.getDefault().register(this);

        IdentityInfo identityInfo = (IdentityInfo) getIntent().getSerializableExtra(INDETITY_INFO);
        isPassed = false;
        mPhotosAdapter.setTextColor(Color.parseColor("#ff000000"));

        // Intent data takes priority; only without it is the server asked through tokenLogin, with
        // the answer arriving in onLoginSuccess.
        if (identityInfo != null) {
            et_name.setText(identityInfo.getName());
            et_id_code.setText(identityInfo.getCard());
            setPhotos(identityInfo);
        } else {
            tokenLogin();
        }
        mPhotosAdapter.setNeedText(false);
        mGvPhotos.setOnItemClickListener(this);
        showOrHideGv();

    }

    /**
     * 登录以获取身份证明信息
     */
    private void tokenLogin() {
        presenter.tokenLogin();
    }

    /**
     * Placeholder is removed first so that loaded photos come before it, then re-added at the end
     * only if there is room and the identity is not passed. Example: one server photo with status
     * 0 gives [photo, add]; two photos give [photo, photo].
     */
    private void setPhotos(IdentityInfo identityInfo) {
        if (mPhotosAdapter.getData().contains(addSpm)) {
            mPhotosAdapter.remove(addSpm);
        }
        List<Photo> identityPhotos = identityInfo.getIdentityPhotos();
        if (identityPhotos != null && !identityPhotos.isEmpty()) {
            List<StatefulPhotoModel> identityPhotoModels = new ArrayList<>();
            for (Photo photo : identityPhotos) {
                PhotoModel photoModel = new PhotoModel();
                // The remote URL is stored as the path; validate later recognises such items by
                // their "http" prefix and swaps in the cached file.
                photoModel.setOriginalPath(photo.getImg().getUrl());
                StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoModel);
                statefulPhotoModel.setNeedWatermark(true);
                identityPhotoModels.add(statefulPhotoModel);
            }
            mPhotosAdapter.addAll(identityPhotoModels);
        }
        // Only status 1 counts as passed; a null auth leaves isPassed unchanged.
        if (identityInfo.getAuth() != null && identityInfo.getAuth().getAuthStatus() == 1) {
            isPassed = true;
        }
        if (isPassed) {
            mPhotosAdapter.setNeedDel(false);
            tvRight.setVisibility(View.GONE);
        } else {
            mPhotosAdapter.setNeedDel(true);
        }

        if (mPhotosAdapter.getCount() < getMaxCount() && !isPassed) {
            mPhotosAdapter.add(addSpm);
        }
        showOrHideGv();
    }

    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel) {
        statefulPhotoModel.setNeedWatermark(true);
    }

    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        // Placeholder with a drawable-scheme path and no watermark; validate, preview and
        // onItemClick all assume it sits in the last grid position.
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:auth_id_add_icon";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }


    /**
     * Delivered on the main thread by EventBus. Example: deleting position 0 from [a, b] leaves
     * [b], which is below the maximum, so the grid becomes [b, add].
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        mPhotosAdapter.remove(event.getPosition());
        if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.add(addSpm);
        }
        showOrHideGv();
    }

    @Override
    public int getMaxCount() {
        return MAX_COUNT;
    }

    @Override
    @NonNull
    public IdentityAuthPresenter createPresenter() {
        return new IdentityAuthPresenter();
    }

    /**
     * The title-bar submit button and the bottom commit button take the same upload path.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left: {
                onBackPressed();
            }
            break;
            case R.id.tv_commit:
            case R.id.tv_right: {
                uploadIdentityCard();
            }
            break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    private void showConfirmDialog() {
        String msg = "提交身份证才能遇到同样身份已认证的TA";
        String leftBtn = "狠心离开";
        String rightBtn = "继续提交";
        AppDialogHelper.showNormalDialog(this, msg, leftBtn, rightBtn, new AppDialogHelper.DialogOperCallback() {

            @Override
            public void onDialogCancelClick() {
                super.onDialogCancelClick();

                finish();

            }

            @Override
            public void onDialogConfirmClick() {
            }
        });
    }


    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // Any null level in the login response leaves the grid as it is, without an error message.
        UserInfo userInfo = loginResponse.getLoginUser();
        if (userInfo != null) {
            BaseUserInfo baseUserInfo = userInfo.getBaseUserInfo();
            if (baseUserInfo != null) {
                IdentityInfo identityInfo = baseUserInfo.getIdentityInfo();
                if (identityInfo != null) {
                    setPhotos(identityInfo);
                }
            }
        }

    }


    @Override
    public void uploadIdentityCard() {

        if (validate()) {
            presenter.uploadPhoto(cards);
        }

    }

    /**
     * Checks the name, then the ID number, then the photos. An empty grid or a lone placeholder
     * asks for the handheld front photo, and [photo, add] (count 2) asks for the front photo, so
     * two real photos are needed. Because cards is cleared first, a failure partway leaves it
     * partly filled, but uploading only starts when the result is true.
     */
    private boolean validate() {
        cards = new ArrayList<>();
        List<StatefulPhotoModel> statefulPhotoModels;
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtil.showToast(this, "请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(et_id_code.getText().toString())) {
            ToastUtil.showToast(this, "请输入身份证号");
            return false;
        } else if (mPhotosAdapter.getCount() == 0) {
            ToastUtil.showToast(this, "请上传手持身份证正面照");
            return false;
        } else if (mPhotosAdapter.getCount() == 1 && mPhotosAdapter.contains(addSpm)) {
            ToastUtil.showToast(this, "请上传手持身份证正面照");
            return false;
        } else if (mPhotosAdapter.getCount() == MAX_COUNT && mPhotosAdapter.contains(addSpm)) {
            ToastUtil.showToast(this, "请上传身份证正面照");
            return false;
        } else {
            statefulPhotoModels = mPhotosAdapter.getData();
            int count = mPhotosAdapter.getCount();
            // The placeholder is last, so dropping one from the count excludes it from the loop.
            if (mPhotosAdapter.contains(addSpm)) {
                count = mPhotosAdapter.getCount() - 1;
            }
            for (int i = 0; i < count; i++) {
                // Remote photos are uploaded from their cached local copy
                if (statefulPhotoModels.get(i).getPhotoModel().getOriginalPath().startsWith("http")) {
                    // If no cached file exists for the URL, validation stops with a retry toast
                    // and nothing is uploaded.
                    File file = ImageLoader.getInstance().getDiskCache().get(statefulPhotoModels.get(i).getPhotoModel().getOriginalPath());
                    if (file != null && file.exists()) {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setOriginalPath(file.getPath());
                        StatefulPhotoModel newStatefulPhotoModel = new StatefulPhotoModel(photoModel);
                        // A new model wrapping the local file path is uploaded in place of the
                        // remote grid item.
                        cards.add(newStatefulPhotoModel);
                        continue;
                    } else {
                        ToastUtil.showToast(this, "图片加载失败，请重试");
                        return false;
                    }
                }


                cards.add(statefulPhotoModels.get(i));
            }
            return true;
        }

    }


    @Override
    public void uploadIdentityCardSuccess() {
        // Runs after each upload; commit happens only when every card has finished and all
        // succeeded. If all have finished but some failed, the dialog just closes.
        if (isUploadFinish(cards)) {
            if (isAllUploaded(cards)) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }


    @Override
    public void commitData() {
        // Built from cards, the items that were just uploaded. The name is trimmed but the ID
        // number is sent as typed, and the two empty strings are passed as they are.
        String pics = SystemUtil.buildPicJson(cards);
        presenter.commitData(et_name.getText().toString().trim(), "", "", pics, et_id_code.getText().toString());
    }

    @Override
    public void commitDataSuccess(IdentityInfo identityInfo) {

        dismissWaitingDialog();
        // Records ID upload status "1", then broadcasts the identity info returned by the server.
        writePreference("ino_id_up_status", "1");
        String intentFrom = getIntent().getStringExtra("intent_from");
        AuthPassEvent event = new AuthPassEvent(0);
        event.setIdentityInfo(identityInfo);
        EventBus.getDefault().post(event);
        if (authList != null) {
            if (!authList.isEmpty()) {
                // remove(0) with an int literal removes by index, so the head is popped and the
                // rest is forwarded. Example: [2, 1] opens house auth with [1]. Values other than
                // 1 to 3 open nothing, but the activity still finishes.
                int nextAuth = authList.get(0);
                authList.remove(0);
                switch (nextAuth) {
                    case 1: {
                        Navigetor.navigateToDegreeAuthenticationWithParams(IdentityAuthenticationActivity.this, authList);
                    }
                    break;
                    case 2: {
                        Navigetor.navigateToHouseAuthenticationWithParams(IdentityAuthenticationActivity.this, "house_auth", authList);
                    }
                    break;
                    case 3: {
                        Navigetor.navigateToHouseAuthenticationWithParams(IdentityAuthenticationActivity.this, "car_auth", authList);
                    }
                    break;
                }
            }

            finish();

        } else if ("PersonalInfoFragment".equals(intentFrom)) {
            // Opened from personal info: the caller gets RESULT_OK. In the last branch the charm
            // screen opens without this activity finishing.
            setResult(RESULT_OK);
            finish();
        } else {
            Navigetor.navigateToCharm(IdentityAuthenticationActivity.this);
        }
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!isPassed) {
            // A tap on the trailing placeholder opens the picker for the free slots; the +1
            // offsets the placeholder being counted. Example: [photo, add] gives 2 - 2 + 1 = 1
            // slot. Every other tap previews.
            if (position == mPhotosAdapter.getCount() - 1 && mPhotosAdapter.contains(addSpm)) {
                hideKeyBoard();
                showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + 1);
            } else {
                preview(position);
            }

        } else {
            preview(position);
        }

    }

    @Override
    protected void preview(int position) {
        // The preview gets only real photos, each marked for watermarking; the tapped position
        // still lines up because the placeholder is last.
        Bundle b = new Bundle();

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

        b.putSerializable("photos", photoModels);
        b.putSerializable("position", position);
        if (isPassed) {
            b.putInt("canDelete", 1);
        }
        b.putInt("type", 1);
        CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, b);
    }

}
