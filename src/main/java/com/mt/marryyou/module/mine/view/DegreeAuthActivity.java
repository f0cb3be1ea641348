/*
 * Runs the degree-authentication screen, where the user enters a college name and attaches up to
 * MAX_COUNT certificate photos from the camera or a custom album, listed in lv_certs through
 * CertAdapter. Submitting validates the input, swaps any web photo for its cached local file and
 * hands the list to DegreeAuthPresenter for upload; uploadCertPhotoSuccess then leads to
 * commitData, which sends the college and the photo URLs. On success it posts AuthPassEvent and,
 * if an "auth" list came in the intent, opens the next authentication screen named at its head.
 * EventBus is registered in init and unregistered in onDestroy, and it delivers photo deletions to
 * onEventMainThread.
 */
package com.mt.marryyou.module.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.mine.adapter.CertAdapter;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.presenter.DegreeAuthPresenter;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 学历认证界面
 */
public class DegreeAuthActivity extends BaseMvpActivity<DegreeAuthView, DegreeAuthPresenter>
        implements DegreeAuthView {


    @Bind(R.id.et_college)
    EditText et_college;
    @Bind(R.id.tv_add_certificate)
    TextView tv_add_certificate;
    @Bind(R.id.lv_certs)
    ListView lv_certs;
    /**
     * Holds the photo list. Every count check, upload and commit reads from it, so it alone
     * decides which certificates are sent.
     */
    private CertAdapter adapter;
    /**
     * Cap on certificates. The camera option refuses once 5 are listed, and the album option asks
     * the picker for only the remaining slots.
     */
    private static final int MAX_COUNT = 5;
    /**
     * The two request codes only need to differ from each other so onActivityResult can tell an
     * album result from a camera result.
     */
    private static final int REQUEST_CODE_ALBUM = 0x400;
    PopupWindow picPopupWindow;
    private static final int REQUEST_CAMERA_PIC = 0x7E9;

    /**
     * File URI the camera writes into. It is saved in onSaveInstanceState because the result
     * arrives later, and onActivityResult needs it to locate the picture.
     */
    private Uri cameraImageUri;
    public static final String EXTRA_INFO = "extra_info";
    private EducationInfo extraEducationInfo;
    /**
     * Remaining authentication steps passed in under "auth"; commitDataSuccess consumes this list
     * from the front.
     */
    private ArrayList<Integer> authList;

    @Override
    public void setTitle() {
        // tvLeft, tvTitle and tvRight come from the base activity; the right title view acts as
        // the submit button and leads to uploadCertPhoto.
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("学历认证");
        tvRight.setText("提交");
    }


    @NonNull
    @Override
    public DegreeAuthPresenter createPresenter() {
        return new DegreeAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera URI before init, so a camera result delivered after the
        // activity was recreated still finds its file.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        setContentView(R.layout.mine_activity_degree_auth);
        init();
    }

    private void init() {
        // Registering here lets AddPreviewDeleteEvent reach onEventMainThread; it pairs with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra("auth")) {
            authList = (ArrayList<Integer>) getIntent().getSerializableExtra("auth");
        }
        adapter = new CertAdapter(this, R.layout.mine_item_college_auth_photo);
        lv_certs.setAdapter(adapter);
        // When existing education info is passed in, this prefills the college name and seeds the
        // adapter with each certificate's remote image URL. Those paths start with "http", and
        // uploadCertPhoto later swaps them for local cache files.
        if (getIntent().hasExtra(EXTRA_INFO)) {
            extraEducationInfo = (EducationInfo) getIntent().getSerializableExtra(EXTRA_INFO);
            if (extraEducationInfo != null) {
                et_college.setText((extraEducationInfo.getUniversityName()));
                for (int i = 0; i < extraEducationInfo.getEducations().size(); i++) {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(extraEducationInfo.getEducations().get(i).getImg().getUrl());
                    adapter.add(new StatefulPhotoModel(photoModel));
                }

            }
        }
    }


    @OnClick({R.id.tv_right, R.id.tv_add_certificate, R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                uploadCertPhoto();
                break;
            case R.id.tv_add_certificate:
                hideKeyBoard();
                // Closes the soft keyboard before the picker popup appears at the bottom of the
                // window.
                showSelectPicWindow();
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    private void showSelectPicWindow() {
        View picPopupView = LayoutInflater.from(this).inflate(
                R.layout.camera_or_pic_layout, null, false);


        View tv_camera = picPopupView.findViewById(R.id.tv_camera);
        View tv_pic = picPopupView.findViewById(R.id.tv_album);
        View tv_cancel = picPopupView.findViewById(R.id.tv_cancel);

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the limit check, so the window is undimmed whether
                // or not the camera starts.
                picPopupWindow.dismiss();
                if (adapter.getCount() >= MAX_COUNT) {
                    ToastUtil.showToast(DegreeAuthActivity.this, "已达到最大张数");
                    return;
                }
                // The file name is the current time in milliseconds. The URI is stored in the
                // field so onActivityResult can read the picture back.
                File file = CommonUtil.getNewFile(System.currentTimeMillis() + "");
                cameraImageUri = Uri.fromFile(file);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_PIC);
            }
        });
        tv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
                if (adapter.getCount() < MAX_COUNT) {
                    // Example: with 3 photos already listed, 5 - 3 = 2 is passed as the most the
                    // album may return, so this path cannot take the list past five.
                    int selected = MAX_COUNT - adapter.getCount();
                    Navigetor.navigateToCustomAlbum(DegreeAuthActivity.this, REQUEST_CODE_ALBUM, selected);
                } else {
                    ToastUtil.showToast(DegreeAuthActivity.this, "已达到最大张数");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
            }
        });
        picPopupWindow = new PopupWindow(picPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        picPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the whole window to 0.2 alpha while the popup is open. The dismiss listener sets it
        // back to 1.0, so every way of closing the popup, including all three buttons, undims the
        // screen.
        changeBackground(0.2f);
        picPopupWindow.setFocusable(true);
        picPopupWindow.setOutsideTouchable(false);
        picPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        picPopupWindow.setBackgroundDrawable(dw);
        picPopupWindow.showAtLocation(et_college, Gravity.BOTTOM, 0, 0);
    }

    private void changeBackground(float alpha) {
        // Changes the alpha of the activity's entire window, not only its content; 1.0f is fully
        // opaque.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Receives deletion requests on the main thread. The bound check skips positions past the end:
     * with 3 photos, position 2 is removed but position 3 is ignored.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        if ((adapter.getCount() - 1) >= event.getPosition()) {
            adapter.remove(event.getPosition());
        }
    }


    /**
     * 上传学历，学位证图片
     */
    @Override
    public void uploadCertPhoto() {
        if (validate()) {
            // If any web photo is not yet in the disk cache, the whole submit stops with a toast.
            // Photos earlier in the list keep their rewritten local paths for the next attempt.
            for (StatefulPhotoModel photoModel : adapter.getData()) {
                // 网络图片需先取磁盘缓存中的本地文件
                if (photoModel.getPhotoModel().getOriginalPath().startsWith("http")) {
                    File file = ImageLoader.getInstance().getDiskCache().get(photoModel.getPhotoModel().getOriginalPath());
                    if (file != null && file.exists()) {
                        photoModel.getPhotoModel().setOriginalPath(file.getPath());
                    } else {
                        ToastUtil.showToast(this, "图片正在加载，请稍后！");
                        return;
                    }
                }
            }
            // Passes the adapter's own list, so the path rewrites made above are what the
            // presenter uploads.
            presenter.uploadCertPhoto(adapter.getData());
        }
    }

    /**
     * 校验
     */
    private boolean validate() {
        // Checks run in order and stop at the first failure. A blank (after trimming) college name
        // is reported before an empty photo list, and only one toast is shown.
        boolean result = false;
        String college = et_college.getText().toString().trim();
        if (TextUtils.isEmpty(college)) {
            ToastUtil.showToast(this, "院校名称不能为空");
        } else if (adapter.getCount() == 0) {
            ToastUtil.showToast(this, "请上传学历或学位证书");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 上传图片成功
     */
    @Override
    public void uploadCertPhotoSuccess() {
        // Acts only when isUploadFinish is true for the adapter data. If every photo uploaded it
        // commits; otherwise it just closes the waiting dialog, leaving the photos listed for
        // another submit.
        if (isUploadFinish(adapter.getData())) {
            if (isAllUploaded(adapter.getData())) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    /**
     * 提交信息
     */
    @Override
    public void commitData() {
        String college = et_college.getText().toString().trim();
        // Builds the pics payload by hand as an array of objects, each with a single "pic" key.
        // For URLs a and b the loop yields [{"pic":"a"},{"pic":"b"}, and deleteCharAt drops the
        // trailing comma before the closing bracket is added.
        StringBuilder pics = new StringBuilder();
        pics.append("[");
        for (int i = 0; i < adapter.getData().size(); i++) {
            pics.append("{");
            pics.append("\"");
            pics.append("pic");
            pics.append("\"");
            pics.append(":");
            pics.append("\"");
            pics.append(adapter.getData().get(i).getUrl());
            pics.append("\"");
            pics.append("},");
        }
        pics.deleteCharAt(pics.length() - 1);
        pics.append("]");
        Log.e("pics", pics.toString());
        presenter.commitData(college, pics.toString());

    }

    /**
     * 提交成功
     */
    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, R.string.commit_success_need_check);
        // Posts AuthPassEvent(1) for other screens, then chains to the next step. The head of
        // authList is removed and the rest passed on, so each later screen receives only the steps
        // still left.
        EventBus.getDefault().post(new AuthPassEvent(1));
        // 跳转到下一个认证界面
        if (authList != null && !authList.isEmpty()) {
            int nextAuth = authList.get(0);
            authList.remove(0);
            // Values 0, 2 and 3 open identity, house and car authentication respectively. Any
            // other value matches no case, so this screen stays open.
            switch (nextAuth) {
                case 0:
                    Navigetor.navigateToIdentityAuthenticationWithParams(this, authList);
                    finish();
                    break;
                case 2:
                    Navigetor.navigateToHouseAuthenticationWithParams(this, "house_auth", authList);
                    finish();
                    break;
                case 3:
                    Navigetor.navigateToHouseAuthenticationWithParams(this, "car_auth", authList);
                    finish();
                    break;
            }
        } else {
            finish();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed captures and picks add nothing.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA_PIC:
                // The file path is resolved from the URI stored before the camera was launched,
                // not from data.
                String avatar = ImageUtil.getRealPath(this, cameraImageUri);
                PhotoModel photoMode = new PhotoModel();
                photoMode.setOriginalPath(avatar);
                StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoMode);
                adapter.add(statefulPhotoModel);
                break;
            case REQUEST_CODE_ALBUM:
                if (data != null && data.getExtras() != null) {
                    // The album returns its picks under "photos", and each is wrapped and
                    // appended. No count check is made here; the limit was already passed to the
                    // album when it was opened.
                    List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    List<StatefulPhotoModel> filterdPhotos = new ArrayList<>();
                    boolean exceedLimit = false;
                    if (photos != null && !photos.isEmpty()) {
                        for (int i = 0; i < photos.size(); i++) {
                            StatefulPhotoModel photoModel = new StatefulPhotoModel(photos.get(i));
                            filterdPhotos.add(photoModel);
                        }
                        if (exceedLimit) {
                            ToastUtil.showToast(DegreeAuthActivity.this, "过滤了大于5M的图片");
                        }
                        adapter.addAll(filterdPhotos);
                    }
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the pending camera URI if the activity is recreated.
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
