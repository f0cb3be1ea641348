/*
 * Lets the user supply one photo for real-person verification, preview it beside a sample, and
 * submit it. The photo comes from a server URL already held in the passed RealInfo, or from a new
 * photo taken with the camera after the CAMERA permission is granted. Two fields hold the photo
 * and are kept mutually exclusive: mUserPicUrl holds a remote URL and mPicPath holds a local file
 * path. A camera result clears the URL, and a delete event from the preview clears both. When
 * submitted, a local photo is first uploaded through the presenter's uploadPics, then
 * onUploadSuccess calls commitData to register its URL. A remote URL is registered directly.
 * Success posts AuthPassEvent and closes the screen, first navigating to the main screen when
 * requested.
 */
package com.mt.marryyou.module.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.bean.RealInfo;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.TwoObjHolder;
import com.photoselector.model.PhotoModel;
import com.photoselector.util.CommonUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RealAuthActivity extends BaseMvpActivity<RealAuthView, RealAuthPresenter> implements RealAuthView {
    @BindView(R.id.iv_user_pic)
    ImageView iv_user_pic;
    @BindView(R.id.tv_commit)
    View tv_commit;
    @BindView(R.id.fl_sample)
    View fl_sample;

    /**
     * Intent extra keys, written by start and read back in onCreate.
     */
    public static final String EXTRA_INFO = "extra_info";
    public static final String EXTRA_TO_MAIN = "extra_to_main";
    /**
     * Read with getSerializableExtra. It may be null, and every access is guarded.
     */
    private RealInfo mRealInfo;
    /**
     * When true, leaving by back or by a successful submit opens the main screen before finishing.
     */
    private boolean mToMain;

    /**
     * The RealInfo extra must be Serializable, because onCreate reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, RealInfo realInfo, boolean toMain) {
        Intent i = new Intent(context, RealAuthActivity.class);
        i.putExtra(EXTRA_INFO, realInfo);
        i.putExtra(EXTRA_TO_MAIN, toMain);
        context.startActivity(i);
    }

    /**
     * Remote photo already on record. A null or empty value means none. It is cleared whenever a
     * camera photo or a delete replaces it.
     */
    private String mUserPicUrl;

    @Override
    public void setTitle() {
        tvTitle.setText("真人认证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may cause this activity to be recreated. Restoring the URI keeps the
        // fallback that onActivityResult uses when the camera returns no data.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        // Paired with unregister in onDestroy, so AddPreviewDeleteEvent reaches this instance only
        // while it exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_real_auth);
        mRealInfo = (RealInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        mToMain = getIntent().getBooleanExtra(EXTRA_TO_MAIN, false);
        // Each link of the chain is checked. Only a complete image record preloads the photo and
        // enables submitting.
        if (mRealInfo != null && mRealInfo.getReal() != null && mRealInfo.getReal().getImg() != null) {
            mUserPicUrl = mRealInfo.getReal().getImg().getUrl();
            Glide.with(this)
                    .load(mUserPicUrl)
                    .into(iv_user_pic);
            // The activated state is the submit button's enabled flag, which is checked in its
            // click handler.
            tv_commit.setActivated(true);
        }

        iv_user_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no photo yet, a tap opens the camera. Otherwise it opens the preview at the
                // user's photo.
                if (TextUtils.isEmpty(mUserPicUrl) && TextUtils.isEmpty(mPicPath)) {
                    AndPermission.with(getActivity())
                            .runtime()
                            .permission(Permission.Group.CAMERA)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    //访问手机相机
                                    TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(getContext(), REQUEST_CODE_CAMERA);
                                    // The URI and file prepared before launch are kept, so the
                                    // result handler can fall back on them when the camera returns
                                    // no data.
                                    cameraImageUri = holder.s;
                                    mCameraSavedFile = holder.f;
                                }
                            })
                            .start();
                } else {
                    preview(0);
                }
            }
        });

        fl_sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 1 is the sample when a user photo exists. With no photo, preview forces
                // the index to 0, which is then the sample.
                preview(1);
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a photo has activated the button.
                if (tv_commit.isActivated()) {
                    uploadPhotos();
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so views can be touched. It returns the screen to the no-photo
     * state, and the next tap on the image opens the camera again.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        mUserPicUrl = "";
        mPicPath = "";
        iv_user_pic.setImageResource(R.drawable.icon_real_camera);
        tv_commit.setActivated(false);
    }

    /**
     * The list holds at most one user photo, and the URL is preferred over the local path. The
     * sample always comes last. For example, with a photo the list is [photo, sample]. Without one
     * it is [sample], and index 0 is forced.
     */
    protected void preview(int index) {
        Bundle bundle = new Bundle();
        ArrayList<MYPhotoModel> photos = new ArrayList<MYPhotoModel>();
        if (!TextUtils.isEmpty(mUserPicUrl)) {
            PhotoModel pm = new PhotoModel();
            pm.setOriginalPath(mUserPicUrl);
            MYPhotoModel photoModel = Mapper.tranlateToMYPhotoModel(pm);
            photoModel.setNeedWatermark(false);
            photos.add(photoModel);
        } else if (!TextUtils.isEmpty(mPicPath)) {
            PhotoModel pm = new PhotoModel();
            pm.setOriginalPath(mPicPath);
            MYPhotoModel photoModel = Mapper.tranlateToMYPhotoModel(pm);
            photoModel.setNeedWatermark(false);
            photos.add(photoModel);
        }

        String uri = "drawable:bg_real_sample";
        PhotoModel m = new PhotoModel();
        m.setOriginalPath(uri);
        MYPhotoModel photoModel = Mapper.tranlateToMYPhotoModel(m);
        photoModel.setNeedWatermark(false);
        if (photos.isEmpty()) {
            index = 0;
        }

        photos.add(photoModel);

        bundle.putSerializable("photos",
                photos);
        bundle.putSerializable("position", index);
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(this,
                MYPhotoPreviewActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // super is not called. The activity is closed through ActivityUtil instead, after the
        // optional navigation.
        if (mToMain) {
            Navigetor.navigateToMain(this);
        }
        ActivityUtil.finish(this);
    }

    @NonNull
    @Override
    public RealAuthPresenter createPresenter() {
        return new RealAuthPresenter();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Second stage of a local upload. It reads the URL of the single entry that uploadPhotos put
     * in datas.
     */
    @Override
    public void commitData() {
        String url = datas.get(0).getUrl();
        presenter.uploadRealUrl(url);
    }

    @Override
    public void commitDataSuccess() {
        // The base view's error display is used to show the success message.
        showError("上传成功");
        // Lets other subscribers know that this verification step passed.
        EventBus.getDefault().post(new AuthPassEvent(5));
        if (mToMain) {
            Navigetor.navigateToMain(getContext());
        }
        ActivityUtil.finish(this);
    }

    @Override
    public void onUploadError() {

    }

    /**
     * Acts only once isUploadFinish reports that the batch is done. If every photo uploaded, the
     * URL is committed. Otherwise only the waiting dialog is dismissed.
     */
    @Override
    public void onUploadSuccess() {
        if (isUploadFinish(datas)) {
            if (isAllUploaded(datas)) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void noPicFound(String url) {

    }

    @Override
    public void updateProgress(long bytesRead, long contentLength) {

    }

    /**
     * Holds at most one entry, which is replaced on each local submission.
     */
    List<StatefulPhotoModel> datas = new ArrayList<>();
    /**
     * Passed to the camera launch and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_CAMERA = 1024;

    /**
     * Local file path of the camera photo. A null or empty value means none.
     */
    private String mPicPath;

    @Override
    public void uploadPhotos() {
        // Neither a local nor a remote photo is present, so the user is asked to take one.
        if (TextUtils.isEmpty(mPicPath) && TextUtils.isEmpty(mUserPicUrl)) {
            ToastUtil.showToast(getContext(), "请先拍摄照片");
        } else {
            LoadingDialogHelper.showOpLoading(getContext());
            if (!TextUtils.isEmpty(mPicPath)) {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setOriginalPath(mPicPath);
                StatefulPhotoModel model = new StatefulPhotoModel(photoModel);
                // Clearing the list first means a retry never re-sends older entries, and
                // datas.get(0) in commitData is this photo.
                datas.clear();
                datas.add(model);
                presenter.uploadPics(datas);
            } else {
                // An existing remote photo needs no file upload and is registered straight away.
                presenter.uploadRealUrl(mUserPicUrl);
            }
        }
    }

    private File mCameraSavedFile;
    Uri cameraImageUri = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate.
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures leave the current photo and button state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    // A URI in the result intent takes precedence. Otherwise the URI prepared
                    // before launch is used.
                    if (data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    if (cameraImageUri != null) {
                        // Clearing the URL makes the new local photo the one that is previewed and
                        // uploaded.
                        mUserPicUrl = "";
                        // The content URI is resolved to a file path, which both Glide and the
                        // upload use.
                        mPicPath = ImageUtil.getRealPath(this, cameraImageUri);
                        Glide.with(getContext())
                                .load(mPicPath)
                                .into(iv_user_pic);
                        tv_commit.setActivated(true);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
