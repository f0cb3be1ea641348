package com.selmetix.component.msg.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.IntentParser;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.adapter.PhotoAdapter;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.event.SelectVideoEvent;
import com.selmetix.base.layout.AddPhotoRecyclerView;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.https.prsenter.ReportPresenter;
import com.selmetix.view.LimitedNotAllowedEmojiEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

/**
 * A report form. The intent's JSON is parsed into Params and checked against the report type, and
 * only then are the views built. The user picks a reason from a wheel dialog, writes text, and
 * attaches up to six photos or one video. A video arrives through a SelectVideoEvent and takes the
 * place of the photo row. The title bar button calls commitClick, which sends everything to
 * ReportPresenter through submit1, submit2 or submit3, chosen by type. onDestroy releases the
 * photo helper and the event subscription.
 */
public class ReportActivity extends BaseActivity {
    private TextView tv_report;
    private LimitedNotAllowedEmojiEditText et_content;
    private TextView tv_word_count;
    private RecyclerView rv_photos;
    private FrameLayout fl_video;
    /**
     * Non-null only while a video is attached. addVideo sets it after its metadata has been read,
     * and the delete button clears it. commitClick checks it to send the video in place of photos.
     */
    private ReportActivity.VideoInfo mVideoInfo = null;
    private ImageView iv_video_cover;
    private ImageView iv_video_play;
    private ImageView iv_video_del;
    ReportActivity.Params params;
    private String mToUid;
    private String mVideoPath;
    private AddPhotoRecyclerView mAddPhotoRecyclerView;
    private ReportPresenter reportPresenter = null;
    private int mDId;
    private int mCId;
    /**
     * Report type from Params. Types 2 and 3 are sent with d_id, and type 3 also with c_id. Every
     * other value goes through submit1 with the target uid.
     */
    private int type = 0;
    /**
     * Kept so that onDestroy can stop the video selection events.
     */
    private Subscription mSelectVideoSubscription;

    public ReportActivity() {
    }

    protected void setTitle() {
        this.mTitleBar.setTitle("举报");
        // -1 is opaque white (0xFFFFFFFF). The right-hand title button submits the form.
        this.mTitleBar.getRightView().setVisibility(View.VISIBLE);
        this.mTitleBar.getRightView().setText("提交");
        this.mTitleBar.getRightView().setTextColor(-1);
        this.mTitleBar.getRightView().setOnClickListener((view) -> {
            this.commitClick();
        });
    }

