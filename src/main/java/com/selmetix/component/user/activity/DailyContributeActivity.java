/*
 * Screen where the user writes a short text capped at 50, attaches one photo, and either previews
 * or submits it. Submitting validates, shows a loading dialog and uploads the photo through
 * FileUploadLayout. An UploadFileEvent on RxBus then carries the uploaded URL into a
 * DayContributeRequest sent by DayContributeLayout, and a DayContributeEvent hides the dialog and
 * finishes the screen. The field addImg is the shared state: the picker, preview, validation and
 * upload all read it, and an empty value means no photo.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.PhotoRemoveEvent;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.StringFormator;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.user.R;
import com.selmetix.component.user.event.DayContributeEvent;
import com.selmetix.component.user.layout.DayContributeLayout;
import com.selmetix.component.user.request.DayContributeRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @描述 每日投稿
 */
public class DailyContributeActivity extends BaseActivity {

    FileUploadLayout mFileUploadLayout;
    DayContributeLayout dayContributeLayout;
    LimitedEditText etContent;
    TextView tvCount;
    FrameLayout flContent;
    TextView btnSubmit;
    ImageView ivAdd;
    /**
     * Local path of the chosen photo; while it is empty, tapping the add button opens the picker
     * and validate() fails.
     */
    String addImg = "";
    LinearLayout ll_all;

