/*
 * The avatarUrl field links the screen's two user actions. The avatar tap leads through pick, crop
 * and the presenter's upload to onUploadAvatarSuccess, which sets it, and the save button reads it
 * into a PersonProfileRequest. Saving before any upload succeeds therefore sends a null avatar.
 * showLoading shows the waiting dialog, and each success callback dismisses it.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.register.presenter.PersonalProfilePresenter;
import com.mt.marryyou.module.register.request.PersonProfileRequest;
import com.mt.marryyou.module.register.view.PersonalProfileView;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.Navigetor;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.peltaza.R;

import java.io.File;

/**
 * Edits the user's avatar and name: a picked picture is cropped, uploaded at once and shown; the
 * name is saved with the uploaded avatar when the user confirms.
 */
public class PersonalProfileEditActivity extends BaseMvpActivity<PersonalProfileView, PersonalProfilePresenter>
        implements PersonalProfileView {
    /**
     * Matched in onActivityResult; results for any other request code get only the super call.
     */
    private static final int REQUEST_CODE_CROP = 1;

    private ImageView ivAvatar;
    private EditText etName;
    /**
     * Crop target, replaced on each avatar tap; null until the first tap, which keeps
     * onActivityResult from uploading without one.
     */
    private Uri cropUri;
    private String avatarUrl;

    @Override
    public PersonalProfilePresenter createPresenter() {
        return new PersonalProfilePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_personal_profile_edit);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        etName = (EditText) findViewById(R.id.et_name);
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A millisecond timestamp name gives each tap its own file, such as 123456789.jpg,
                // so an earlier crop is not overwritten.
                cropUri = Uri.fromFile(CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg"));
                Navigetor.navigateToSelectAndCropImg(PersonalProfileEditActivity.this, REQUEST_CODE_CROP, cropUri);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonProfileRequest request = new PersonProfileRequest();
                // Requires a logged-in user, since the token is read from it with no null check.
                request.setToken(MYApplication.getInstance().getLoginUser().getToken());
                request.setAvatar(avatarUrl);
                // trim drops surrounding spaces; an all-space name becomes an empty string and is
                // sent as is.
                request.setName(etName.getText().toString().trim());
                presenter.commitPersonalProfile(request);
            }
        });
    }

    @Override
    public void setTitle() {
        tvTitle.setText("个人资料");
        tvRight.setText("保存");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: this request code, a confirmed crop and a target set by a tap; a
        // cancelled crop does nothing.
        if (requestCode == REQUEST_CODE_CROP && resultCode == RESULT_OK && cropUri != null) {
            // Passes the target file's absolute path; the presenter runs the upload and calls back
            // with success or error.
            presenter.uploadAvatar(new File(cropUri.getPath()).getAbsolutePath());
        }
    }

    @Override
    public void onUploadAvatarSuccess(String url) {
        dismissWaitingDialog();
        // Kept for the next save; a later upload replaces it.
        avatarUrl = url;
        ImageLoader.getInstance().displayImage(url, ivAvatar);
    }

    @Override
    public void commitPersonalProfileSuccess() {
        dismissWaitingDialog();
        finish();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }
}
