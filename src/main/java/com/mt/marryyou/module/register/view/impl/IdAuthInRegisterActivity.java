/*
 * Runs the identity-verification step of registration, where the user enters a name, an ID number
 * and up to two ID-card photos in the photo grid inherited from BasePhotoActivity. Known identity
 * data fills the form, either from the intent extra or, when that is absent, from a token login
 * that the presenter answers through onLoginSuccess. An approval status of 1 locks the grid
 * against adding and deleting. Submitting runs validate, which builds the cards list, then
 * presenter.uploadPhoto(cards); once uploadIdentityCardSuccess finds every card uploaded,
 * commitData sends the photo JSON with the name and ID number, and commitDataSuccess moves on to
 * real-name auth or the main screen.
 */
package com.mt.marryyou.module.register.view.impl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.event.FinishActivityEvent;
import com.mt.marryyou.module.auth.RealAuthActivity;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.dialog.BaseProfileAuthDialog;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.event.CloseIdNumberActivityEvent;
import com.mt.marryyou.module.register.event.FinishBaseProfileActivityEvent;
import com.mt.marryyou.module.register.presenter.IdentityAuthPresenter;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.IdentityAuthView;
import com.mt.marryyou.utils.EventUtil;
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

public class IdAuthInRegisterActivity extends BasePhotoActivity<IdentityAuthView, IdentityAuthPresenter> implements IdentityAuthView, AdapterView.OnItemClickListener
{
    private static final int REQUEST_CODE_IDENTIFY_FRONT = 1025;
    private static final int REQUEST_CAMERA_PIC = 2025;
    private static final int REQUEST_CODE_IDENTIFY_BACK = 1024;
    private static final int REQUEST_CODE_SEL_PIC = 2024;

