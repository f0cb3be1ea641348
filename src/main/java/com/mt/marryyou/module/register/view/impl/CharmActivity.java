/*
 * Lets a registering user pick up to nine photos and write a self-introduction of 20 to 200
 * trimmed characters, submit both, then log in again and enter the main screen. Submit validates
 * the text and photos and has the presenter upload the photos; progress, success and error
 * callbacks go through the adapter, and the charm data is committed only once every upload has
 * finished and all succeeded. After the commit succeeds it logs in by token, logs into the chat
 * service, saves the login user, and starts MainActivity on a cleared task. Preview deletions
 * arrive through EventBus, registered in init and unregistered in onDestroy.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.MainActivity;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.adapter.PhotosAdapter;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.presenter.CharmPresenter;
import com.mt.marryyou.module.register.request.CharmRequest;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.CharmView;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.NetUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.ToastUtil;
import com.selmetix.base.widget.NoFlexibleGridView;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CharmActivity extends BaseMvpActivity<CharmView, CharmPresenter> implements CharmView,
        PhotosAdapter.OnUploadErrorClickListener {


    //系统相册
    public static final int REQUEST_CODE_SYSTEM_ALBUM = 1050;
    //自定义相册
    public static final int REQUEST_CODE_CUSTOM_ALBUM = 1060;
    //最大9张照片
    public static final int MAX_IMAGE_COUNT = 9;
    public static final File CAMERA_IMAGE_FILE_DIR = new File(Environment.getExternalStorageDirectory(),
            "photo");

    @Bind(R.id.rv_photo_wall)
    NoFlexibleGridView rvPhotoWall;

    @Bind(R.id.iv_add_img)
    ImageView ivAddImg;
    @Bind(R.id.et_about_me)
    EditText etAboutMe;
    private PhotosAdapter adapter;

    /**
     * Rebuilt by each successful validateCharmData and sent by commitCharmData; null until the
     * first valid submit.
     */
    private CharmRequest charmRequest;


    @Override
    public void setTitle() {
        tvTitle.setText("魅力说");
        tvRight.setText("提交");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_charm);

        init();

    }

    @NonNull
    @Override
    public CharmPresenter createPresenter() {
        return new CharmPresenter();
    }

    /**
     * The activity is also the adapter's retry listener, so tapping a photo whose upload failed
     * reaches onUploadErrorClick.
     */
    private void init() {
        EventBus.getDefault().register(this);
        adapter = new PhotosAdapter(this, R.layout.register_item_charm_photo);
        adapter.setOnUploadErrorClickListener(this);
        rvPhotoWall.setAdapter(adapter);
    }

    @OnClick({R.id.tv_right, R.id.iv_add_img, R.id.tv_left})
    public void onViewClick(View v) {
        // Submit checks the text before the photos, so an empty introduction is reported before a
        // missing photo.
        switch (v.getId()) {
            case R.id.tv_right:
                if (validateCharmData()) {
                    uploadPics();
                }
                break;
            case R.id.iv_add_img:
                if (adapter.getData().size() < MAX_IMAGE_COUNT) {
                    // The album is asked only for the remaining slots: with 3 photos, maxCount is
                    // 9 - 3 = 6. At 9 or more the album is not opened.
                    int maxCount = MAX_IMAGE_COUNT - adapter.getData().size();
                    Navigetor.navigateToCustomAlbum(this, REQUEST_CODE_CUSTOM_ALBUM, maxCount);
                } else {
                    ToastUtil.showToast(this, "已达到最大张数");
                }

                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * Only starts the uploads; committing the text waits for the upload callbacks, not for this
     * call.
     */
    private void uploadPics() {
        if (validatePics()) {
            presenter.uploadPics(adapter.getData());
        }
    }

    private boolean validatePics() {
        boolean hasPics = true;
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            hasPics = false;
            ToastUtil.showToast(this, "您还没有上传照片来展示自己");
        }
        return hasPics;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks leave the adapter unchanged.
        if (-1 == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_CUSTOM_ALBUM:
                    if (data != null && data.getExtras() != null) {
                        // The album returns its selection as a serializable list under the photos
                        // key; each photo is wrapped in a StatefulPhotoModel and the batch is
                        // appended after the photos already in the adapter.
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        List<StatefulPhotoModel> filterdPhotos = new ArrayList<StatefulPhotoModel>();
                        boolean exceedLimit = false;
                        if (photos != null && !photos.isEmpty()) {
                            for (int i = 0; i < photos.size(); i++) {
                                StatefulPhotoModel photoModel = new StatefulPhotoModel(photos.get(i));
                                filterdPhotos.add(photoModel);
                            }
                            if (exceedLimit) {
                                ToastUtil.showToast(this, "过滤了大于5M的图片");
                            }
                            adapter.addAll(filterdPhotos);
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void commitCharmData() {
        if (validateCharmData()) {
            presenter.commitCharmData(charmRequest);
        }
    }

    private boolean validateCharmData() {
        boolean valid = true;
        String aboutMe = etAboutMe.getText().toString().trim();
        if (TextUtils.isEmpty(aboutMe)) {
            valid = false;
            ToastUtil.showToast(this, "请填写自我介绍");
        } else if (aboutMe.length() < 20) {
            valid = false;
            ToastUtil.showToast(this, "自我介绍最少20字，请检查后重新编辑。");
        } else if (aboutMe.length() > 200) {
            valid = false;
            ToastUtil.showToast(this, "自我介绍200字内为宜，请检查后重新编辑。");
        } else {
            charmRequest = new CharmRequest();
            charmRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
            charmRequest.setAboutMe(etAboutMe.getText().toString().trim());

            // pics is set only when photos exist; otherwise the new request carries none.
            List<StatefulPhotoModel> datas = adapter.getData();
            if (datas != null && datas.size() > 0) {
                // Builds a JSON array by hand, one object per photo in the form
                // {"pic":"<url>","size":"640x480"}, with a comma after each object.
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                for (StatefulPhotoModel photoModel : datas) {
                    sb.append("{");
                    sb.append("\"");
                    sb.append("pic");
                    sb.append("\"");
                    sb.append(":");
                    sb.append("\"");
                    sb.append(photoModel.getUrl());
                    sb.append("\"");
                    sb.append(",");
                    sb.append("\"");
                    sb.append("size");
                    sb.append("\"");
                    sb.append(":");
                    sb.append("\"");
                    // Photos without a crop bitmap are reported as 1000x1000.
                    int width = 1000;
                    int height = 1000;
                    if (photoModel.getCropBitmap() != null) {
                        CropBitmap cropBitmap = photoModel.getCropBitmap();
                        width = cropBitmap.getWidth();
                        height = cropBitmap.getHeight();
                    }
                    sb.append(width + "x" + height);
                    sb.append("\"");
                    sb.append("}");
                    sb.append(",");
                }
                // The list has at least one entry here, so there is always a trailing comma to
                // drop before closing the array.
                sb.deleteCharAt(sb.length() - 1);
                sb.append("]");
                charmRequest.setPics(sb.toString());
            }

        }
        return valid;
    }

    @Override
    public void commitDataSuccess() {
        // Logs in again with the stored token; the returned user feeds both the chat login and the
        // saved record.
        LoginApi.getInstance().loginByToken(MYApplication.getInstance().getLoginUser().getToken(), new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(final LoginResponse loginResponse) {
                // A nonzero errCode is treated as a login failure even though the call itself
                // returned.
                if (loginResponse.getErrCode() != 0) {//登陆错误
                    showError(loginResponse.getErrMsg());
                } else {
                    // The chat login and its follow-up loading are handed to JobExecutor instead
                    // of running in this callback.
                    JobExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            loginResponse.getLoginUser().getBaseUserInfo().getUid();
                            // The chat username is the lowercase result of SystemUtil.md5Hex on
                            // the uid, and the password is the user's token, so both come from
                            // this login response.
                            final String hxUsername = SystemUtil.md5Hex(loginResponse.getLoginUser().getBaseUserInfo().getUid()).toLowerCase();
                            final String hxPassword = loginResponse.getLoginUser().getBaseUserInfo().getToken();
                            EMChatManager.getInstance().login(hxUsername, hxPassword, new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                    // Nickname update, group and conversation loading, and the
                                    // database save run on the chat callback's thread before any
                                    // UI work is posted.
                                    EMChatManager.getInstance().updateCurrentUserNick(loginResponse.getLoginUser().getBaseUserInfo().getName());

                                    EMGroupManager.getInstance().loadAllGroups();
                                    EMChatManager.getInstance().loadAllConversations();

                                    saveLoginResponse(loginResponse);

                                    // Screen changes are posted to the UI thread and skipped if
                                    // the activity is already finishing.
                                    UIThread.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isFinishing()) {
                                                imLoginSuccess();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(int i, String s) {
                                    loginError();
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });
                        }
                    });
                }
            }


            @Override
            public void onError(Exception e) {
                // Chooses between a no-connection and a server-error message by checking
                // connectivity; nothing is shown once the activity is finishing.
                if (!isFinishing()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    /**
     * Removes the photo deleted in the preview screen, ignoring positions past the end: with 4
     * photos, position 3 is removed and position 4 is ignored.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        if (adapter.getCount() - 1 >= event.getPosition()) {
            adapter.remove(event.getPosition());
        }
    }

    /**
     * Called from the chat callback, so the toast and the return to the start screen are posted to
     * the UI thread.
     */
    private void loginError() {
        Log.d("hx login", "登陆聊天服务器失败！");
        UIThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    showError("登陆出错，请重试");
                    Navigetor.navigateToStart(CharmActivity.this);
                }
            }
        });
    }

    private void imLoginSuccess() {
        dismissWaitingDialog();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the main screen cannot
        // return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void saveLoginResponse(LoginResponse loginResponse) {
        //登陆信息存入数据库
        //登陆信息转换
        LoginUser loginUser = EntityMapper.mapToUserFromLoginResponse(loginResponse);
        LoginUserDao.getInstance().save(loginUser);
    }

    @Override
    public void showLoading() {
        // The dialog is closed by showError, imLoginSuccess, or the upload callbacks once all
        // uploads have finished.
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void updateProgress(long soFar, long total) {
        // The byte counts are not passed on; the adapter refreshes progress from its own state.
        adapter.updateProgress();
    }

    @Override
    public void onUploadSuccess() {
        adapter.onUploadSuccess();
        if (adapter.isUploadFinish()) {
            if (adapter.isAllUploaded()) {
                commitCharmData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void onUploadError() {
        // A failure only closes the dialog once every upload has finished, so remaining uploads
        // keep the dialog open.
        adapter.onUploadError();
        if (adapter.isUploadFinish()) {
            dismissWaitingDialog();
        }
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
        List<StatefulPhotoModel> list = new ArrayList<>();
        list.add(item);
        presenter.uploadPics(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the destroyed activity stops receiving preview
        // deletions.
        EventBus.getDefault().unregister(this);

    }

    /** A picked photo whose file is gone is reported, as on the personal-info screen. */
    @Override
    public void noPicFound(final String photoUrl) {
        // Posted with runOnUiThread so the toast is shown on the UI thread whichever thread calls
        // this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(CharmActivity.this, "照片不存在" + photoUrl);
            }
        });
    }

    /** This screen logs in again itself after commitDataSuccess, so the presenter's result is not used. */
    @Override
    public void updateLogin(LoginResponse response) {
    }
}