    LinearLayout ll_content;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("我要投稿");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.setRightText("预览");
        mTitleBar.setRightVisibility(View.VISIBLE);
        mTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview needs the same text and photo as submitting; it passes the local path,
                // not an uploaded URL, along with today's date from getTimeEu() and a from-type of
                // 1 to the routed screen.
                if (validate()) {
                    String timeEu = getTimeEu();
                    ARouter.getInstance()
                            .build("/user/day_sign_fate_activity")
                            .withInt("DAY_SIGN_FROM_TYPE", 1)
                            .withString("imgUrl", addImg)
                            .withString("content", etContent.getText().toString())
                            .withString("now", timeEu)
                            .navigation();
                }
            }
        });
    }


    /**
     * Held so that handleRxBus() and onDestroy() can drop earlier subscriptions.
     */
    Subscription subscribeUploadFile, subscribeDayContribute, subscribePhotoRemove;
    /**
     * File list from the last UploadFileEvent that had at least one file.
     */
    List<UploadFile> uploadFilesBack = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_contribute);
        KeyboardHelper.hideKeyBoard(getActivity());
        mFileUploadLayout = new FileUploadLayout(getActivity());
        dayContributeLayout = new DayContributeLayout(getActivity());
        etContent = findViewById(R.id.et_content);
        tvCount = findViewById(R.id.tv_count);
        flContent = findViewById(R.id.fl_content);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    uploadFile();
                }
            }
        });
        ivAdd = findViewById(R.id.iv_add);
        ll_all = findViewById(R.id.ll_all);
        ll_content = findViewById(R.id.ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyBoard(getActivity());
            }
        });

        // The listener below adds a second check with StringFormator.count: above 50 it cuts the
        // text to its first 50 chars and shows a toast, otherwise it shows the count, so a count
        // of 12 gives 12/50 and empty text gives 0/50.
        etContent.setMaxLength(50);
        etContent.setOnTextInputListener(new LimitedEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String content) {
                if (TextUtils.isEmpty(content)) {
                    tvCount.setText("0/50");
                } else {
                    int count = StringFormator.count(content);
                    if (count > 50) {
                        etContent.setText(content.substring(0, 50));
                        ToastUtil2.showToast(DailyContributeActivity.this, R.string.word_exceed);
                    } else {
                        tvCount.setText(count + "/50");
                    }
                }
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyBoard(getActivity());
                // With no photo yet, the tap opens the picker and keeps only the first picked
                // item's real path; with a photo chosen, it previews that single photo at index 0,
                // and removal is handled by onEvent(PhotoRemoveEvent).
                if (TextUtils.isEmpty(addImg)) {
                    GalleryHelper.Companion.chooseImage(getActivity(), new GalleryHelper.OnGalleryCallback() {
                        @Override
                        public void onGalleryPicked(List<LocalMedia> medias) {
                            addImg = medias.get(0).getRealPath();
                            ILProxy.with(getActivity()).show(addImg, ivAdd);
                        }
                    });
                } else {
                    List<UploadPhoto> uploadPhotos = new ArrayList<>();
                    uploadPhotos.add(new UploadPhoto(addImg));
                    GalleryHelper.Companion.preview(getActivity(), uploadPhotos, 0, true);
                }
            }
        });
    }

    /**
     * First half of submitting: the loading dialog stays up until handleRxBus() sees an empty
     * upload result or a finished contribution, and the one photo path is sent as a single-item
     * upload list.
     */
    private void uploadFile() {
        LoadingDialogHelper.showOpLoading(getActivity());
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        List<UploadFile> uploadFiles = new ArrayList<>();
        uploadFiles.add(new UploadFile(addImg));
        uploadFileRequest.setUploadFileList(uploadFiles);
        mFileUploadLayout.uploadFile(uploadFileRequest);
    }


    private void handleRxBus() {
        // called on every resume, so drop earlier subscriptions before subscribing again
        unsubscribe(subscribeUploadFile);
        unsubscribe(subscribeDayContribute);

        subscribeUploadFile = RxBus.getInstance().toObservable(UploadFileEvent.class).subscribe(new Action1<UploadFileEvent>() {
            @Override
            public void call(UploadFileEvent tag) {
                // A null or empty file list ends the flow with only the dialog hidden; otherwise
                // the trimmed text and the first uploaded URL form the contribution request.
                if (null != tag.getAllUploadFile() && tag.getAllUploadFile().size() > 0) {
                    uploadFilesBack = tag.getAllUploadFile();
                    DayContributeRequest request = new DayContributeRequest();
                    request.setContent(etContent.getText().toString().trim());
                    request.setPic(uploadFilesBack.get(0).getUploadedUrl());
                    dayContributeLayout.dayContribute(request);
                } else {
                    LoadingDialogHelper.hideOpLoading();
                }
            }
        });


        subscribeDayContribute = RxBus.getInstance().toObservable(DayContributeEvent.class).subscribe(new Action1<DayContributeEvent>() {
            @Override
            public void call(DayContributeEvent s) {
                // Any DayContributeEvent closes the screen; its content is not checked.
                LoadingDialogHelper.hideOpLoading();
                getActivity().finish();
            }
        });

    }

    /**
     * Sticky, so a PhotoRemoveEvent posted before this activity registered is still delivered on
     * registration; it clears the photo so the next tap on the add button opens the picker again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoRemoveEvent photoRemoveEvent) {
        addImg = "";
        ivAdd.setImageResource(R.drawable.ic_add_photo);
    }


    /**
     * Checks the text before the photo, so with neither present only the text toast shows; returns
     * true only when both are present.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtil2.showToast(getActivity(), "请输入你的感想");
            return false;
        }


        if (TextUtils.isEmpty(addImg)) {
            ToastUtil2.showToast(this, "请先上传照片");
            return false;
        }
        return true;
    }

    /**
     * Builds today's date as day, space, English short month, a dot, space, year; the month is
     * fixed to English while day and year use the default locale.
     */
    private String getTimeEu() {
        Date date = new Date();
        SimpleDateFormat formatMonth = new SimpleDateFormat("MMM", Locale.ENGLISH);//Mar.英语展示
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        String month = formatMonth.format(date);
        String year = formatYear.format(date);
        String day = formatDay.format(date);
        return day + " " + month + ". " + year;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != dayContributeLayout) {
            dayContributeLayout.onDestroy();
        }
        if (null != mFileUploadLayout) {
            mFileUploadLayout.onDestroy();
        }

        unsubscribe(subscribeUploadFile);
        unsubscribe(subscribeDayContribute);
        unsubscribe(subscribePhotoRemove);

        // Registration happens only in onResume, so the check skips unregistering when the
        // activity never resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times; the check avoids registering twice, and handleRxBus()
        // replaces its subscriptions each time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleRxBus();

    }
}
