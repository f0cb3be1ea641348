/*
 * Publishing runs through the presenter in two rounds. Tapping the right title button calls
 * uploadPhotos. That method either asks the presenter to upload the grid's photos or, when there
 * are none, goes straight to commitData. The presenter answers through the PublicDynamicView
 * callbacks, and onUploadSuccess chains into commitData, which rebuilds the request from the
 * current text and grid. An optional topic arrives as a serializable extra and is read once in
 * onCreate.
 */
package com.mt.marryyou.module.love.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.module.love.bean.TextTopic;
import com.mt.marryyou.module.love.presenter.PublicDynamicPresenter;
import com.mt.marryyou.module.love.request.PublicDynamicRequest;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.love.response.DefaultTopicResponse;
import com.mt.marryyou.module.love.response.GetAroundAdressResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;
import com.mt.marryyou.module.love.view.PublicDynamicView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.widget.MediaTypeSelectLayout;
import com.mt.marryyou.widget.RecordLayout;
import com.peltaza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new post: text with photos, optionally on a topic. The photos are uploaded first, then
 * the post is sent with their addresses; the screen ends with RESULT_OK once it is published.
 */
public class PublicDynamicActivity extends BasePhotoActivity<PublicDynamicView, PublicDynamicPresenter>
        implements PublicDynamicView {
    /**
     * Key for the TextTopic passed by the second start(); the first start() leaves it out, so
     * topic stays null.
     */
    private static final String EXTRA_KEY_TOPIC = "extra_key_topic";
    private static final String EXTRA_KEY_TYPE = "extra_key_type";
    /**
     * Returned by getMaxCount, so a post holds at most 9 photos.
     */
    private static final int MAX_PHOTO_COUNT = 9;

    TextView numberText;
    Button emoticons;
    TextView emojiSrueBtn;
    RelativeLayout emojiLayout;
    FrameLayout emojiIconContainer;
    RecordLayout layout_record;
    ImageView cb_sync;
    ImageView iv_media_add;
    TextView tv_topic;
    MediaTypeSelectLayout layout_media_type_select;
    RelativeLayout rl_sync;

    /**
     * Topic the post is filed under; when it is null, no t_id is set on the request.
     */
    private TextTopic topic;

    /**
     * Puts only a type extra, so topic stays null and the topic label keeps its layout text.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PublicDynamicActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Needs an Activity rather than a Context; onCreate reads the TextTopic back with
     * getSerializableExtra.
     */
    public static void start(Activity activity, TextTopic topic) {
        Intent intent = new Intent(activity, PublicDynamicActivity.class);
        intent.putExtra(EXTRA_KEY_TOPIC, topic);
        activity.startActivity(intent);
    }

    @Override
    public PublicDynamicPresenter createPresenter() {
        return new PublicDynamicPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_activity_public_dynamic);
        // A missing extra gives null here, which leaves the label unchanged and keeps t_id off the
        // request.
        topic = (TextTopic) getIntent().getSerializableExtra(EXTRA_KEY_TOPIC);
        if (topic != null) {
            tv_topic.setText(topic.getTitle());
        }
        tvRight.setText("发布");
        // Every tap on publish starts with uploadPhotos, which decides whether an upload is needed
        // at all.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPhotos();
            }
        });
    }

    @Override
    public void setTitle() {
        tvTitle.setText("发布动态");
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cb_sync:
                // Flips the activated state on each tap: inactive becomes active, and active
                // becomes inactive.
                cb_sync.setActivated(!cb_sync.isActivated());
                break;
            case R.id.rl_topic:
                // Asks the presenter for the default topics; the answer comes back through
                // onLoadDefaultTopics.
                presenter.loadDefaultTopics();
                break;
        }
    }

    @Override
    public int getMaxCount() {
        return MAX_PHOTO_COUNT;
    }

    @Override
    public void showSelectPicWindow(int maxCount) {
        super.showSelectPicWindow(maxCount);
    }

    /**
     * Copies each item of the photo adapter, in adapter order, into a new list. An empty grid
     * gives an empty list, which uploadPhotos and commitData both treat as the no-photo case.
     */
    private List<StatefulPhotoModel> selectedPhotos() {
        List<StatefulPhotoModel> photos = new ArrayList<>();
        for (int i = 0; i < layout_media_type_select.getRvPhotoAdapter().getItemCount(); i++) {
            photos.add(layout_media_type_select.getRvPhotoAdapter().getItem(i));
        }
        return photos;
    }

    /**
     * Looks the text box up on each call and trims the text; a missing view gives an empty string,
     * so uploadPhotos treats it as no text.
     */
    private String content() {
        EditText etContent = (EditText) findViewById(R.id.et_content);
        return etContent == null ? "" : etContent.getText().toString().trim();
    }

    @Override
    public void uploadPhotos() {
        // There are three outcomes. No photos and blank text shows a prompt and sends nothing. No
        // photos with text publishes at once. Any photo is uploaded first, and publishing waits
        // for onUploadSuccess.
        List<StatefulPhotoModel> photos = selectedPhotos();
        if (photos.isEmpty()) {
            // Text of only spaces counts as empty, because content() trims it first.
            if (TextUtils.isEmpty(content())) {
                noPicFound("写点什么吧");
            } else {
                commitData();
            }
        } else {
            // Publishing continues only when the presenter calls onUploadSuccess; onUploadError
            // shows a message and leaves the post unsent.
            presenter.uploadPics(photos);
        }
    }

    @Override
    public void commitData() {
        // Everything is read from the screen at send time, not captured when the upload began, so
        // text edited during the upload is what gets sent.
        PublicDynamicRequest request = new PublicDynamicRequest();
        request.setContent(content());
        List<StatefulPhotoModel> photos = selectedPhotos();
        // is_photo is the string "1" when the grid holds any photo and "0" otherwise; three
        // photos, for example, give "1".
        request.setIs_photo(photos.isEmpty() ? "0" : "1");
        // The photo field is built by SystemUtil from the grid models even when the list is empty.
        request.setPhoto(SystemUtil.buildPicJson(photos));
        if (topic != null) {
            // t_id is set only when there is a topic, converted to text with String.valueOf.
            request.setT_id(String.valueOf(topic.getT_id()));
        }
        presenter.publicDynamic(request);
    }

    @Override
    public void commitDataSuccess() {
        // Closes the waiting dialog that showLoading opened before the screen ends.
        dismissWaitingDialog();
        setResult(RESULT_OK);
        // The screen closes right after the result is set.
        finish();
    }

    @Override
    public void noPicFound(String error) {
        // The missing-content prompt goes through the same showError as the upload and address
        // failures.
        showError(error);
    }

    @Override
    public void showLoading() {
        // The presenter's loading call opens the waiting dialog, and commitDataSuccess closes it.
        showWaitingDialog();
    }

    @Override
    public void updateProgress(long progress, long total) {
    }

    @Override
    public void onUploadSuccess() {
        // Chains into publishing once the presenter reports the upload done, rebuilding the
        // request from the grid as it is then.
        commitData();
    }

    @Override
    public void onUploadError() {
        // Shows a fixed failure text; the post is not sent, and tapping publish again restarts
        // from uploadPhotos.
        showError("上传失败");
    }

    @Override
    public void onUploadVideoCoverSuccess(String videoCoverUrl) {
    }

    @Override
    public void onUploadVideoSuccess(UploadVideoResponse response) {
    }

    @Override
    public void getAroundAdress(GetAroundAdressResponse response) {
    }

    @Override
    public void getAroundAdressFail(String msg) {
        // Address lookup failures show the presenter's message unchanged.
        showError(msg);
    }

    @Override
    public void onLoadDefaultTopics(DefaultTopicResponse response) {
    }

    @Override
    public void onGetUploadAuthAndAddressSuccess(AliUploadAuthResponse response) {
    }

    /** A failed photo stays in the grid; tapping it does nothing here. */
    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
    }
}
