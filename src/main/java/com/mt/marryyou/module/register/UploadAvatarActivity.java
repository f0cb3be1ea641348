/*
 * Lets the user choose a portrait photo from the camera or the gallery, crop it, preview it and
 * upload it as their cover. Tapping the avatar opens a bottom popup, and each choice asks for its
 * runtime permission before starting the system camera or album. onActivityResult sends the
 * returned image to goCropPic, then decodes the crop result into mAvatarBitmap and mAvatarPath and
 * shows it. Send takes a colour from PaletteUtil and passes the path and colour to the presenter.
 * The CoverView callbacks then set the uploaded URL as the cover and leave the screen.
 * cameraImageUri is saved in onSaveInstanceState and restored in onCreate, so a camera result
 * still has its target after the activity is recreated.
 */
package com.mt.marryyou.module.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.mine.presenter.CoverPresenter;
import com.mt.marryyou.module.mine.view.CoverView;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.TwoObjHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.List;

public class UploadAvatarActivity extends BaseMvpActivity<CoverView, CoverPresenter> implements CoverView {
    /**
     * Starts the screen with no extras, since nothing is read from the Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UploadAvatarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front, and the camera branch of
        // onActivityResult falls back to this field when the result carries no Uri.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        setContentView(R.layout.activity_upload_avatar);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPicWindow(1);
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a crop has produced both a decodable bitmap and its path, taps on send do
                // nothing.
                if (mAvatarBitmap != null && !TextUtils.isEmpty(mAvatarPath)) {
                    // The upload is issued from inside the listener, so it always carries the
                    // colour PaletteUtil reports for the current bitmap.
                    PaletteUtil.getBitmapColor(mAvatarBitmap, new PaletteUtil.OnRetrieveColorListener() {
                        @Override
                        public void onRetieveColor(String hexColor) {
                            presenter.uploadCover(mAvatarPath, hexColor);
                        }
                    });
                }
            }
        });
    }

    ImageView iv_avatar;
    private String mAvatarPath;
    private Bitmap mAvatarBitmap;

    /**
     * The layout returned must contain tv_pop_title, tv_camera, tv_album and tv_cancel, because
     * showSelectPicWindow looks up each of them and calls methods on it.
     */
    protected int getPicFromLayout() {
        return R.layout.addition_camera_or_pic_layout;
    }

    PopupWindow photoPopupWindow;

