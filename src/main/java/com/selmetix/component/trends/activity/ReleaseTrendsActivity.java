/*
 * Lets a signed-in user compose and publish a feed post of one of three kinds: pictures (type 1),
 * video (type 2) or voice (type 3). A post can also carry text, a location, a topic, @-mentioned
 * users, a photo-album sync flag and a pin request. onCreate reads the launch parameters and
 * builds the helper layouts and views, then initView picks the starting type and wires the text
 * watcher and RxBus subscriptions. Publishing runs uploadFile, which hands media to
 * FileUploadLayout2; its success callback calls addDynamicsRequest, which posts the dynamic and,
 * when pinning is requested, asks for a pin before the screen closes. Click handlers, EventBus
 * subscribers registered in onResume and RxBus subscriptions all update shared fields such as
 * mType, topic, atUserList and locUserInfo, which are read at publish time.
 */
package com.selmetix.component.trends.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.app_dialog.wheel.model.WheelItem;
import com.selmetix.app_dialog.wheel.utils.WheelHelper;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.base.bean.ReleaseTrendsParams;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.layout.UserOwnerLayout;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.FileUploadLayout2;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.CompleteUtils;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.VideoUtil;
import com.selmetix.base.widget.VoicePlayer;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.bean.AddressComponent;
import com.selmetix.component.trends.bean.AtUser;
import com.selmetix.component.trends.event.DynamicsTopicRecommendEvent;
import com.selmetix.component.trends.event.NearGeoEvent;
import com.selmetix.component.trends.event.PicChangedEvent;
import com.selmetix.component.trends.event.RequsetTopCountEvent;
import com.selmetix.component.trends.event.SelectTypeChangeEvent;
import com.selmetix.component.trends.event.SelectVideoEvent;
import com.selmetix.component.trends.event.TopicBackEvent;
import com.selmetix.component.trends.event.VideoChangedEvent;
import com.selmetix.component.trends.event.VoiceChangedEvent;
import com.selmetix.component.trends.event.VoiceResultEvent;
import com.selmetix.component.trends.event.WheelViewEvent;
import com.selmetix.component.trends.layout.DynamicsAddLayout;
import com.selmetix.component.trends.layout.DynamicsTopicRecommendLayout;
import com.selmetix.component.trends.layout.MediaTypeSelectLayout;
import com.selmetix.component.trends.layout.NearGeoLayout;
import com.selmetix.component.trends.layout.RecordLayout;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.request.DynamicsAddRequest;
import com.selmetix.component.trends.response.DynamicsAddResponse;
import com.selmetix.view.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The media type codes 1, 2 and 3 (pictures, video, voice) are used consistently across mType,
 * MediaTypeSelectLayout.getSelectedType() and a topic's image_video_voice value, where 0 is
 * treated as 1.
 */
public class ReleaseTrendsActivity extends BaseActivity {
    public static final String EXTRA_KEY_TEXT_TOPIC = "extra_key_text_topic";
    public static final String EXTRA_KEY_TYPE = "extra_key_type";
    /**
     * onActivityResult matches this request code and passes the returned "PATH" extra to
     * MediaTypeSelectLayout as the new video cover.
     */
    public static final int REQUEST_CODE_VIDEO_COVER_PICKER = 3899;
    /**
     * Request code for the mention picker; its result carries a JSON array of AtUser under
     * extra_key_json.
     */
    public static final int REQUEST_CODE_AT_PERSON = 3898;
    /**
     * Returned by getMaxCount as the picture-count cap.
     */
    private static final int DEFAULT_MAX_COUNT = 9;
    /**
     * Its success callback continues the publish flow into addDynamicsRequest with the uploaded
     * files.
     */
    FileUploadLayout2 mFileUploadLayout;
    NearGeoLayout nearGeoLayout;
    DynamicsTopicRecommendLayout dynamicsTopicRecommendLayout;
    UserOwnerLayout userOwnerLayout;
    /**
     * These are created in handleRxBus and released in onDestroy.
     */
    Subscription subscribeNearGeo, subscribeDynamicsTopicRecommend, subscribeAnonymous, subscribeDynamicsBuyTrue, subscribeUserOwner, subscribeDynamicsChooseType;
    RequsetTopCountLayout requsetTopCountLayout;
    private List<DynamicsTopics> dynamicsTopicsList;
    /**
     * 照片同步  0关闭，1开启
     */
    private int isCheck = 0;
    private CheckBox tongBuCheckBox;
    private TextView seeText, dingWeiText;
    /**
     * Set from NearGeoEvent; the names of its pois fill the location wheel in setAddressWheelList.
     */
    AddressComponent addressComponent;
    private EditText editText;
    private TextView commit;
    private InputMethodManager imm;
    /**
     * The chosen topic, or null when there is none. Its t_id is sent with the post, and it is
     * cleared when the user switches to a different media type.
     */
    private UserDynamicsType topic;
    List<WheelItem> addressList = new ArrayList<>();
    /**
     * Holds 1 for pictures, 2 for video or 3 for voice, and stays 0 until initView assigns it.
     */
    private int mType = 0;
    DynamicsAddLayout dynamicsAddLayout;
    /**
     * Character cap enforced by the text watcher, which cuts longer text back to this length.
     */
    private int limitNum = 1000;
    TextView numberText;
    LinearLayout ll_content, fill_in_layout;
    TextView tv_top_toast, tv_top_tips;

