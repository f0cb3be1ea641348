/*
 * Collects user feedback and hands it to FeedbackPresenter: a type picked from a server-loaded
 * wheel list, text up to 240 characters, a contact phone, and either up to six photos or one
 * video. An optional JSON intent parameter preselects the type name and id. A video arrives
 * asynchronously as a SelectVideoEvent on RxBus, is probed for a cover frame, duration and size,
 * and then replaces the photo row. A non-null mVideoInfo is what makes commit send the video
 * instead of the photos. The button's look tracks whether type and text are filled, and onDestroy
 * releases the photo helper and the bus subscription.
 */
package com.selmetix.component.settings.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.app_dialog.wheel.model.WheelItem;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.adapter.PhotoAdapter;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.event.SelectVideoEvent;
import com.selmetix.base.layout.AddPhotoRecyclerView;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.https.presenter.FeedbackPresenter;
import com.selmetix.view.LimitedNotAllowedEmojiEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import rx.Subscription;

public class FeedbackActivity extends LifecycleActivity {

    LimitedNotAllowedEmojiEditText et_feedback;
    EditText et_phone;
    TextView tv_count;
    RecyclerView rv_photos;
    RelativeLayout rl_choose;
    TextView tv_type;
    TextView btn_do;


    FrameLayout fl_video;
    ImageView iv_video_cover;

    ImageView iv_video_play;

    ImageView iv_video_del;
    private FeedbackPresenter feedbackPresenter;
    AddPhotoRecyclerView mAddPhotoRecyclerView;
    private String mVideoPath;
    private Params mParams;

    /**
     * Type id sent with the feedback; it stays 0 until set from the intent parameters or the wheel
     * picker.
     */
    private int mFeedbackId;

    /**
     * Non-null exactly while a video is attached: addVideo sets it on success and the delete
     * button clears it.
     */
    private VideoInfo mVideoInfo = null;

    Subscription mSelectVideoSubscription;

