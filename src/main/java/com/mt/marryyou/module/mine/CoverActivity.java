/*
 * Shows a user's cover image full screen, lets anyone save it to the device, and lets the
 * logged-in user replace their own cover. Replacing runs as a chain: a bottom popup picks camera
 * or album after a runtime permission, the image goes to a crop screen that writes to cropUri, the
 * cropped file's colour is extracted, and CoverPresenter uploads it. onUploadCoverSuccess then
 * asks the presenter to set the upload as the cover, and setToCoverSuccess updates userInfo,
 * redisplays the image and posts a CoverChangeEvent. cameraImageUri, cropUri and userInfo are the
 * state shared across these steps, and cameraImageUri also survives in the saved instance state.
 */
package com.mt.marryyou.module.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.presenter.CoverPresenter;
import com.mt.marryyou.module.mine.view.CoverView;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.TwoObjHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

public class CoverActivity extends BaseMvpActivity<CoverView, CoverPresenter> implements CoverView {

    public static String ACTIVITY_NAME = "CoverActivity";

    public static final int REQUEST_CAMERA_PHOTO = 1084; //相机照相请求码
    public static final int REQUEST_CODE_SEL_PHOTO = 1085; //相册选取图片请求码
    public static final int REQUEST_CODE_CROP = 1086; //裁剪图片返回请求码
    /**
     * In onActivityResult, an OK result with this code only finishes the activity.
     */
    public static final int REQUEST_CODE_IMAGE_WALL = 2048;
    /**
     * Intent key for the Serializable UserInfo read in onCreate; onCreate dereferences it without
     * a null check, so it must be supplied.
     */
    public static final String EXTRA_USER_INFO = "extra_user_info";

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    @BindView(R.id.tv_change_cover)
    TextView tv_change_cover;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Rebuilt on each showSelectPicWindow call; every option handler dismisses it before acting.
     */
    PopupWindow photoPopupWindow;
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output uri saved in onSaveInstanceState, so a camera result
        // delivered after the activity was recreated can still be cropped.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        setContentView(R.layout.my_activity_cover);
        userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);

        // Viewing another user's cover hides the change button and gives save white text on the
        // gold_with_corner_bg drawable; one's own cover gives save the
        // while_solid_dbdbdb_stroke_bg drawable.
        if (!userInfo.getBaseUserInfo().getUid().equals(MYApplication.getInstance().getLoginUser().getUid())){
            tv_change_cover.setVisibility(View.GONE);
            tv_save.setTextColor(0xffffffff);
            tv_save.setBackgroundDrawable(getResources().getDrawable(R.drawable.gold_with_corner_bg));
        }else{
            tv_save.setBackgroundDrawable(getResources().getDrawable(R.drawable.while_solid_dbdbdb_stroke_bg));
        }
        // Gender 0 selects manimageOptions and any other value selects womenimageOptions;
        // setToCoverSuccess repeats the same choice.
        if (userInfo.getBaseUserInfo().getGender() == 0){
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover, manimageOptions);
        }else{
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover, womenimageOptions);
        }
    }

    @NonNull
    @Override
    public CoverPresenter createPresenter() {
        return new CoverPresenter();
    }

    @OnClick(value = {R.id.iv_back,R.id.iv_cover,R.id.tv_save,R.id.tv_change_cover})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_back :
                finish();
                break;
            case R.id.tv_save :
                // Saves whatever URL userInfo currently holds, which is the new image after a
                // successful change, because setToCoverSuccess updates it.
                downloadPic(userInfo.getBaseUserInfo().getCover().getImg().getUrl());
                break;
            case R.id.tv_change_cover :
                // Changing the cover first shows a one-button notice about manual review and
                // change limits; the picker opens only when the notice is confirmed.
                AppDialogHelper.showNormalSingleBtnDialog(getActivity(), "MarryU头像均是人工审核，请认真对待哦，我们都喜欢认真的你，好看的头像可以增加互动几率（基础会员1个月更换一次头像，会员一个月更换5次头像）",
                        "知道了", new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                showSelectPicWindow(1);
                            }
                        });
                break;
            // Tapping the image closes the screen, the same as the back button.
            case R.id.iv_cover :
                finish();
                break;
        }
    }


    protected int getPicFromLayout() {
        return R.layout.addition_camera_or_pic_layout;
    }

    /**
     * Uri the camera writes to, set when the camera starts; replaced by the result Intent's data
     * uri if the camera returns one.
     */
    protected Uri cameraImageUri;
    private File mCameraSavedFile;
    /**
     * Crop destination set by goCropPic; both crop branches in onActivityResult do nothing while
     * it is null.
     */
    Uri cropUri;
    private File mCropSavedFile;


    protected void showSelectPicWindow(int max) {
        View content = LayoutInflater.from(this).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the dismiss listener restore full window alpha before the
                // permission prompt or camera appears.
                photoPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // The holder carries the output uri in s and the file in f; the
                                // uri is kept so the camera result step knows what to crop.
                                TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(getActivity(), REQUEST_CAMERA_PHOTO);
                                cameraImageUri = holder.s;
                                mCameraSavedFile = holder.f;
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
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // No uri is kept for the album path, because the result Intent's
                                // data supplies the picked image.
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
        // Full-width popup sized to its content and shown at the bottom of the content view; the
        // window stays dimmed to alpha 0.2 until dismissal restores 1.
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        // A background drawable is set because on older platform versions PopupWindow needs one
        // for back-key and outside dismissal to work.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation((View) findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims or restores the whole activity window by setting the window's layout alpha, where 0.2
     * is heavily dimmed and 1 is fully opaque.
     */
    private void changeBackground(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the camera output uri so onCreate can restore it if the activity is recreated
        // while the camera app is in front.
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results match no branch, so nothing happens for them.
        if (RESULT_OK == resultCode)
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_WALL:
                    finish();
                    break;
                case REQUEST_CAMERA_PHOTO:
                    // Prefers a uri returned in the result Intent; otherwise it uses the one set
                    // when the camera was launched or restored in onCreate.
                    if (data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    goCropPic(cameraImageUri);
                    break;
                case REQUEST_CODE_SEL_PHOTO:
                    Uri pickPhotoUri = data.getData();
                    goCropPic(pickPhotoUri);
                    break;
                // Handled like REQUEST_CODE_CROP, except that cropUri is first replaced by the
                // returned uri; the branch runs only after goCropPic has set cropUri.
                case 6709:
                    // result of an external crop screen, output uri in the "output" extra
                    if (cropUri != null) {
                        cropUri = (Uri) data.getParcelableExtra("output");
                        final String path = ImageUtil.getRealPath(this, cropUri);
                        // Decoding confirms the crop output exists and is an image; a null bitmap
                        // shows a not-found toast instead of uploading.
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // The extracted colour arrives in the listener as a hex string and is
                            // sent with the file path to the presenter's upload.
                            PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                                @Override
                                public void onRetieveColor(String hexColor) {
                                    presenter.uploadCover(path, hexColor);
                                }
                            });
                        } else {
                            ToastUtil.showToast(this, "图片不存在");
                        }
                    }
                    break;
                case REQUEST_CODE_CROP:
                    if (cropUri != null) {
                        // Same steps as the 6709 case, but using cropUri exactly as goCropPic set
                        // it.
                        final String path = ImageUtil.getRealPath(this, cropUri);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                                @Override
                                public void onRetieveColor(String hexColor) {
                                    presenter.uploadCover(path, hexColor);
                                }
                            });
                        } else {
                            ToastUtil.showToast(this, "图片不存在");
                        }
                    }
                    break;
            }
    }


    private void goCropPic(Uri pickPhotoUri) {
        // The file is named from the current time in milliseconds plus .jpg, so each crop writes a
        // new file.
        File tempFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        mCropSavedFile = tempFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //大于等于7.0使用此方法
            cropUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", tempFile);
        } else {
            //小于7.0就不能使用FileProvider，可以直接使用Uri.fromFile(file)获取地址
            cropUri = Uri.fromFile(tempFile);
        }
        //跳转到裁剪界面
        Navigetor.navigateToCropPhoto(this, pickPhotoUri, cropUri, REQUEST_CODE_CROP, 1000, 1000);
    }


    /**
     * Saves a cover to the device off the main thread. Only an image already in ImageLoader's disk
     * cache can be saved; a cache miss posts an image-load-failed error to the UI thread.
     */
    public void downloadPic(final String url) {
        showWaitingDialog();
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The lookup returns the cache path for the URL whether or not the file is there,
                // hence the exists check.
                File dfile = ImageLoader.getInstance().getDiskCache().get(url);
                if (dfile.exists()) {
                    try {
                        // The copy keeps the cache file's name inside Constants.APP_FOLDER, and
                        // the media notification makes the copy visible to gallery apps.
                        String fileName = Constants.APP_FOLDER + dfile.getName();
                        CommonUtil.copyToLocal(new FileInputStream(dfile), fileName);
                        ImageUtil.notifyAlbumInsertToContentProvider(MYApplication.getInstance(), new File(fileName));
                        // UI work is posted back to the main thread and skipped if the activity is
                        // finishing.
                        if (!isFinishing()) {
                            UIThread.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    downloadImageSuccess();
                                }
                            });
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                showError("图片加载失败！");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /**
     * Also closes the waiting dialog opened by downloadPic or showLoading.
     */
    @Override
    public void showError(String msg) {

        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    @Override
    public void setTitle() {

    }

    /**
     * Second step of a cover change: the uploaded image's URL and colour are passed on to be set
     * as the cover, with an empty third argument.
     */
    @Override
    public void onUploadCoverSuccess(String url, String color) {
        presenter.setToCover(url, color, "");
    }

    /**
     * Final step: updates the in-memory userInfo, so the displayed image and any later save use
     * the new URL.
     */
    @Override
    public void setToCoverSuccess(final String url) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, getResources().getString(R.string.cover_upload_success));
        userInfo.getBaseUserInfo().getCover().getImg().setUrl(url);
        if (userInfo.getBaseUserInfo().getGender() == 0){
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover, manimageOptions);
        }else{
            ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover, womenimageOptions);
        }
        // Notifies EventBus subscribers of the new cover URL, with an empty second value.
        EventBus.getDefault().post(new CoverChangeEvent(url,""));
    }

    /**
     * Runs on the UI thread through downloadPic's post, closing the dialog downloadPic opened.
     */
    private void downloadImageSuccess() {
        ToastUtil.showToast(this, "图片已保存到本地");
        dismissWaitingDialog();
    }
}