    /**
     * Each call inflates a fresh view and replaces photoPopupWindow, so the listeners always
     * dismiss the popup that is currently showing.
     */
    protected void showSelectPicWindow(final int maxCount) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View occupationView = inflater.inflate(getPicFromLayout(), null, false);
        TextView title = (TextView) occupationView.findViewById(R.id.tv_pop_title);
        title.setText("形象照上传");
        occupationView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing first fires onDismiss, which restores the window alpha before the
                // permission dialog or camera appears.
                photoPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                TwoObjHolder<File, Uri> objHolder = AlbumUtil.startSystemCamera(getActivity(), REQUEST_CAMERA_PHOTO);
                                // Keeps the Uri that the camera was told to write to, because the
                                // camera result often returns no data Uri.
                                cameraImageUri = objHolder.s;
                            }
                        })
                        .start();

            }
        });
        occupationView.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                AndPermission
                        .with(getContext())
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AlbumUtil.startSystemAlbum(getActivity(), REQUEST_CODE_SEL_PHOTO);
                            }
                        })
                        .start();

            }
        });

        occupationView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                photoPopupWindow.dismiss();
            }
        });

        // The click listeners above read this field only when clicked, and by then this assignment
        // has already run.
        photoPopupWindow = new PopupWindow(occupationView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);

        // Dims the whole activity window to 20% while the popup is open; the dismiss listener
        // resets it to 1, so every way of closing the popup undoes the dim.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        photoPopupWindow.showAtLocation((View) findViewById(R.id.content), Gravity.BOTTOM, 0, 0);


    }

    /**
     * Alpha applies to the entire activity window through its layout attributes, not to a single
     * view.
     */
    private void changeBackground(float alpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);

    }


    @NonNull
    @Override
    public CoverPresenter createPresenter() {
        return new CoverPresenter();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }


    @Override
    public void onUploadCoverSuccess(String coverUrl, String colorInfo) {
        // The upload only returns a URL; making it the cover is a second presenter call, with an
        // empty third argument, and its success arrives in setToCoverSuccess.
        presenter.setToCover(coverUrl, colorInfo, "");
    }

    @Override
    public void setToCoverSuccess(String coverUrl) {
        dismissWaitingDialog();
        ToastUtil.showToast(this,getResources().getString(R.string.cover_upload_success));
        // A stored preference of "1" or the Oppo channel goes to the main screen, and any other
        // case opens the certification screen with true; both paths finish this activity.
        if ("1".equals(readPreference("pref_key_auth_fees_status")) || ChannelUtil.isOppo()) {
            Navigetor.navigateToMain(this);
            finish();
        } else {
            Apply4CertActivity.start(UploadAvatarActivity.this,true);
            finish();
        }
    }

    public static final int REQUEST_CODE_SEL_PHOTO = 1085;
    public static final int REQUEST_CAMERA_PHOTO = 1084;
    public static final int REQUEST_CODE_CROP = 1086;

    /**
     * cropUri holds the output file that goCropPic picked, and it is read back when the crop
     * result arrives.
     */
    protected Uri cameraImageUri;
    Uri cropUri;

    private void showAvatar(String path) {
        // The gender preference defaults to "0", which uses manimageOptions; any other number uses
        // womenimageOptions, and a value that is not a number makes parseInt throw.
        Integer gender = Integer.parseInt(readPreference("visitor_gender", "0"));
        if (gender == 0) {
            ImageLoader.getInstance().displayImage("file://" + path, iv_avatar, manimageOptions);
        } else {
            ImageLoader.getInstance().displayImage("file://" + path, iv_avatar, womenimageOptions);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // Cancelled or failed results are ignored, so the previously chosen avatar stays.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTO:
                    // A Uri returned by the camera wins; otherwise the one stored when the camera
                    // was started, or restored from saved state, is cropped.
                    if (data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    goCropPic(cameraImageUri);
                    break;
                case REQUEST_CODE_SEL_PHOTO:

                    goCropPic(data.getData());

                    break;
                case REQUEST_CODE_CROP:
                    if (cropUri != null) {
                        final String path = ImageUtil.getRealPath(this, cropUri);
                        // decodeFile returns null when the path is missing or is not an image,
                        // which leads to the toast instead of updating the avatar.
                        bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            mAvatarBitmap = bitmap;
                            mAvatarPath = path;
                            showAvatar(path);
                        } else {
                            ToastUtil.showToast(this, "图片不存在");
                        }
                    }
                    break;
                // Request code 6709 is handled like the crop case, except that the output Uri is
                // taken from the result's "output" extra.
                case 6709:
                    if (cropUri != null) {
                        cropUri = (Uri) data.getParcelableExtra("output");
                        final String path = ImageUtil.getRealPath(this, cropUri);
                        bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            mAvatarBitmap = bitmap;
                            mAvatarPath = path;
                            showAvatar(path);
                        } else {
                            ToastUtil.showToast(this, "图片不存在");
                        }
                    }
                    break;
                case 0x800:

                    finish();

                    break;

            }
        }

    }

    private void goCropPic(Uri inUri) {
        // A timestamped name keeps each crop in its own file; a call at millisecond 1234 writes
        // 1234.jpg.
        File outFile = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
        cropUri = Uri.fromFile(outFile);
        // The crop result comes back under REQUEST_CODE_CROP, where cropUri is decoded.
        Navigetor.navigateToCropPhoto(this, inUri, cropUri, REQUEST_CODE_CROP, 1000, 1000);
    }
}