    /**
     * Cached type list, null until the first fetch in getAllType completes.
     */
    private List<WheelItem> typeList = null;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("意见反馈");
    }


    /**
     * A video takes precedence over photos: with mVideoInfo set, the list holds only its path and
     * the flag is true. Otherwise the list holds each photo path, or is null when none were added.
     * No field is checked here, so a click submits whatever the form holds.
     */
    private void commit() {
        List<String> list;
        boolean isHasVideo;
        if (mVideoInfo != null) {
            list = new ArrayList<>();
            list.add(mVideoInfo.videoPath);
            isHasVideo = true;
        } else {
            isHasVideo = false;
            List<UploadFile> files = mAddPhotoRecyclerView.getUploadFiles();
            if (files != null && files.size() > 0) {
                list = new ArrayList<>();
                for (UploadFile file : files) {
                    list.add(file.getPath());
                }
            } else {
                list = null;
            }
        }
        feedbackPresenter.submit(mFeedbackId, et_feedback.getText().toString().trim(), et_phone.getText().toString().trim(), list, isHasVideo);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_feedback);
        // Parsed before the views are looked up; it may be null, which leaves the type blank and
        // mFeedbackId at 0.
        mParams = IntentParser.getJsonObject(getIntent(), Params.class);
        feedbackPresenter = new FeedbackPresenter(this);
        // Views are bound with $ only after setContentView, since the lookup needs the inflated
        // layout.
        et_feedback = (LimitedNotAllowedEmojiEditText) $(R.id.et_feedback);
        et_phone = (EditText) $(R.id.et_phone);
        tv_count = (TextView) $(R.id.tv_count);
        rv_photos = (RecyclerView) $(R.id.rv_photos);
        rl_choose = (RelativeLayout) $(R.id.rl_choose);
        tv_type = (TextView) $(R.id.tv_type);
        btn_do = (TextView) $(R.id.btn_do);
        fl_video = (FrameLayout) $(R.id.fl_video);
        iv_video_cover = (ImageView) $(R.id.iv_video_cover);
        iv_video_play = (ImageView) $(R.id.iv_video_play);
        iv_video_del = (ImageView) $(R.id.iv_video_del);

        // An empty name also skips the id, so a parameter with an id but no name preselects
        // nothing.
        if (mParams != null && !TextUtils.isEmpty(mParams.getName())) {
            tv_type.setText(mParams.getName());
            mFeedbackId = mParams.getId();
        }


        btn_do.setOnClickListener(view -> commit());
        rl_choose.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard(FeedbackActivity.this.getActivity());
            getAllType();
        });
        et_feedback.setEnableBlank(true);
        // The count reported by the filter is shown as it is, with 240 passed in as the limit.
        et_feedback.setOnFilterChangedListener(240, (text, count, startSelection) -> {
            tv_count.setText(count + "");
        });
        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });

        iv_video_play.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mVideoPath)) {
                ARouter.getInstance().build("/user/mine_video_player_activity").withString("url", mVideoPath).withString("title", "视频").navigation();
            }
        });

        // Clearing mVideoInfo makes commit fall back to the photos, which become visible again;
        // mVideoPath keeps its old value.
        iv_video_del.setOnClickListener(v -> {
            fl_video.setVisibility(View.GONE);
            rv_photos.setVisibility(View.VISIBLE);
            mVideoInfo = null;
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_photos.setLayoutManager(layoutManager);
        rv_photos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives each photo 12dp of space on its right.
                outRect.right = DisplayUtil.dip2px(FeedbackActivity.this.getActivity(), 12);
            }
        });
        UploadPhoto uploadPhoto = new UploadPhoto(R.drawable.st_icon_add_new);
        PhotoAdapter photoAdapter = new PhotoAdapter(getActivity(), true);
        mAddPhotoRecyclerView = new AddPhotoRecyclerView(rv_photos, photoAdapter, uploadPhoto);
        // Caps the photo row at 6 pictures.
        mAddPhotoRecyclerView.setMaxCount(6);
        // Sets the button look once up front, so a type preselected from the parameters is
        // reflected before any typing.
        setBtnStatus();
        handleRxBus();
    }

    private void getAllType() {
        // A fetched list is reused, while an empty or missing list triggers a new fetch on each
        // tap.
        if (typeList != null && !typeList.isEmpty()) {
            showTypeAlert();
        } else {
            // The callback stores the result before showing the picker, so later taps skip the
            // request; it returns null because its type must return a value.
            feedbackPresenter.getTypeList(list -> {
                typeList = list;
                showTypeAlert();
                return null;
            });

        }



    }

    private void showTypeAlert() {
        // The cast needs typeList to be an ArrayList at run time. The current label becomes the
        // default selection, and the callback uses only the first selected item, casting its value
        // to int for mFeedbackId.
        WheelHelper.INSTANCE
                .withSingle(FeedbackActivity.this, (ArrayList<WheelItem>) typeList)
                .setTitle("反馈类型")
                .setDefaultSelected(tv_type.getText().toString())
                .setCallback(items -> {
                    String name = items[0].getLabel();
                    mFeedbackId = (int) items[0].getValue();
                    tv_type.setText(name);
                    setBtnStatus();
                })
                .show();

    }


    private void handleRxBus() {
        // Every SelectVideoEvent replaces any attached video with the new one; the subscription
        // lasts until onDestroy.
        mSelectVideoSubscription = RxBus.getInstance().toObservable(SelectVideoEvent.class).subscribe(event -> {
            String path = event.getLocalMedia().getRealPath();
            addVideo(path);
        });
    }

    @SneakyThrows
    public void addVideo(String data) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap metaBitmap;
        String duration;
        String width;
        String height;
        // All probing happens in this block. Any RuntimeException here shows a toast and returns
        // before any field or view changes, and the finally block still releases the retriever.
        try {
            media.setDataSource(data);
            metaBitmap = media.getFrameAtTime();
            // The duration comes back as a string in milliseconds and may be null.
            duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastUtil2.showToast(this.getActivity(), "无法读取该视频");
            return;
        } finally {
            // Lombok's @SneakyThrows is not processed here (no annotation processor runs), so the
            // checked IOException of release() is rethrown unchecked by hand.
            try {
                media.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        mVideoPath = data;
        mVideoInfo = new VideoInfo();
        // An empty or missing duration counts as 0.
        int durationInt = !TextUtils.isEmpty(duration) ? Integer.valueOf(duration) : 0;

        // Without a first frame the cover stays empty, but the video row still replaces the photo
        // row so the video can be played or removed.
        iv_video_cover.setImageBitmap(metaBitmap);
        fl_video.setVisibility(View.VISIBLE);
        rv_photos.setVisibility(View.GONE);
        if (metaBitmap == null) {
            ToastUtil2.showToast(this.getActivity(), "获取视频缩略图失败");
        }

        mVideoInfo.videoLength = durationInt;
        mVideoInfo.videoPath = mVideoPath;
        mVideoInfo.coverBitmap = metaBitmap;

        // If width fails to parse, height is not parsed either; any value that fails stays 0.
        try {
            mVideoInfo.width = Integer.parseInt(width);
            mVideoInfo.height = Integer.parseInt(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only the type label and the feedback text, both trimmed, decide the look; the phone field
     * and attachments do not. Only the colours and background change.
     */
    private void setBtnStatus() {
        if (TextUtils.isEmpty(tv_type.getText().toString().trim()) || TextUtils.isEmpty(et_feedback.getText().toString().trim())) {
            btn_do.setTextColor(getResources().getColor(R.color.color999999));
            btn_do.setBackgroundResource(R.drawable.btn_yjfk_select_normal);
        } else {
            btn_do.setTextColor(getResources().getColor(R.color.white));
            btn_do.setBackgroundResource(R.drawable.btn_yjfk_select_choose);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the photo helper and stops bus events from reaching this destroyed screen.
        if (mAddPhotoRecyclerView != null) {
            mAddPhotoRecyclerView.onDestory();
        }
        if (mSelectVideoSubscription != null && !mSelectVideoSubscription.isUnsubscribed()) {
            mSelectVideoSubscription.unsubscribe();
        }

    }


    /**
     * Intent parameters parsed from JSON by IntentParser; name is the type label shown and id
     * becomes mFeedbackId.
     */
    public static class Params {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


    /**
     * Data about the attached video: length in milliseconds from the retriever, local path, cover
     * frame and pixel size.
     */
    public static class VideoInfo {

        public int videoLength;

        public String cover;

        public String videoPath;

        public Bitmap coverBitmap;

        public int width;
        public int height;


    }

}
