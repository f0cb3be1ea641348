/*
 * Runs a front-camera face check after login. Once camera and storage permissions are granted in
 * onResume, it opens the front camera, puts a CameraPreview in camera_preview and starts a
 * 3-second timer that takes a picture whenever no check is running. Each picture is uploaded
 * through FaceAuthPresenter; when the upload succeeds, its URL goes to presenter.check, and a
 * successful check navigates on and finishes the screen. mFaceChecking gates the loop: it is set
 * before each capture and cleared on capture, upload or error failures. A released or null camera
 * stops the timer; onStop releases both the camera and the timer, and onResume recreates them.
 */
package com.mt.marryyou.module.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.prsenter.FaceAuthPresenter;
import com.mt.marryyou.module.main.view.FaceAuthView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.widget.CameraPreview;
import com.photoselector.model.PhotoModel;
import com.selmetix.baselib.utils.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class FaceAuthActivity extends BaseMvpActivity<FaceAuthView, FaceAuthPresenter> implements FaceAuthView {
    /**
     * Key under which start stores the UserInfo that onCreate reads back as a Serializable.
     */
    public static final String EXTRA_KEY_USER = "extra_key_user";

    public static void start(Context context, UserInfo info) {
        Intent intent = new Intent(context, FaceAuthActivity.class);
        intent.putExtra(EXTRA_KEY_USER, info);
        context.startActivity(intent);
    }

    private Camera mCamera;
    private CameraPreview mPreview;
    private long mPrevTime;
    FrameLayout cameraPreview;
    private boolean mFaceChecking;
    private List<StatefulPhotoModel> mUploadPhotoModels = new ArrayList<>();
    private Subscription mPicSubscription;
    private UserInfo mUserInfo;

    @Override
    public void setTitle() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_auth);

        mUserInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Backing out logs the user out of the chat SDK and the app and clears the cached owner
        // and box info, so leaving this screen cancels the login rather than returning to a
        // signed-in state.
        DemoHXSDKHelper.getInstance().logout(true, null);
        MYApplication.getInstance().logout();
        MYApplication.getInstance().setOwerUser(null);
        MYApplication.getInstance().setOwnBoxInfo(null);
        ActivityUtil.finish(getActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Create an instance of Camera
        AndPermission.with(getActivity())
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Releases any camera still held, so a repeated resume never holds two
                        // instances; mReleased is then reset because releaseCamera sets it. If the
                        // front camera cannot be opened, mCamera stays null and timerTakePic
                        // schedules nothing.
                        releaseCamera();
                        mCamera = getCameraInstance();
                        mReleased = false;

                        // Create our Preview view and set it as the content of our activity.
                        mPreview = new CameraPreview(getActivity(), mCamera);
                        mPreview.setOnFaceDetectionListener(listener);
                        FrameLayout preview = (FrameLayout) findViewById(R.id.camera_preview);
                        // Clears the preview left by an earlier resume before adding the new one.
                        preview.removeAllViews();
                        preview.addView(mPreview);
                        timerTakePic();
                    }
                })
                .start();
    }

    private void unsubscriber() {
        // Cancels the running timer if there is one; the field is always nulled, so repeated calls
        // do nothing further.
        if (mPicSubscription != null && !mPicSubscription.isUnsubscribed()) {
            mPicSubscription.unsubscribe();
        }
        mPicSubscription = null;
    }

    private boolean mReleased;

    private void timerTakePic() {
        // A live camera is required; without one no timer is started.
        if (mCamera == null || mReleased) {
            return;
        }
        unsubscriber();
        // Observable.interval ticks on RxJava's computation scheduler by default, first after 3000
        // ms, so each tick switches to the UI thread before touching the camera.
        mPicSubscription = Observable.interval(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The first tick after the camera is released cancels the timer
                                // itself.
                                if (mCamera == null || mReleased) {
                                    unsubscriber();
                                } else {
                                    // Ticks are skipped while a capture, upload or check is in
                                    // flight, so at most one check runs at a time.
                                    if (!mFaceChecking) {
                                        takePic();
                                    }
                                }
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void takePic() {
        // Stays true until a failure callback resets it or the check succeeds and the screen
        // finishes.
        mFaceChecking = true;
        mPreview.takePicture(new CameraPreview.OnTakePictureListener() {
            @Override
            public void onTakePicture(File bitmap) {
                if (bitmap == null || !bitmap.exists()) {
                    mFaceChecking = false;
                } else {
                    // Holds only the newest capture, so index 0 in onUploadSuccess is always this
                    // photo.
                    mUploadPhotoModels.clear();
                    PhotoModel photo = new PhotoModel(bitmap.getAbsolutePath());
                    StatefulPhotoModel photoModel = new StatefulPhotoModel(photo);
                    mUploadPhotoModels.add(photoModel);
                    presenter.upload(mUploadPhotoModels);
                }
            }

            @Override
            public void onTakePictureError(Exception e) {
                mFaceChecking = false;
            }
        });
    }

    private CameraPreview.OnFaceDetectionListener listener = new CameraPreview.OnFaceDetectionListener() {
        @Override
        public void onFaceDetetion(Camera.Face[] faces) {
            if (mCamera == null || mReleased) {
                return;
            }
        }
    };
    private CameraPreview.OnGetPreviewSizeListener mOnGetPreviewSizeListener = new CameraPreview.OnGetPreviewSizeListener() {
        @Override
        public void onGetPreviewSize(int width, int height) {
            float ratio = width / (float) height;
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the camera while the screen is hidden; onResume rebuilds the camera, the preview
        // and the timer.
        releaseCamera();
        unsubscriber();
    }

    @NonNull
    @Override
    public FaceAuthPresenter createPresenter() {
        return new FaceAuthPresenter();
    }

    public void releaseCamera() {
        // Set before the camera is released, so timer ticks and face callbacks already queued see
        // it as gone.
        mReleased = true;
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();        // release the camera for other applications
        }
        mCamera = null;
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    public static Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT); // attempt to get a Camera instance
        } catch (Exception e) {
            e.printStackTrace(); // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }

    @Override
    public void onUploading(long progress, long max) {
    }

    @Override
    public void onUploadSuccess() {
        // Waits until every model has finished uploading; if any failed, the loop is reopened and
        // the waiting dialog dismissed instead of starting a check.
        if (isUploadFinish(mUploadPhotoModels)) {
            if (isAllUploaded(mUploadPhotoModels)) {
                presenter.check(mUploadPhotoModels.get(0).getUrl());
            } else {
                mFaceChecking = false;
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void onUploadError() {
        mFaceChecking = false;
    }

    @Override
    public void onFileNotFound(String path) {
        mFaceChecking = false;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mFaceChecking = false;
        LogUtils.e("FACE", "upload failed mFaceChecking" + mFaceChecking);
    }

    @Override
    public void onCheckSuccees(final BaseResponse response) {
        // Posted to the UI thread before touching the dialog, the toast and navigation.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialog();
                ToastUtil.showToast(getActivity(), response.getErrMsg());
                // A user with a non-zero info status goes to the main screen; a zero status or
                // missing user info goes to base-profile registration.
                if (mUserInfo != null && mUserInfo.getStatus().getInfo_status() != 0) {
                    Navigetor.navigateToMain(getActivity());
                    finish();
                } else {
                    Navigetor.navigateToRegisterBaseProfileAuth(getActivity());
                    finish();
                }
            }
        });
    }
}