    /**
     * Caps the grid at two entries, and the add placeholder takes up one of them: with no photos
     * the grid is [placeholder], with one it is [photo, placeholder], and with two there is no
     * placeholder.
     */
    private static final int MAX_COUNT = 2;
    private PhotoModel imgFrontPhotoModel = null;
    private PhotoModel imgBackPhotoModel = null;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_code)
    EditText et_id_code;
    @BindView(R.id.tv_sample_tip1)
    TextView tv_sample_tip1;
    @BindView(R.id.tv_sample_tip2)
    TextView tv_sample_tip2;
    @BindView(R.id.tv_why_id_auth)
    TextView tv_why_id_auth;
    @BindView(R.id.title_bar)
    View title_bar;

    /**
     * Rebuilt by each validate call, and later read by uploadIdentityCardSuccess and commitData,
     * so a submission must pass validate before those callbacks can use it.
     */
    private List<StatefulPhotoModel> cards;
    BaseProfileAuthDialog dialog;

    /**
     * Decodes with RGB_565 into exact bounds, caches on disc, and shows the add-photo drawable
     * while loading, on failure and for an empty URI.
     */
    DisplayImageOptions opts = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_add_id_photo)
            .showImageOnFail(R.drawable.my_add_id_photo)
            .showImageOnLoading(R.drawable.my_add_id_photo)
            .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
            .imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Filled from the "auth" extra only when that extra is present; here it only takes part in the
     * title-bar check in setTitle.
     */
    private ArrayList<Integer> authList;
    /**
     * When set, back navigation opens the main screen instead of returning, and the same flag is
     * passed on to RealAuthActivity.
     */
    boolean toMain;

    @Override
    public void setTitle()
    {
        tvTitle.setText("身份认证");
        tvRight.setText("提交");
        if("PersonalInfoFragment".equals(getIntent().getStringExtra("intent_from"))||authList!=null){
            tvRight.setText("提交");
        }
        // Nothing in this class makes the right title button visible again, so submission goes
        // through tv_commit, which calls the same upload method.
        tvRight.setVisibility(View.GONE);

        tv_sample_tip1.setTextColor(Color.WHITE);
        tv_sample_tip2.setTextColor(Color.WHITE);
    }



    /**
     * True only after setPhotos sees an auth status of 1; while it holds, the grid shows no delete
     * control, no add placeholder is appended, and every tap only previews.
     */
    boolean isPassed;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(getIntent().hasExtra("auth")){
            authList= (ArrayList<Integer>) getIntent().getSerializableExtra("auth");
        }
        setContentView(R.layout.register_activity_id_auth);
        toMain=getIntent().getBooleanExtra("extra_to_main",false);
        // With no logged-in user, init is skipped, so the views are never filled, the event
        // subscriptions are never made and the grid click listener is never set.
        if (MYApplication.getInstance().getLoginUser() == null)
        {
            ToastUtil.showToast(MYApplication.getInstance(), "请重新登录");
            Navigetor.navigateToStart(this, false);
        } else
        {
            init();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init()
    {
        // Registered here so that delete events from the preview screen and finish events reach
        // the onEventMainThread handlers; onDestroy unregisters.
        EventBus.getDefault().register(this);
        IdentityInfo identityInfo = (IdentityInfo) getIntent().getSerializableExtra(INDETITY_INFO);
        isPassed = false;
        mPhotosAdapter.setTextColor(Color.parseColor("#ff000000"));
        if (identityInfo != null)
        {
            et_name.setText(identityInfo.getName());
            et_id_code.setText(identityInfo.getCard());
            setPhotos(identityInfo);
        } else
        {
            // The presenter's answer arrives later in onLoginSuccess, so on this path the form
            // starts empty and only the photos are filled in.
            tokenLogin();
        }
        // On the token-login path, isPassed is set only later in onLoginSuccess, after this check
        // has already run, so setPhotos applies the same lock there.
        if (isPassed)
        {
            tvRight.setVisibility(View.GONE);
            mPhotosAdapter.setNeedDel(false);
        } else
        {
            mPhotosAdapter.setNeedDel(true);
        }
        // The explanation string is a resource holding HTML markup, so it is rendered through
        // Html.fromHtml.
        tv_why_id_auth.setText(Html.fromHtml(getString(R.string.why_id_auth)));
        mPhotosAdapter.setNeedText(false);
        mGvPhotos.setOnItemClickListener(this);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public static final String INDETITY_INFO = "indentity_info";

    /**
     * Appends the identity photos from their remote URLs, each flagged for a watermark, without
     * clearing photos already in the grid. Example: one photo with status 0 gives count 1 < 2, so
     * the placeholder is appended and the grid becomes [photo, placeholder].
     */
    private void setPhotos(IdentityInfo identityInfo)
    {
        // The placeholder is removed first so that the new photos land in front of it and the
        // count checked below reflects real photos only.
        if (mPhotosAdapter.getData().contains(addSpm))
        {
            mPhotosAdapter.remove(addSpm);
        }
        List<Photo> identityPhotos = identityInfo.getIdentityPhotos();
        if (identityPhotos != null && !identityPhotos.isEmpty())
        {
            List<StatefulPhotoModel> identityPhotoModels = new ArrayList<>();
            for (Photo photo : identityPhotos)
            {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setOriginalPath(photo.getImg().getUrl());
                StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoModel);
                statefulPhotoModel.setNeedWatermark(true);
                identityPhotoModels.add(statefulPhotoModel);
            }
            mPhotosAdapter.addAll(identityPhotoModels);
        }
        // An auth status of 1 is treated as approved, which hides the right button and turns off
        // deletion before the placeholder check below.
        if (identityInfo.getAuth() != null && identityInfo.getAuth().getAuthStatus() == 1)
        {
            isPassed = true;
            tvRight.setVisibility(View.GONE);
            mPhotosAdapter.setNeedDel(false);
        }
        if (mPhotosAdapter.getCount() < MAX_COUNT && !isPassed)
        {
            mPhotosAdapter.add(addSpm);
        }
        showOrHideGv();
    }


    private void tokenLogin()
    {
        presenter.tokenLogin();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse)
    {
        // Each level is null-checked, and any missing part leaves the grid as init set it up.
        UserInfo userInfo = loginResponse.getLoginUser();
        if (userInfo != null)
        {
            BaseUserInfo baseUserInfo = userInfo.getBaseUserInfo();
            if (baseUserInfo != null)
            {
                IdentityInfo identityInfo = baseUserInfo.getIdentityInfo();
                if (identityInfo != null)
                {
                    setPhotos(identityInfo);
                }
            }
        }
    }



    @Override
    public void onBackPressed() {
        if(toMain){
            Navigetor.navigateToMain(this);
        }else {
            super.onBackPressed();
        }
    }



    private void showConfirmDialog()
    {
        // Logs an analytics event before the dialog appears.
        EventUtil.NewAdd.idBack(this);
        dialog = new BaseProfileAuthDialog();
        dialog.show(getSupportFragmentManager(), "BaseProfileAuthDialog");
        DialogParams params = new DialogParams();
        params.setMsg("提交身份证才能遇到同样身份已认证的TA");
        params.setLeftBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The left button logs out, asks the base-profile screen to close via the event
                // bus, and returns to the start screen; the right button only dismisses the
                // dialog.
                MYApplication.getInstance().logout();
                EventBus.getDefault().post(new FinishBaseProfileActivityEvent());
                Navigetor.navigateToStart(IdAuthInRegisterActivity.this);
            }
        });
        params.setRightBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.setDialogParams(params);
    }

    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel)
    {
        // Every photo that goes through the base class's setWatermark hook is marked for a
        // watermark.
        statefulPhotoModel.setNeedWatermark(true);
    }

    @Override
    protected StatefulPhotoModel getAddPhotoModel()
    {
        PhotoModel photoMode = new PhotoModel();
        // The "drawable:" path is what separates the add placeholder from real photos, and it is
        // never watermarked.
        String addpath = "drawable:" + "zhuce_btn_renzheng_shangchuan_";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    /**
     * The position comes from the preview list, which leaves out the placeholder; because the
     * placeholder is always last, the indices match the grid. Example: deleting one of two photos
     * leaves count 1 < 2, so the placeholder comes back.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event)
    {
        mPhotosAdapter.remove(event.getPosition());
        if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm))
        {
            mPhotosAdapter.add(addSpm);
        }
        showOrHideGv();
    }

    public void onEventMainThread(FinishActivityEvent event)
    {
        this.finish();
    }

    @Override
    public int getAdapterLayout()
    {
        return R.layout.register_item_photo;
    }

    @Override
    public int getMaxCount()
    {
        return MAX_COUNT;
    }

    @Override
    @NonNull
    public IdentityAuthPresenter createPresenter()
    {
        return new IdentityAuthPresenter();
    }

    @OnClick({R.id.tv_left, R.id.tv_skip, R.id.tv_right, R.id.tv_commit})
    public void onViewClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_left:
                onBackPressed();
                break;
            case R.id.tv_skip:
                EventUtil.NewAdd.idSkip(this);
                // Skipping goes straight to the success path with null info, so it uploads nothing
                // and follows the same navigation as a finished submission.
                commitDataSuccess(null);
                break;
            case R.id.tv_commit:
                uploadIdentityCard();
                break;
            case R.id.tv_right:
                uploadIdentityCard();
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadIdentityCard()
    {
        if (validate())
        {
            EventUtil.NewAdd.idCommit(this);
            presenter.uploadPhoto(cards);
        }
    }

    /**
     * The count checks treat the placeholder as an empty slot: a count of 1 with the placeholder
     * means no photo at all, and a count of 2 with the placeholder means only the first photo is
     * present.
     */
    private boolean validate()
    {
        cards = new ArrayList<>();
        if (TextUtils.isEmpty(et_name.getText().toString()))
        {
            ToastUtil.showToast(this, "请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(et_id_code.getText().toString()))
        {
            ToastUtil.showToast(this, "请输入身份证号");
            return false;
        } else if (mPhotosAdapter.getCount() == 0)
        {
            ToastUtil.showToast(this, "请上传手持身份证正面照");
            return false;
        } else if (mPhotosAdapter.getCount() == 1 && mPhotosAdapter.contains(addSpm))
        {
            ToastUtil.showToast(this, "请上传手持身份证正面照");
            return false;
        } else if (mPhotosAdapter.getCount() == 2 && mPhotosAdapter.contains(addSpm))
        {
            ToastUtil.showToast(this, "请上传身份证正面照");
            return false;
        } else
        {
            List<StatefulPhotoModel> statefulPhotoModels = mPhotosAdapter.getData();
            int count = mPhotosAdapter.getCount();
            if (mPhotosAdapter.contains(addSpm))
            {
                count = mPhotosAdapter.getCount() - 1;
            }
            // The placeholder is always last, so limiting the loop to count leaves it out of
            // cards.
            for (int i = 0; i < count; i++)
            {
                // Remote photos are replaced by their files in the ImageLoader disk cache so that
                // local files are what get uploaded; a URL with no cached file stops the whole
                // submission.
                if (statefulPhotoModels.get(i).getPhotoModel().getOriginalPath().startsWith("http"))
                {
                    File file = ImageLoader.getInstance().getDiskCache().get(statefulPhotoModels.get(i).getPhotoModel().getOriginalPath());
                    if (file != null && file.exists())
                    {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setOriginalPath(file.getPath());
                        StatefulPhotoModel newStatefulPhotoModel = new StatefulPhotoModel(photoModel);
                        cards.add(newStatefulPhotoModel);
                    } else
                    {
                        ToastUtil.showToast(this, "图片加载失败，请重试");
                        return false;
                    }
                } else
                {
                    cards.add(statefulPhotoModels.get(i));
                }
            }
            return true;
        }
    }

    @Override
    public void uploadIdentityCardSuccess()
    {
        // Commits only when isUploadFinish and isAllUploaded both hold for cards; if the first
        // holds and the second does not, only the waiting dialog is closed, and if the first fails
        // the method does nothing.
        if (isUploadFinish(cards))
        {
            if (isAllUploaded(cards))
            {
                commitData();
            } else
            {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void commitData()
    {
        String pics = SystemUtil.buildPicJson(cards);
        // The name is trimmed but the ID number is sent as typed, and the two empty strings fill
        // the presenter's middle parameters.
        presenter.commitData(et_name.getText().toString().trim(), "", "", pics, et_id_code.getText().toString());
    }

    @Override
    public void commitDataSuccess(IdentityInfo info)
    {
        dismissWaitingDialog();
        // Resets the stored upload status to "0" and asks the ID-number screen to close before
        // navigating on.
        writePreference("ino_id_up_status", "0");
        EventBus.getDefault().post(new CloseIdNumberActivityEvent());
        String realStatus = MYApplication.getInstance().readPreference("pref_key_real_auth_status", "0");
        // A missing real-auth status preference defaults to "0", so a user with no stored status
        // is sent to real-name authentication.
        if ("0".equals(realStatus))
        {
            RealAuthActivity.start(this, null,toMain);
        } else
        {
            Navigetor.navigateToMain(this);
        }
        finish();
    }

    @Override
    public void showLoading()
    {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg)
    {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item)
    {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (!isPassed)
        {
            // Only a tap on the last cell while the placeholder is present opens the picker.
            // Example: [photo, placeholder] gives 2 - 2 + 1 = 1 photo still allowed, and
            // [placeholder] gives 2.
            if (position == mPhotosAdapter.getCount() - 1 && mPhotosAdapter.contains(addSpm))
            {
                hideKeyBoard();
                showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + 1);
            } else
            {
                preview(position);
            }
        } else
        {
            preview(position);
        }
    }

    @Override
    protected void preview(int position)
    {
        Bundle bundle = new Bundle();
        // Rebuilds the shared photoModels list from the real photos only, with every photo marked
        // for a watermark.
        photoModels = new ArrayList<>();
        int count = mPhotosAdapter.getCount();
        if (mPhotosAdapter.contains(addSpm))
        {
            count = mPhotosAdapter.getCount() - 1;
        }
        for (int i = 0; i < count; i++)
        {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(mPhotosAdapter.getData().get(i).getPhotoModel());
            myPhotoModel.setNeedWatermark(true);
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", position);
        if (isPassed)
        {
            // canDelete is set to 1 only for approved identities, and type 1 is added for every
            // preview.
            bundle.putInt("canDelete", 1);
        }

        bundle.putInt("type", 1);
        CommonUtils.launchActivity(this, MYPhotoPreviewActivity.class, bundle);
    }
}