    /**
     * Returns false when the ids that the type needs are missing. Type 2 needs d_id > 0, type 3
     * needs both d_id > 0 and c_id > 0, and every other type needs a uid that is neither empty nor
     * "0". For example, type 3 with d_id 5 and c_id 0 fails. The fields are assigned even when
     * false is returned.
     */
    private boolean parseParams() {
        this.params =
            IntentParser.getJsonObject(this.getIntent(), ReportActivity.Params.class);
        this.mToUid = this.params.getUid();
        this.mDId = this.params.getD_id();
        this.mCId = this.params.getC_id();
        this.type = this.params.getType();
        if (this.type == 2) {
            if (this.mDId <= 0) {
                return false;
            }
        } else if (this.type == 3) {
            if (this.mDId <= 0 || this.mCId <= 0) {
                return false;
            }
        } else if (TextUtils.isEmpty(this.mToUid) || "0".equals(this.mToUid)) {
            return false;
        }

        return true;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.msg_activity_report);
        // When the params are bad, the activity finishes before any view field or the RxBus
        // subscription is set up. That is why onDestroy null-checks both.
        if (!this.parseParams()) {
            ToastUtil2.showToast(this.getActivity(), "参数错误");
            this.finish();
        } else {
            this.tv_report = (TextView) this.$(R.id.tv_report);
            this.et_content = (LimitedNotAllowedEmojiEditText) this.$(R.id.et_content);
            this.tv_word_count = (TextView) this.$(R.id.tv_word_count);
            this.rv_photos = (RecyclerView) this.$(R.id.rv_photos);
            this.fl_video = (FrameLayout) this.$(R.id.fl_video);
            this.iv_video_cover = (ImageView) this.$(R.id.iv_video_cover);
            this.iv_video_play = (ImageView) this.$(R.id.iv_video_play);
            this.iv_video_del = (ImageView) this.$(R.id.iv_video_del);
            this.$(R.id.rl_report).setOnClickListener((view) -> {
                this.showSelectDialog();
            });
            this.et_content.setOnFilterChangedListener(240, new LimitedNotAllowedEmojiEditText.OnFilterChangedListener() {
                @Override
                public void onFilterChanged(EditText editText, String notAllowEditStr, String allowEditStr) {
                    ReportActivity.this.tv_word_count.setText(notAllowEditStr);
                }
            });
            // Playback uses mVideoPath, which addVideo sets only after the file's metadata has
            // been read without error.
            this.iv_video_play.setOnClickListener((view) -> {
                if (!TextUtils.isEmpty(this.mVideoPath)) {
                    ARouter.getInstance().build("/user/mine_video_player_activity"
                    ).withString("url", this.mVideoPath).withString("title", "视频").navigation();
                }

            });
            this.iv_video_del.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Clearing mVideoInfo makes commitClick fall back to the photo list.
                    ReportActivity.this.fl_video.setVisibility(View.GONE);
                    ReportActivity.this.rv_photos.setVisibility(View.VISIBLE);
                    ReportActivity.this.mVideoInfo = null;
                }
            });
            // Photos scroll in one row with a 12dp gap after each item.
            LinearLayoutManager manager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
            this.rv_photos.setLayoutManager(manager);
            this.rv_photos.addItemDecoration(new RecyclerView.ItemDecoration() {
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DisplayUtil.dip2px(ReportActivity.this.getActivity(), 12.0F);
                }
            });
            // Photo picking is handed to AddPhotoRecyclerView, and commitClick later reads its
            // getUploadFiles result.
            UploadPhoto addPhoto = new UploadPhoto(R.drawable.msg_feedback_addphoto);
            PhotoAdapter photoAdapter = new PhotoAdapter(this.getActivity(), true);
            this.mAddPhotoRecyclerView = new AddPhotoRecyclerView(this.rv_photos, photoAdapter, addPhoto);
            this.mAddPhotoRecyclerView.setMaxCount(6);
            // The subscription comes last, after every view that addVideo touches has been looked
            // up.
            this.handleRxBus();
        }
    }

    /**
     * Creates the presenter on the first submit and reuses it afterwards. The attachments are
     * either the one video path with isVideo true, or the paths of all upload files with isVideo
     * false. With no video and no photos, uploadPathList stays null rather than empty.
     */
    private void commitClick() {
        if (this.reportPresenter == null) {
            this.reportPresenter = new ReportPresenter(this);
        }

        String reportStr = this.tv_report.getText().toString();
        String contentStr = this.et_content.getText().toString().trim();
        boolean isVideo = false;
        List<String> uploadPathList = null;
        if (this.mVideoInfo != null) {
            uploadPathList = new ArrayList();
            uploadPathList.add(this.mVideoInfo.videoPath);
            isVideo = true;
        } else {
            List<UploadFile> uploadFileList = this.mAddPhotoRecyclerView.getUploadFiles();
            if (uploadFileList != null && uploadFileList.size() > 0) {
                uploadPathList = new ArrayList();
                Iterator iterator = uploadFileList.iterator();

                while (iterator.hasNext()) {
                    UploadFile uploadFile = (UploadFile) iterator.next();
                    uploadPathList.add(uploadFile.getPath());
                }
            }
        }

        // For example, type 3 with d_id 5 and c_id 7 calls submit3(5, 7, ...). Types 0 and 1 both
        // go to submit1, which also receives the type itself and the v_id.
        if (this.type == 2) {
            this.reportPresenter.submit2(this.mDId, reportStr, contentStr, uploadPathList, isVideo);
        } else if (this.type == 3) {
            this.reportPresenter.submit3(this.mDId, this.mCId, reportStr, contentStr, uploadPathList, isVideo);
        } else {
            this.reportPresenter.submit1(this.type, this.mToUid, reportStr, contentStr, this.params.getV_id(), uploadPathList, isVideo);
        }
    }

    /**
     * Types 0, 2 and 3 load their reasons from wheel_report.json, and any other type, such as 1,
     * uses wheel_report_voice.json. The current label is preselected, and the label of the first
     * selected item is written back into tv_report.
     */
    private void showSelectDialog() {
        KeyboardHelper.hideKeyBoard(this.getActivity());
        String json = "wheel_report_voice.json";
        if (this.type == 0 || this.type == 2 || this.type == 3) {
            json = "wheel_report.json";
        }

        WheelHelper.INSTANCE.withSingle(this, json).setTitle("举报类型").setDefaultSelected(this.tv_report.getText().toString()).setCallback((wheelItems) -> {
            this.tv_report.setText(wheelItems[0].getLabel());
        }).show();
    }

    private void handleRxBus() {
        // Each event replaces any video already attached, and the subscription lasts until
        // onDestroy.
        this.mSelectVideoSubscription = RxBus.getInstance().toObservable(SelectVideoEvent.class).subscribe((event) -> {
            this.addVideo(event.getLocalMedia().getRealPath());
        });
    }

    /**
     * Reads the first frame, the duration, the width and the height. A RuntimeException from the
     * retriever shows a toast and returns before any field changes, so the current attachment
     * stays as it was. The finally block releases the retriever on both paths, and its own catch
     * is there because release is declared to throw IOException.
     */
    public void addVideo(String videoPath) {
        String width;
        // The duration is in milliseconds. Each value comes back as a string or null.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap;
        String time;
        String height;
        try {
            media.setDataSource(videoPath);
            bitmap = media.getFrameAtTime();
            time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastUtil2.showToast(this.getActivity(), "无法读取该视频");
            return;
        } finally {
            try {
                media.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        this.mVideoPath = videoPath;
        this.mVideoInfo = new ReportActivity.VideoInfo();
        // A missing or empty duration counts as 0 ms. A string such as "15230" becomes 15230.
        int videoTimeMs = 0;
        if (!TextUtils.isEmpty(time)) {
            videoTimeMs = Integer.valueOf(time);
        }

        // Without a first frame the cover stays empty, but the video row still replaces the photo
        // row so the video can be played or removed.
        this.iv_video_cover.setImageBitmap(bitmap);
        this.fl_video.setVisibility(View.VISIBLE);
        this.rv_photos.setVisibility(View.GONE);
        if (bitmap == null) {
            ToastUtil2.showToast(this.getActivity(), "获取视频缩略图失败");
        }

        this.mVideoInfo.videoLength = videoTimeMs;
        this.mVideoInfo.videoPath = this.mVideoPath;
        this.mVideoInfo.coverBitmap = bitmap;

        // Width and height share one try. If width fails to parse, height is skipped and both stay
        // 0. If only height fails, width keeps its parsed value.
        try {
            this.mVideoInfo.width = Integer.parseInt(width);
            this.mVideoInfo.height = Integer.parseInt(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the photo helper and ends the video subscription, so no later event reaches this
     * destroyed activity. Both may be null when parseParams failed.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (this.mAddPhotoRecyclerView != null) {
            this.mAddPhotoRecyclerView.onDestory();
        }
        if (this.mSelectVideoSubscription != null && !this.mSelectVideoSubscription.isUnsubscribed()) {
            this.mSelectVideoSubscription.unsubscribe();
        }

    }

    /**
     * The data addVideo captures about the picked video. When submitting, commitClick reads only
     * videoPath.
     */
    public static class VideoInfo {
        public String videoPath;
        public int videoLength;
        public String cover;
        public Bitmap coverBitmap;
        public int width;
        public int height;

        public VideoInfo() {
        }
    }

    /**
     * Fields read from the launching intent's JSON. type starts at 0; with type 0, parseParams
     * requires a uid and commitClick calls submit1.
     */
    public static class Params {
        private String uid;
        private int type = 0;
        private int d_id;
        private int c_id;
        private String v_id;

        public Params() {
        }

        public String getV_id() {
            return this.v_id;
        }

        public void setV_id(String v_id) {
            this.v_id = v_id;
        }

        public String getUid() {
            return this.uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getD_id() {
            return this.d_id;
        }

        public void setD_id(int d_id) {
            this.d_id = d_id;
        }

        public int getC_id() {
            return this.c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }
    }
}