    LinearLayout ll_set;
    private UserInfo locUserInfo;
    MediaTypeSelectLayout layout_media_type_select;
    RecordLayout layout_record;
    TextView tv_topic;
    RelativeLayout rl_topic, rl_request_top;
    ImageView cb_sync;
    ImageView cb_request_top;
    /**
     * A video passed in the launch params; doShowTypeByTopic applies it whenever the video panel
     * is shown.
     */
    private LocalMedia localMedia;
    /**
     * Either null or the list parsed from the mention picker. Up to three avatars are shown, and
     * at publish time only uid, name and role are serialized.
     */
    private List<AtUser> atUserList = null;

    /**
     * Sets up the title bar. The left button asks for confirmation before leaving if anything has
     * been entered, and the right button validates the post for the current type before uploading.
     */
    @Override
    protected void setTitle() {
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.setRightText("发布");
        mTitleBar.getLeftView().setOnClickListener(v -> {
            // hasInput becomes true when media exists or the untrimmed text is non-empty; the
            // check below adds trimmed text, so either source triggers the discard dialog.
            boolean hasInput = layout_media_type_select.hasInput();
            if (hasInput || TextUtil.notNull(editText.getText().toString())) {
                hasInput = true;
            } else {
                hasInput = false;
            }

            if (TextUtil.notNull(editText.getText().toString().trim()) || hasInput) {
                new AlertDialog.Builder(ReleaseTrendsActivity.this)
                        .setContent("放弃发布动态？")
                        .setConfirmClickListener(view -> finish())
                        .create()
                        .show();
            } else {
                finish();
            }
        });
        commit = mTitleBar.getRightView();
        // Starts inactive. The text watcher and hasInput activate it once text or media exists, and
        // the click handler returns early while it is inactive.
        commit.setActivated(false);
        commit.setOnClickListener(v -> {
            // Drops rapid repeat taps so that only one upload starts.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Each type has its own precondition. Pictures need text or media, and photo sync
            // additionally needs at least one photo; video needs a selected video; voice needs a
            // recording. Any other mType skips these checks.
            switch (mType) {
                case 1:
                    if (TextUtils.isEmpty(editText.getText().toString().trim()) && !layout_media_type_select.hasInput()) {
                        return;
                    }
                    // Sync state is read from the cb_sync view's activated flag at this moment.
                    isCheck = cb_sync.isActivated() ? 1 : 0;
                    if (isCheck == 1 && layout_media_type_select.isPhotoEmpty()) {
                        ToastUtil2.showToast(getActivity(), "请选择照片同步相册");
                        return;
                    }
                    break;
                case 2:
                    if (layout_media_type_select.getVideoInfo() == null) {
                        ToastUtil2.showToast(getActivity(), "请上传你的视频后再发布哦");
                        return;
                    }
                    break;
                case 3:
                    if (layout_media_type_select.getVoiceInfo() == null) {
                        ToastUtil2.showToast(getActivity(), "请录制你的语音后再发布哦");
                        return;
                    }
                    break;
            }
            // Even after the type checks pass, publishing still requires the button to be in its
            // activated state.
            if (!commit.isActivated()) {
                return;
            }
            // Stops any voice preview before the upload starts.
            VoicePlayer.getInstance().stopPlayVoice();
            uploadFile();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_trends);
        // The local user is loaded before the completeness check because the pin toggle and
        // initView both read its remaining pin count.
        locUserInfo = UserRepo.getInstance().get(getActivity());
        // If the profile is incomplete, the user is routed to the completion page and this screen
        // closes; the return keeps the views from being built.
        if (!CompleteUtils.check(this)) {
            ARouter.getInstance().build("/base/complete_and_auth").navigation();
            finish();
            return;
        }
        KeyboardHelper.hideKeyBoard(getActivity());
        VoicePlayer.getInstance().stopPlayVoice();
        ReleaseTrendsParams launchParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), ReleaseTrendsParams.class);
        // An ended topic (isIs_use false) discards the whole params object, so its video or voice
        // flags and local media are dropped too and initView falls back to pictures.
        if (launchParams != null && launchParams.getTopic() != null && !launchParams.getTopic().isIs_use()) {
            //话题已结束时清除参数
            launchParams = null;
            ToastUtil2.showToast(this, "该话题已结束，请选择其他话题参与吧！");
        }
        mParams = launchParams;

