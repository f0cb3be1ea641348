/*
 * Lets the user pick photos from the camera or the system album and lists them above an add-photo
 * footer row. It uploads them through the presenter, then submits a JSON array of each photo's URL
 * and description. Picked images arrive in onActivityResult and are appended to the adapter as
 * StatefulPhotoModel entries. Tapping save validates the list and starts the uploads, whose
 * results come back through onUploadSuccess and onUploadError; commitData builds and sends the
 * JSON only once the adapter reports every upload finished and all of them succeeded. Success
 * posts an UploadPhotoEvent and closes the screen, and an AddPreviewDeleteEvent removes the photo
 * at its position.
 */
package com.mt.marryyou.module.mine.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.mine.UploadPhotoEvent;
import com.mt.marryyou.module.mine.adapter.UploadPhotoAdapter;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.presenter.UploadPhotosPresenter;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ToastUtil;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import java.io.File;

public class UploadPhotosActivity extends BaseMvpActivity<UploadPhotosView, UploadPhotosPresenter> implements UploadPhotosView {
    /**
     * Request codes that tell album and camera results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_ALBUM = 1024;
    private static final int REQUEST_CAMERA_PIC = 2024;
    /**
     * Bundle key under which the pending camera output Uri survives activity recreation.
     */
    private static final String KEY_CAMERA_IMAGE_URI = "camera_image_uri";
    @Bind(R.id.lv_photos)
    ListView lv_photos;
    @Bind(R.id.title_bar)
    View title_bar;
    private UploadPhotoAdapter adapter;
    EditText et_desc;
    PopupWindow picPopupWindow;
    /**
     * Set just before the camera is launched and read back when its result arrives; the result is
     * taken from this Uri and not from the returned Intent, so it is saved in onSaveInstanceState.
     */
    private Uri cameraImageUri;


    @Override
    public void setTitle() {
        tvRight.setText("保存");
        tvTitle.setText("添加照片");
    }

