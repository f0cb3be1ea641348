/*
 * Lets the user write a post with text, up to nine photos, a progress label and a start date, and
 * then publishes it. The photo strip mirrors photoList, which may hold an "添加" placeholder entry
 * that opens the gallery when tapped. Each change to the list refills the adapter from photoList,
 * so the two stay in step. Publishing runs in two stages. uploadFile passes the real photo paths
 * to FileUploadLayout, and the UploadFileEvent handler set up in handleRxBus turns the uploaded
 * files into a DynamicsAddRequest. That handler is subscribed in onResume and unsubscribed in
 * onStop.
 */
package com.selmetix.component.trends.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.ObservableNestedScrollView;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.recyclerview.decoration.HorizontalSpacesItemDecoration;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.RvPhotoAdapter;
import com.selmetix.component.trends.event.PicChangedEvent;
import com.selmetix.component.trends.layout.DynamicsAddLayout;
import com.selmetix.component.trends.request.DynamicsAddRequest;
import com.selmetix.component.trends.response.DynamicsAddResponse;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class PublishHappinessActivity extends BaseActivity {
    TextView tv_progress;
    TextView tv_time;
    TextView tv_publish;

    TextView tv_time_title;


    RelativeLayout rl_progress;
    RelativeLayout rl_time;

    FrameLayout fly_all;

    View rl_top_bar;

    ObservableNestedScrollView osv;

    LimitedEditText et;

    /**
     * Backs the photo adapter. The placeholder sits at index 0 while present, and picked paths are
     * appended after it, so real photos keep the order they were chosen in.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * Comma-joined uploaded URLs, rebuilt from empty on every upload event.
     */
    private String photos="";

    private TextView tvVideo;

    FileUploadLayout mFileUploadLayout;
    DynamicsAddLayout dynamicsAddLayout;
    Subscription mSubscriptionUpload;

    RecyclerView rv_photos;
    RvPhotoAdapter mRvPhotoAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_happiness);
        KeyboardHelper.hideKeyBoard(getActivity());

        mFileUploadLayout = new FileUploadLayout(getActivity());
        dynamicsAddLayout = new DynamicsAddLayout(getActivity());

        osv =(ObservableNestedScrollView)findViewById(R.id.osv);
        rl_top_bar = findViewById(R.id.rl_top_bar);
        et = (LimitedEditText)findViewById(R.id.et);
        tv_progress = (TextView)findViewById(R.id.tv_progress);
        tv_time = (TextView)findViewById(R.id.tv_time);
        tv_time_title = (TextView)findViewById(R.id.tv_time_title);
        fly_all = findViewById(R.id.fly_all);
        tv_publish = (TextView)findViewById(R.id.tv_publish);


        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_progress = (RelativeLayout)findViewById(R.id.rl_progress);
        rl_progress.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard(getActivity());
            // The current label is passed as the default, so reopening the wheel starts from the
            // previous choice. The chosen label becomes the value that validate requires.
            WheelHelper.INSTANCE.withSingle(view.getContext(), "wheel_love_progress.json")
                    .setTitle("爱情进程")
                    .setDefaultSelected(tv_progress.getText().toString())
                    .setCallback(items -> {
                        tv_progress.setText(items[0].getLabel());
                    })
                    .show();
        });

        rl_time = (RelativeLayout)findViewById(R.id.rl_time);
        rl_time.setOnClickListener(view -> {
            KeyboardHelper.hideKeyBoard(getActivity());
            // Works like the progress picker: the current date text is preselected, and the first
            // selected value is written back as the start time.
            WheelHelper.INSTANCE.withDateBefore100(view.getContext())
                    .setTitle("开始时间")
                    .setDefaultSelected(tv_time.getText().toString())
                    .setCallback(dataSelected -> {
                        tv_time.setText(dataSelected[0]);
                    })
                    .show();
        });


        et.setMaxLength(1000);
        // While a finger is down on the text field, the parent is asked not to intercept touches,
        // so a drag scrolls the long text instead of the page. ACTION_UP hands control back to the
        // parent. Returning false lets the field still handle the touch itself.
        et.setOnTouchListener((v, event) -> {
            int id = v.getId();
            if (id == R.id.et) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });

        rv_photos = (RecyclerView)findViewById(R.id.rv_photos);
        rv_photos = findViewById(R.id.rv_photos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_photos.setLayoutManager(layoutManager);
        mRvPhotoAdapter = new RvPhotoAdapter(getActivity(), R.layout.item_rv_photo);
        rv_photos.setAdapter(mRvPhotoAdapter);
        rv_photos.addItemDecoration(new HorizontalSpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 12)));
        mRvPhotoAdapter.setOnItemClickListener(new RvPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions past the end of the list, such as a click that arrives after a
                // delete has shrunk it.
                if(position >= photoList.size()) return;
                if(photoList.get(position).equals("添加")) {
                    KeyboardHelper.hideKeyBoard(getActivity());
                    // The adapter always holds photoList, so its count includes the placeholder.
                    // With the placeholder and 3 photos, count = 10 - 4 = 6, which caps the total
                    // at 9 photos.
                    int count = 10 - mRvPhotoAdapter.getItemCount();
                    showSelectPicWindow(count);
                } else {
                    previewClick(position);
                }
            }

            @Override
            public void onItemDelClick(int position) {
                // If earlier adds had removed the placeholder, it is put back at the front. For
                // example, deleting one of 9 photos leaves the placeholder plus 8.
                photoList.remove(position);
                if(!photoList.contains("添加")) {
                    photoList.add(0,"添加");
                }
                mRvPhotoAdapter.replace(photoList);

                // 图片变化回调
                EventBus.getDefault().post(new PicChangedEvent());
            }
        });
        // The strip starts with only the placeholder, so the first tile opens the gallery.
        photoList.clear();
        photoList.add("添加");
        mRvPhotoAdapter.addAll(photoList);


        // The upload starts only after every check in validate passes.
        tv_publish.setOnClickListener(v -> {
            boolean check = validate();
            if(check){
                uploadFile();
            }
        });

    }

    /**
     * Shows a blocking loading dialog and sends every entry except the placeholder. The dialog is
     * closed later by the UploadFileEvent handler.
     */
    private void uploadFile() {

        LoadingDialogHelper.showOpLoading(getActivity());

        UploadFileRequest request = new UploadFileRequest();

        List<UploadFile> uploadFiles = new ArrayList<>();

        int size = photoList.size();
        // 跳过“添加”占位项
        for (int i = 0+0; i < size; i++) {
            String s = photoList.get(i);
            if(!"添加".equals(s)) {
                uploadFiles.add(new UploadFile(s));
            }
        }

        request.setUploadFileList(uploadFiles);

        mFileUploadLayout.uploadFile(request);
    }

    /**
     * Subscribes to UploadFileEvent. The uploaded files become two parallel comma-separated
     * strings, URLs and sizes, which are sent with the text, time and progress as a new post.
     */
    private void handleRxBus() {
        mSubscriptionUpload = RxBus.getInstance().toObservable(UploadFileEvent.class).subscribe(uploadFileEvent -> {

            // A missing or empty upload list ends the publish here: the dialog closes and no post
            // request is made.
            if(uploadFileEvent.getAllUploadFile() == null || uploadFileEvent.getAllUploadFile().size() <= 0){
                LoadingDialogHelper.hideOpLoading();
                return;
            }

            List<UploadFile> allUploadFile = uploadFileEvent.getAllUploadFile();

            photos = "";
            String image_size = "";
            for (int i = 0+0; i < allUploadFile.size(); i++) {
                UploadFile uploadFile = allUploadFile.get(i);

                // 获取图片大小
                if (uploadFile.getWidth() <= 0 || uploadFile.getHeight() <= 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile reads only the image dimensions and
                    // skips the pixel data.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(uploadFile.getPath(), options); // 此时返回bm为空,但是会获取宽高等参数
                    uploadFile.setWidth(options.outWidth);
                    uploadFile.setHeight(options.outHeight);
                }

                // For two files of 800x600 and 1024x768, image_size becomes "800_600,1024_768", in
                // the same order as the URLs in photos.
                String wh = uploadFile.getWidth() + "_" + uploadFile.getHeight();
                // An empty photos string marks the first entry, so that entry gets no leading
                // comma.
                if ("".equals(photos)) {
                    photos = allUploadFile.get(i).getUploadedUrl();
                    image_size = wh;
                } else {
                    photos += ("," + allUploadFile.get(i).getUploadedUrl());
                    image_size += ("," + wh);
                }
            }

            DynamicsAddRequest request = new DynamicsAddRequest();
            request.setContent(et.getText().toString().trim());// 内容
            request.setImg(photos);
            request.setImg_size(image_size);
            request.setSuccess_start_time(tv_time.getText().toString());// 时间
            request.setSuccess_ending(tv_progress.getText().toString());

            // Only onSuccess is overridden; on success the dialog closes and the screen finishes.
            dynamicsAddLayout.addDynamics(false, request, new BaseLayout.SimpleOnLoadListener<DynamicsAddResponse>(){
                @Override
                public void onSuccess(DynamicsAddResponse response) {
                    LoadingDialogHelper.hideOpLoading();
                    getActivity().finish();
                }
            });
        });
    }

    /**
     * Each picked item is reduced to its real path and appended to the list. The count argument
     * caps how many images can be picked.
     */
    public void showSelectPicWindow(int count) {
        KeyboardHelper.hideKeyBoard(getActivity());
        GalleryHelper.Companion.chooseImage(this, list -> {
            List<String> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list1.add(list.get(i).getRealPath());
            }
            addAllPhotos(list1);
        }, count, false, true);
    }

    /**
     * Appends at the end. At exactly 10 entries (the placeholder plus 9 photos) the placeholder is
     * dropped, and then the adapter is refilled.
     */
    public void addPhoto(String photoName){
        photoList.add(photoName);
        if(photoList.size() == 10) photoList.remove("添加");
        mRvPhotoAdapter.clear();
        mRvPhotoAdapter.addAll(photoList);
    }

    /**
     * Same rule as addPhoto, applied to a batch. The pick limit from showSelectPicWindow keeps the
     * size from passing 10.
     */
    public void addAllPhotos(List<String> photoListNew){
        photoList.addAll(photoListNew);
        if(photoList.size() == 10) photoList.remove("添加");
        mRvPhotoAdapter.clear();
        mRvPhotoAdapter.addAll(photoList);
    }

    protected int getPicFromLayout() {
        return R.layout.camera_or_pic_or_video_layout_;
    }

    /**
     * Sets the alpha of the whole window, from 0 (transparent) to 1 (opaque).
     */
    private void changeBackground(float alpha) {
        WindowManager.LayoutParams localLayoutParams = getWindow()
                .getAttributes();
        localLayoutParams.alpha = alpha;
        getWindow().setAttributes(localLayoutParams);
    }

    /**
     * Built from the real photos only, so the tapped adapter position is shifted past any
     * placeholder before it.
     */
    private void previewClick(int position) {
        List<UploadPhoto> mGalleryPhotos = new ArrayList<>();
        int current = position;
        for (int i = 0; i < photoList.size(); i++) {
            if ("添加".equals(photoList.get(i))) {
                // For the list ["添加", a, b], tapping position 2 gives current = 1, so b is
                // previewed.
                if (i < position) current--;
                continue;
            }
            mGalleryPhotos.add(new UploadPhoto(photoList.get(i)));
        }
        GalleryHelper.Companion.preview(getActivity(), mGalleryPhotos, current);
    }

    /**
     * Checks progress, then time, then photos. The first failure shows a toast and returns false.
     * Photos count as missing when the list is empty or holds only the placeholder.
     */
    public boolean validate() {
        String progress = tv_progress.getText().toString();
        String time = tv_time.getText().toString();
        if (TextUtils.isEmpty(progress)) {
            ToastUtil2.showToast(getActivity(), "爱情进程不能为空");
        } else if (TextUtils.isEmpty(time)) {
            ToastUtil2.showToast(getActivity(), "开始时间不能为空");
        } else if (CollectionUtil.isEmpty(photoList) || photoList.size() == 1 && photoList.get(0).equals("添加")) {
            ToastUtil2.showToast(getActivity(), "请上传照片");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribing here and again before resubscribing in onResume keeps at most one upload
        // subscription active.
        unsubscribe(mSubscriptionUpload);
    }

    @Override
    public void onResume() {
        super.onResume();
        unsubscribe(mSubscriptionUpload);
        handleRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each layout is released on destroy; the null checks cover a destroy that comes before
        // onCreate has built them.
        if(mFileUploadLayout != null)
            mFileUploadLayout.onDestory();

        if(dynamicsAddLayout != null)
            dynamicsAddLayout.onDestory();
    }
}