        dynamicsAddLayout = new DynamicsAddLayout(getActivity());
        // A non-empty upload result moves on to posting the dynamic; an empty one only hides the
        // loading dialog and leaves the screen open.
        mFileUploadLayout = new FileUploadLayout2(getActivity(), new FileUploadLayout2.SimpleUploadFileCallback() {
            @Override
            public void onSuccess(List<UploadFile> list) {
                if (list != null && list.size() > 0) {
                    addDynamicsRequest(list);
                } else {
                    LoadingDialogHelper.hideOpLoading();
                }
            }
        });
        nearGeoLayout = new NearGeoLayout(getActivity());
        dynamicsTopicRecommendLayout = new DynamicsTopicRecommendLayout(getActivity());
        // Recommended topics are requested up front; the result comes back as a
        // DynamicsTopicRecommendEvent and is stored in dynamicsTopicsList.
        dynamicsTopicRecommendLayout.getDynamicsTopicRecommend();
        userOwnerLayout = new UserOwnerLayout(getActivity());
        requsetTopCountLayout = new RequsetTopCountLayout(getActivity());
        tv_top_tips = findViewById(R.id.tv_top_tips);
        ll_content = findViewById(R.id.ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardHelper.hideKeyBoard(getActivity());
            }
        });
        seeText = findViewById(R.id.see_text);
        dingWeiText = findViewById(R.id.dingwei_text);
        // Tapping the location label fetches nearby places; the NearGeoEvent subscription then
        // opens the wheel.
        dingWeiText.setOnClickListener(v -> nearGeoLayout.getNearGeo());
        editText = findViewById(R.id.public_text_edittext);
        layout_media_type_select = findViewById(R.id.layout_media_type_select);

        //照片同步
        cb_sync=findViewById(R.id.cb_sync);
        cb_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sync choice is kept as the view's activated state, which the commit handler
                // and addDynamicsRequest read.
                cb_sync.setActivated(!cb_sync.isActivated());
            }
        });
        //置顶
        cb_request_top=findViewById(R.id.cb_request_top);
        cb_request_top.setOnClickListener(v->{
            // With zero or fewer pin credits, this opens the pin-request web page with the user's
            // token instead of toggling the option.
            if (locUserInfo.getExt().getDynamic_top_num() <= 0) {
                H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getActivity()).getToken()))
                        .title("申请置顶")
                        .jump();
            } else {
                // Toggles the pin request; the explanatory tips are visible only while it is
                // activated.
                cb_request_top.setActivated(!cb_request_top.isActivated());
                if(cb_request_top.isActivated()){
                    tv_top_tips.setVisibility(View.VISIBLE);
                }else{
                    tv_top_tips.setVisibility(View.GONE);
                }
            }
        });

        numberText = findViewById(R.id.signature_num);
        layout_record = findViewById(R.id.layout_record);
        tv_topic = findViewById(R.id.tv_topic);
        tv_top_toast = findViewById(R.id.tv_top_toast);
        fill_in_layout = findViewById(R.id.fill_in_layout);
        ll_set = findViewById(R.id.ll_set);
        rl_request_top = findViewById(R.id.rl_request_top);
        rl_topic = findViewById(R.id.rl_topic);
        rl_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the topic list in back mode, filtered by the current type; the chosen
                // topic returns through a TopicBackEvent.
                TopicListActivity.Params params=new TopicListActivity.Params();
                params.setBack(true);
                params.setCate(mType);

                ARouter.getInstance().build("/trends/topic_list_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation();

            }
        });

        findViewById(R.id.mAtButton).setOnClickListener(view -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            editText.clearFocus();
            String opJson;
            // The current mentions are sent to the picker, or an empty JSON array when there are
            // none; the result is handled in onActivityResult under REQUEST_CODE_AT_PERSON.
            if (atUserList != null && atUserList.size() > 0) {
                opJson = JsonParser.list2Json(atUserList);
            } else {
                opJson = "[]";
            }
            ARouter
                    .getInstance()
                    .build("/trends/activity_trends_at_dialog")
                    .withString("extra_key_json", opJson)
                    .navigation(this, REQUEST_CODE_AT_PERSON);
        });

        // Used by hideKeyboard and showKeyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView() {
        // Shows the remaining pin credits taken from the locally stored user.
        tv_top_toast.setText("申请将该条动态置顶展示(剩余" + locUserInfo.getExt().getDynamic_top_num() + "次)");
        String text="申请置顶后，只有在大管家审核通过后才可以在动态圈置顶展示";
        SpannableString spannableString=new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#D7BB97"));
        // Colours the characters at indices 9 to 16 (the end index 17 is exclusive); these fixed
        // offsets belong to this exact literal, so changing the text means changing them too.
        spannableString.setSpan(foregroundColorSpan, 9, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_top_tips.setText(spannableString);
        if (mParams != null) {
            topic = mParams.getTopic();
        } else {
            topic = null;
        }
        // The type is chosen in this order: a topic's image_video_voice (0 means pictures), then
        // the launch flags isVideo and isVoice, then pictures as the default. For example, no
        // topic with isVideo 1 gives type 2 and keeps the passed LocalMedia.
        if (topic != null) {
            if (topic.getImage_video_voice() == 0) {
                mType = 1;
            } else {
                mType = topic.getImage_video_voice();
            }
        } else {
            if (mParams != null) {
                if (mParams.getIsVideo() == 1) {
                    mType = 2;
                    if (mParams.getLocalMedia() != null) {
                        localMedia = mParams.getLocalMedia();
                    }
                } else if (mParams.getIsVoice() == 1) {
                    mType = 3;
                } else {
                    mType = 1;
                }
            } else {
                mType = 1;
            }
        }
        tongBuCheckBox = findViewById(R.id.tongBuCheckBox);
        // addDynamicsRequest recomputes isCheck from cb_sync, so the value set here only lasts
        // until publishing.
        tongBuCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isCheck = 1;
                } else {
                    isCheck = 0;
                }
            }

        });
        seeText = findViewById(R.id.see_text);
        dingWeiText = findViewById(R.id.dingwei_text);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The publish button is active when there is any text, or when the text is empty
                // but media exists.
                if (s.length() > 0) {
                    commit.setActivated(true);
                } else {
                    if (layout_media_type_select.hasInput()) {
                        commit.setActivated(true);
                    } else {
                        commit.setActivated(false);
                    }
                }
                Editable edt = editText.getText();
                int length = edt.length();
                numberText.setText(length + "/" + limitNum);
                // Example: a paste that brings the text to 1005 characters with the cursor at 1005
                // keeps the first 1000, and the cursor is clamped to 1000. setText runs this
                // watcher again at length 1000, so no further cut happens.
                if (length > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(edt);
                    String str = edt.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    editText.setText(newStr);
                    edt = editText.getText();

                    //新字符串的长度
                    int newLen = edt.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = edt.length();
                    }

                    //设置新光标所在的位置
                    Selection.setSelection(edt, selEndIndex);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Gives the selector the launch params (possibly null) before doShowTypeByTopic switches
        // it to mType's panel.
        layout_media_type_select.setAllShowType(mParams);
        doShowTypeByTopic();

        // The subscriptions made here are unsubscribed in onDestroy.
        handleRxBus();
        // Coming from the sign-video flow preselects the video option.
        if (getIntent().getBooleanExtra("come_from_sign_video", false)) {
            layout_media_type_select.setCheckVideo();
        }
    }

    /**
     * 从话题列表选择话题返回后的回调
     */
    @Subscribe
    public void onEventTopicBackItemThread(TopicBackEvent event) {
        // The new topic's type decides what happens next: the same type only updates the label,
        // while a different one switches mType and the panel. For example, mType 1 with a topic of
        // type 2 switches to video.
        topic = event.getTopic();
        int type = topic.getImage_video_voice() == 0 ? 1 : topic.getImage_video_voice();
        if (mType == type) {
            if (topic != null) {
                tv_topic.setText("#" + topic.getTitle());
            } else {
                tv_topic.setText("");
            }
        } else {
            mType = type;
            doShowTypeByTopic();
        }
    }

    /**
     * Refreshes the topic label and switches the selector panel to match mType. For the video
     * panel it also re-applies the launch video, if one was passed.
     */
    private void doShowTypeByTopic() {
        if (topic != null) {
            tv_topic.setText("#" + topic.getTitle());
        } else {
            tv_topic.setText("");
        }
        switch (mType) {
            case 1:
                layout_media_type_select.changeToPic();
                break;
            case 2:
                layout_media_type_select.changeToVideo();
                if (localMedia != null) {
                    doSetVideo(localMedia);
                }
                break;
            case 3:
                layout_media_type_select.changeToVoice();
                break;
        }
    }

    /**
     * The pin row is shown for all three types. The options row is hidden only for voice, the
     * recorder is visible only for voice, and it is reset on every call.
     */
    private void setTypeView(int mType) {
        if (mType == 1) {
            rl_request_top.setVisibility(View.VISIBLE);
            layout_record.setVisibility(View.GONE);
            ll_set.setVisibility(View.VISIBLE);
            layout_record.resetStatus();
            editText.setHint("记录你的生活，晒给懂你的人...");
        } else if (mType == 3) {
            rl_request_top.setVisibility(View.VISIBLE);
            ll_set.setVisibility(View.GONE);
            editText.setHint("唱一首你拿手的歌或者讲个故事，请备注歌名哦");
            layout_record.resetStatus();
            layout_record.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            layout_record.resetStatus();
            ll_set.setVisibility(View.VISIBLE);
            rl_request_top.setVisibility(View.VISIBLE);
            layout_record.setVisibility(View.GONE);
            editText.setHint("记录你的生活，晒给懂你的人...");
        }
    }

    private void handleRxBus() {
        subscribeNearGeo = RxBus.getInstance().toObservable(NearGeoEvent.class).subscribe(new Action1<NearGeoEvent>() {
            @Override
            public void call(NearGeoEvent event) {
                // The loading dialog is hidden before the finishing check so it does not stay up
                // either way.
                LoadingDialogHelper.hideOpLoading();
                // Location results that arrive after the activity is finishing are ignored.
                if (ActivityUtil.isFinish(getActivity())) {
                    return;
                }
                addressComponent = event.getAddressComponent();
                setAddressWheelList();
            }
        });

        subscribeDynamicsTopicRecommend = RxBus.getInstance().toObservable(DynamicsTopicRecommendEvent.class).subscribe(new Action1<DynamicsTopicRecommendEvent>() {
            @Override
            public void call(DynamicsTopicRecommendEvent event) {
                dynamicsTopicsList = event.getDynamicsTopicsList();
            }
        });
        // A successful coin payment refreshes user info through userOwnerLayout; a failure shows
        // the server message.
        subscribeDynamicsBuyTrue = RxBus.getInstance().toObservable(UCoinPayTask.UCoinPayEvent.class).subscribe(new Action1<UCoinPayTask.UCoinPayEvent>() {
            @Override
            public void call(UCoinPayTask.UCoinPayEvent event) {
                if (event.isSuccess()) {
                    userOwnerLayout.getUserInfo();
                } else {
                    ToastUtil2.showToast(getActivity(), event.getErrorBean().getMsg());
                }
            }
        });
        subscribeUserOwner = RxBus.getInstance().toObservable(UserOwnerEvent.class).subscribe(new Action1<UserOwnerEvent>() {
            @Override
            public void call(UserOwnerEvent event) {
                // The fresh user is stored, the pin option is toggled, and the remaining-count
                // label is refreshed from the new value.
                UserInfo userInfo = event.getUserInfo();
                UserRepo.getInstance().store(getActivity(), userInfo);
                cb_request_top.setActivated(!cb_request_top.isActivated());
                if(cb_request_top.isActivated()){
                    tv_top_tips.setVisibility(View.VISIBLE);
                }else{
                    tv_top_tips.setVisibility(View.GONE);
                }
                locUserInfo = event.getUserInfo();
                tv_top_toast.setText("申请将该条动态置顶展示(剩余" + locUserInfo.getExt().getDynamic_top_num() + "次)");
            }
        });
        subscribeDynamicsChooseType = RxBus.getInstance().toObservable(SelectVideoEvent.class).subscribe(new Action1<SelectVideoEvent>() {
            @Override
            public void call(SelectVideoEvent selectVideoEvent) {
                // Opens the video picker and applies only the first selected item.
                GalleryHelper.Companion.videoClick(ReleaseTrendsActivity.this, result -> {
                    LocalMedia video = result.get(0);
                    doSetVideo(video);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_VIDEO_COVER_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                String path = data.getStringExtra("PATH");
                layout_media_type_select.changeVideoCover(path);
            }
        } else if (requestCode == REQUEST_CODE_AT_PERSON) {
            if (resultCode == Activity.RESULT_OK) {
                String opJson = data.getStringExtra("extra_key_json");
                // Any previous mentions are dropped before the new result is parsed, so an empty
                // result leaves the list null.
                if (atUserList != null) {
                    atUserList.clear();
                    atUserList = null;
                }
                if (!TextUtils.isEmpty(opJson)) {
                    atUserList = JsonParser.parserArray(opJson, AtUser.class);
                }

                ImageView mAtPerson1 = findViewById(R.id.mAtPerson1);
                ImageView mAtPerson2 = findViewById(R.id.mAtPerson2);
                ImageView mAtPerson3 = findViewById(R.id.mAtPerson3);

                // Avatar slots are filled from the right. One user goes in slot 3; two go in slots
                // 2 and 3; three or more put the first three in slots 1 to 3, while the full list
                // is still sent with the post.
                if (atUserList != null && atUserList.size() > 0) {
                    if (atUserList.size() == 1) {
                        showAtPerson(mAtPerson1, null);
                        showAtPerson(mAtPerson2, null);
                        showAtPerson(mAtPerson3, atUserList.get(0));
                    } else if (atUserList.size() == 2) {
                        showAtPerson(mAtPerson1, null);
                        showAtPerson(mAtPerson2, atUserList.get(0));
                        showAtPerson(mAtPerson3, atUserList.get(1));
                    } else {
                        showAtPerson(mAtPerson1, atUserList.get(0));
                        showAtPerson(mAtPerson2, atUserList.get(1));
                        showAtPerson(mAtPerson3, atUserList.get(2));
                    }
                } else {
                    showAtPerson(mAtPerson1, null);
                    showAtPerson(mAtPerson2, null);
                    showAtPerson(mAtPerson3, null);
                }
            }
        }
    }

    /**
     * A null user hides the slot and clears its image; otherwise the avatar loads with a
     * placeholder chosen by gender.
     */
    private void showAtPerson(ImageView imageView, AtUser atUser) {
        if (atUser == null) {
            imageView.setVisibility(View.GONE);
            imageView.setImageResource(0);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ILProxy.with(this).placeholder(AvatarUtil.getAvatarPlaceholder(atUser.getGender(), true))
                    .show(atUser.getAvatar(), imageView);
        }
    }

    private void hideKeyboard() {
        // Skipped when the window's soft-input mode is the hidden state, and needs a focused view
        // to get a window token from.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
        }
    }

    private void showKeyboard() {
        // Toggles the keyboard unless the window's soft-input mode is the visible state.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 是否有输入
     */
    private void hasInput() {
        // Recomputes the publish button state from media or text; it is called after every media
        // or type change.
        boolean hasInput = layout_media_type_select.hasInput();
        if (hasInput || TextUtil.notNull(editText.getText().toString())) {
            hasInput = true;
        } else {
            hasInput = false;
        }
        if (hasInput) {
            commit.setActivated(true);
        } else {
            commit.setActivated(false);
        }
    }

    /**
     * Hides the keyboard, then opens the gallery with the given type and appends the chosen photos
     * to the selector.
     */
    public void showSelectPicWindow(int type) {
        KeyboardHelper.hideKeyBoard(getActivity());
        GalleryHelper.Companion.chooseImage(this, result -> {
            layout_media_type_select.addAllPhotos(result);
        }, type);
    }

    /**
     * The video is added by its real file path.
     */
    private void doSetVideo(LocalMedia video) {
        layout_media_type_select.addVideo(video.getRealPath());
    }

    @Subscribe
    public void onEvent(SelectTypeChangeEvent event) {
        // Re-evaluates the publish button and hides the keyboard before the panel changes.
        hasInput();
        hideKeyboard();
        // A topic belongs to one media type, so switching types clears the topic and its label.
        if (mType != event.getType()) {
            topic = null;
            tv_topic.setText("");
            mType = event.getType();
        }
        setTypeView(mType);
    }

    @Subscribe
    public void onEventMainThread(WheelViewEvent event) {
        // The event's type is the id of the label to update, which routes the selected value to
        // the matching view.
        if (event.getType() == R.id.see_text) {
            seeText.setText(event.getValue1());
        } else if (event.getType() == R.id.dingwei_text) {
            dingWeiText.setText(event.getValue1());
        }
    }

    /**
     * Changes to pictures, voice or video all refresh the publish button through hasInput.
     */
    @Subscribe
    public void onEventMainThread(PicChangedEvent event) {
        hasInput();
    }

    @Subscribe
    public void onEventMainThread(VoiceChangedEvent event) {
        hasInput();
    }

    @Subscribe
    public void onEventMainThread(VideoChangedEvent event) {
        hasInput();
    }

    @Subscribe
    public void onEventMainThread(VoiceResultEvent event) {
        // Adds the recorded voice and shows the options row, which setTypeView hides for the voice
        // type.
        layout_media_type_select.addVoice(event.getVoiceInfo());
        ll_set.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(RequsetTopCountEvent event) {
        // Arrives after the pin request for a published post. On success the local credit count is
        // lowered by one and stored; the screen closes either way.
        LoadingDialogHelper.hideOpLoading();
        if (event.isOk()) {
            locUserInfo.getExt().setDynamic_top_num(locUserInfo.getExt().getDynamic_top_num() - 1);
            UserRepo.getInstance().store(getActivity(), locUserInfo);
            ToastUtil2.showToast(getActivity(), "发布成功");
        }
        finish();
    }

    @Subscribe
    public void onEventByThread(RequsetTopCountEvent event) {
        // Also receives every RequsetTopCountEvent and toggles the pin option along with its tips.
        cb_request_top.setActivated(!cb_request_top.isActivated());
        if(cb_request_top.isActivated()){
            tv_top_tips.setVisibility(View.VISIBLE);
        }else{
            tv_top_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Builds wheel items from the names of the nearby pois. The wheel opens only when at least one
     * exists, with the current label preselected, and a pick is written back to the label that
     * addDynamicsRequest sends.
     */
    public void setAddressWheelList() {
        String address;
        if (addressComponent != null) {
            addressList.clear();
            for (int i = 0; i < addressComponent.getPois().size(); i++) {
                address = addressComponent.getPois().get(i).getName();
                addressList.add(new WheelItem(address));
            }
            if (addressList.size() > 0) {
                KeyboardHelper.hideKeyBoard(getActivity());
                WheelHelper.INSTANCE.withSingle(this, (ArrayList<WheelItem>) addressList)
                        .setTitle("所在位置")
                        .setDefaultSelected(dingWeiText.getText().toString()) //设置默认选中内容
                        .setCallback(items -> dingWeiText.setText(items[0].getLabel()))
                        .show();
            }
        }
    }

    public int getMaxCount() {
        return DEFAULT_MAX_COUNT;
    }


    private void uploadFile() {
        uploadFile(false);
    }

    private void uploadFile(boolean forceNonAt) {
        // The loading dialog is shown first; each early exit that finds missing media hides it
        // again.
        LoadingDialogHelper.showOpLoading(getActivity());
        UploadFileRequest request = new UploadFileRequest();
        List<UploadFile> uploadFileList = new ArrayList<>();
        int type = layout_media_type_select.getSelectedType();
        if (type == 1) {
            // A picture post with no photos skips uploading and posts straight away; the list
            // stays empty, so the return below is taken.
            if (layout_media_type_select.isPhotoEmpty()) {
                addDynamicsRequest(null);
            } else {
                for (LocalMedia localMedia : layout_media_type_select.getPhotoList()) {
                    UploadFile file = new UploadFile(localMedia.getRealPath());
                    file.setWidth(localMedia.getWidth());
                    file.setHeight(localMedia.getHeight());
                    uploadFileList.add(file);
                }
            }
        } else if (type == 2) {
            VideoUtil.VideoInfo videoInfo = layout_media_type_select.getVideoInfo();
            if (videoInfo == null) {
                LoadingDialogHelper.hideOpLoading();
                ToastUtil2.showToast(this, "请上传你的视频后再发布哦");
                return;
            }
            // The cover goes in at index 0 and the video at index 1, and addDynamicsRequest reads
            // them back by those indexes.
            UploadFile file0 = new UploadFile(videoInfo.getCover());
            file0.setWidth(videoInfo.getWidth());
            file0.setHeight(videoInfo.getHeight());
            uploadFileList.add(file0);

            UploadFile file1 = new UploadFile(videoInfo.getPath());
            file1.setWidth(videoInfo.getWidth());
            file1.setHeight(videoInfo.getHeight());
            file1.setLength(videoInfo.getLength());
            uploadFileList.add(file1);
        } else if (type == 3) {
            RecordLayout.VoiceInfo voiceInfo = layout_media_type_select.getVoiceInfo();
            if (voiceInfo == null) {
                LoadingDialogHelper.hideOpLoading();
                ToastUtil2.showToast(this, "请录制你的语音后再发布哦");
                return;
            }
            uploadFileList.add(new UploadFile(voiceInfo.voicePath));
        }
        // Nothing to upload: either the text-only post was already sent above, or the type matched
        // none of the three.
        if (CollectionUtil.isEmpty(uploadFileList)) {
            return;
        }
        request.setUploadFileList(uploadFileList);
        mFileUploadLayout.uploadFile(request);
    }

    private void addDynamicsRequest(List<UploadFile> uploadFileList) {
        DynamicsAddRequest request = new DynamicsAddRequest();
        // The sync flag is read from cb_sync at send time.
        isCheck = cb_sync.isActivated() ? 1 : 0;
        request.setIs_photo(isCheck);

        // The two placeholder labels mean no location, so the address is sent only when a real
        // place was picked.
        if (!dingWeiText.getText().toString().equals("所在位置") && !dingWeiText.getText().toString().equals("不显示位置")) {
            request.setAddress(dingWeiText.getText().toString());
        }
        if (topic != null) {
            request.setT_id(topic.getT_id());
        }
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            request.setContent(editText.getText().toString().trim());
        }

        if (atUserList != null && atUserList.size() > 0) {
            // The filter keeps only the uid, name and role properties of each mentioned user in
            // the remind JSON.
            PropertyFilter filter = (Object source, String name, Object value) -> {
                if ("uid".equals(name) || "name".equals(name) || "role".equals(name)) {
                    return true;
                }
                return false;
            };
            String str = JSONArray.toJSONString(atUserList, filter, new SerializerFeature[0]);
            request.setRemind(str);
        } else {
            request.setRemind("");
        }

        if (uploadFileList != null && uploadFileList.size() > 0) {
            String url = "", imgSize = "", sep = ",";
            int type = layout_media_type_select.getSelectedType();
            if (type == 1) {
                for (UploadFile uploadFile : uploadFileList) {
                    // Missing dimensions are read from the file header with inJustDecodeBounds,
                    // which fills outWidth and outHeight without decoding the pixels.
                    if (uploadFile.getWidth() <= 0 || uploadFile.getHeight() <= 0) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(uploadFile.getPath(), options);
                        uploadFile.setWidth(options.outWidth);
                        uploadFile.setHeight(options.outHeight);
                    }
                    // Example: two images give img as "u1,u2" and img_size as "1080_1920,720_720",
                    // in the same order as the upload list.
                    String size = uploadFile.getWidth() + "_" + uploadFile.getHeight();
                    if (TextUtils.isEmpty(url)) {
                        url = uploadFile.getUploadedUrl();
                        imgSize = size;
                    } else {
                        url += sep + uploadFile.getUploadedUrl();
                        imgSize += sep + size;
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    request.setImg(url);
                }
                if (!TextUtils.isEmpty(imgSize)) {
                    request.setImg_size(imgSize);
                }

            } else if (type == 2) {
                // The cover at index 0 gets the same fallback size lookup; the video's own width
                // and height at index 1 are sent as they are.
                if (uploadFileList.get(0).getWidth() <= 0 || uploadFileList.get(0).getHeight() <= 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(uploadFileList.get(0).getPath(), options);
                    uploadFileList.get(0).setWidth(options.outWidth);
                    uploadFileList.get(0).setHeight(options.outHeight);
                }
                request.setImg(uploadFileList.get(0).getUploadedUrl());
                request.setImg_size(uploadFileList.get(0).getWidth() + "_" + uploadFileList.get(0).getHeight());
                request.setVideo(uploadFileList.get(1).getUploadedUrl());
                request.setWidth(uploadFileList.get(1).getWidth());
                request.setHeight(uploadFileList.get(1).getHeight());
            } else if (type == 3) {
                request.setVoice(uploadFileList.get(0).getUploadedUrl());
            }
        }
        request.setAnonymous(false);
        dynamicsAddLayout.addDynamics(true, request, new BaseLayout.SimpleOnLoadListener<DynamicsAddResponse>() {
            @Override
            public void onSuccess(DynamicsAddResponse response) {
                // When a pin was requested, the new dynamic's id is passed on, and the
                // RequsetTopCountEvent handler then hides the loading dialog and closes the
                // screen.
                if (cb_request_top.isActivated()) {
                    requsetTopCountLayout.requsetTopCount(response.getItems().getDynamics().getDId());
                } else {
                    LoadingDialogHelper.hideOpLoading();
                    ToastUtil2.showToast(getActivity(), "发布成功");
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * Builds the same text, address, topic and sync fields as addDynamicsRequest without media
     * URLs, adds the video size for type 2, and sets the pin flag.
     */
    private DynamicsAddRequest getDynamicsRequestWithoutFiles() {
        DynamicsAddRequest request = new DynamicsAddRequest();
        isCheck = cb_sync.isActivated() ? 1 : 0;

        request.setIs_photo(isCheck);
        if (!dingWeiText.getText().toString().equals("所在位置") && !dingWeiText.getText().toString().equals("不显示位置")) {
            request.setAddress(dingWeiText.getText().toString());
        }
        if (topic != null) {
            request.setT_id(topic.getT_id());
        }
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            request.setContent(editText.getText().toString().trim());
        }
        if (layout_media_type_select.getSelectedType() == 2) {
            VideoUtil.VideoInfo videoInfo = layout_media_type_select.getVideoInfo();
            request.setWidth(videoInfo.getWidth());
            request.setHeight(videoInfo.getHeight());
        }
        request.setAnonymous(false);
        request.setTop(cb_request_top.isActivated());
        return request;
    }


    /**
     * The launch params left after the ended-topic check, or null when there are none.
     */
    private ReleaseTrendsParams mParams;

    public boolean isLocationEnabled() {
        // On API 19 and newer it reads LOCATION_MODE, and a missing setting counts as disabled;
        // older versions check that the allowed-providers list is non-empty.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each helper layout is released only if onCreate got far enough to create it.
        if (nearGeoLayout != null) {
            nearGeoLayout.onDestroy();
        }
        if (dynamicsTopicRecommendLayout != null) {
            dynamicsTopicRecommendLayout.onDestroy();
        }
        if (mFileUploadLayout != null) {
            mFileUploadLayout.onDestroy();
        }
        // Releases the RxBus subscriptions made in handleRxBus; subscribeAnonymous is never
        // assigned and is passed as null.
        unsubscribe(subscribeNearGeo);
        unsubscribe(subscribeDynamicsTopicRecommend);
        unsubscribe(subscribeAnonymous);
        unsubscribe(subscribeDynamicsBuyTrue);
        unsubscribe(subscribeUserOwner);
        unsubscribe(subscribeDynamicsChooseType);
        EventBus eb = EventBus.getDefault();
        // EventBus is unregistered only when onResume registered it, which avoids an unregister
        // call on an unregistered object.
        if (eb.isRegistered(this)) {
            eb.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored user on every resume so the pin credit count reflects changes stored
        // while away.
        locUserInfo = UserRepo.getInstance().get(getActivity());
        EventBus eb = EventBus.getDefault();
        // Registering here, guarded against doing it twice, means EventBus events are delivered
        // only from the first resume onward.
        if (!eb.isRegistered(this)) {
            eb.register(this);
        }
    }
}