    @NonNull
    @Override
    public UploadPhotosPresenter createPresenter() {
        return new UploadPhotosPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before init so that a camera result delivered after recreation still finds its
        // file.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_URI);
        }
        setContentView(R.layout.mine_activity_upload_photos);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri);
    }

    private void init() {
        // Registration lets onEventMainThread receive delete events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        adapter = new UploadPhotoAdapter(this, R.layout.mine_item_upload_photo);
        lv_photos.setAdapter(adapter);

        // The footer reuses the photo item layout as an add-photo row. Tapping its image hides the
        // keyboard and opens the picker popup, and its description box cannot take focus, so
        // tapping it only shows a toast asking for a photo first.
        View footView = LayoutInflater.from(this).inflate(R.layout.mine_item_upload_photo, null, false);
        et_desc = (EditText) footView.findViewById(R.id.et_desc);
        et_desc.setFocusable(false);
        et_desc.setFocusableInTouchMode(false);
        footView.findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                showSelectPicWindow();
            }
        });
        et_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(UploadPhotosActivity.this, "您需要先添加照片，才能进行描述额");
            }
        });

        lv_photos.addFooterView(footView);
    }

    private void showSelectPicWindow() {
        View content = LayoutInflater.from(this).inflate(R.layout.camera_or_pic_layout, null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
                // The file is named after the current time in milliseconds, and its Uri goes both
                // into the capture intent as the output target and into the field that
                // onActivityResult reads.
                File photoFile = CommonUtil.getNewFile(System.currentTimeMillis() + "");
                cameraImageUri = Uri.fromFile(photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(intent, REQUEST_CAMERA_PIC);
            }
        });

        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
                Navigetor.navigateToSystemAlbum(UploadPhotosActivity.this, REQUEST_CODE_ALBUM);
            }
        });

        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPopupWindow.dismiss();
            }
        });
        // Full width and wrap-content height. The window is dimmed to 0.2 alpha while the popup is
        // open, and the dismiss listener restores full alpha; each of the three buttons reaches
        // that listener through dismiss().
        picPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        picPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        picPopupWindow.setFocusable(true);
        picPopupWindow.setOutsideTouchable(false);
        picPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(-1);
        // 设置SelectPicPopupWindow弹出窗体的背景
        picPopupWindow.setBackgroundDrawable(dw);
        // title_bar only anchors the popup to this window; Gravity.BOTTOM with zero offsets places
        // it at the bottom.
        picPopupWindow.showAtLocation(title_bar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, so 0.2 fades everything behind the popup and
     * 1 restores it.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);

    }

    /**
     * The right button (labelled save in setTitle) starts the upload, and the left button closes
     * the screen.
     */
    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                uploadPhotos();
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so a cancelled camera leaves cameraImageUri set but adds
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // If the album Uri cannot be resolved to a file path, an unsupported-format toast
                // is shown and nothing is added.
                case REQUEST_CODE_ALBUM:
                    Uri imageUri = data.getData();
                    String path = ImageUtil.getRealPath(this, imageUri);
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.showToast(this, "不支持的图片格式");
                        break;
                    }
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(path);
                    StatefulPhotoModel model = new StatefulPhotoModel(photoModel);
                    adapter.add(model);
                    break;
                case REQUEST_CAMERA_PIC:
                    // The path comes from the Uri saved before launch; data is not read for camera
                    // results.
                    String tempPath = ImageUtil.getRealPath(this, cameraImageUri);
                    PhotoModel photoMode = new PhotoModel();
                    photoMode.setOriginalPath(tempPath);
                    StatefulPhotoModel statefulPhotoModel = new StatefulPhotoModel(photoMode);
                    adapter.add(statefulPhotoModel);
                    break;
            }
        }
    }

    /**
     * Blocks the upload when the adapter has no photos, with a toast asking the user to choose
     * one.
     */
    private boolean validatePics() {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            ToastUtil.showToast(this, "请选择照片");
            return false;
        }
        return true;
    }

    /**
     * Reached from onUploadSuccess once every photo has been uploaded; the presenter receives the
     * JSON built from the adapter's current items.
     */
    @Override
    public void commitData() {
        String uploadJson = buildUploadJson();
        presenter.commitData(uploadJson);
    }

    /**
     * Builds the JSON array by hand, one object per adapter item in list order. For two photos
     * with URLs a and b and descriptions x and y, the result is
     * [{"pic":"a","text":"x"},{"pic":"b","text":"y"}].
     */
    private String buildUploadJson() {
        StringBuilder pics = new StringBuilder();
        pics.append("[");
        for (int i = 0; i < adapter.getData().size(); i++) {
            pics.append("{");
            pics.append("\"").append("pic").append("\"").append(":").append("\"").append(adapter.getData().get(i).getUrl()).append("\"")
                    .append(",")
                    .append("\"").append("text").append("\"").append(":").append("\"").append(escapeJson(adapter.getData().get(i).getDesc())).append("\"");
            pics.append("},");
        }
        // Removes the comma written after the last object before the array is closed.
        pics.deleteCharAt(pics.length() - 1);
        pics.append("]");

        return pics.toString();
    }

    // Escapes user text so it cannot break out of the JSON string literal
    private static String escapeJson(String value) {
        // String.valueOf turns a null description into the text null. Backslashes are escaped
        // first, so the backslashes later added before quotes and line breaks are not doubled.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Closes the waiting dialog and posts UploadPhotoEvent to any registered subscribers before
     * finishing.
     */
    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        EventBus.getDefault().post(new UploadPhotoEvent());
        finish();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError() {

    }

    /**
     * Hands the whole photo list to the presenter only after validatePics passes.
     */
    @Override
    public void uploadPhotos() {
        if (validatePics()) {
            presenter.uploadPics(adapter.getData());
        }
    }

    /**
     * Acts only when the adapter reports no upload still pending. If every photo succeeded, the
     * JSON is committed and the dialog stays up until commitDataSuccess; otherwise the dialog is
     * closed.
     */
    @Override
    public void onUploadSuccess() {
        if (adapter.isUploadFinish()) {
            if (adapter.isAllUploaded()) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    /**
     * The adapter hears of the failure before isUploadFinish is checked, so that check can count
     * it; the dialog closes only when no upload is left pending.
     */
    @Override
    public void onUploadError() {
        adapter.onUploadError();
        if (adapter.isUploadFinish()) {
            dismissWaitingDialog();
        }
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name; it removes
     * the adapter item at the event's position.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        adapter.remove(event.getPosition());
    }

    /**
     * Pairs with the register call in init, so the destroyed activity no longer receives events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
