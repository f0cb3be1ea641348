/*
 * Shows the details screen for one anchor's live broadcast. onCreate reads the anchor uid from the
 * intent, builds a request from the logged-in user's token and uid, and hands it to the presenter.
 * The presenter answers through showLiveInfo, which first fills the question list, then binds the
 * anchor, time, fee and booking-count fields, and finally closes the waiting dialog. Clicks on
 * back, the booking row and the more-questions link go through onViewClick, and onUserClick opens
 * a profile from an avatar event.
 */
package com.mt.marryyou.module.live.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.live.event.AvatarClickEvent;
import com.mt.marryyou.module.live.presenter.LiveInfoPresenter;
import com.mt.marryyou.module.live.request.LiveInfoRequest;
import com.mt.marryyou.module.live.response.LiveInfoResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.qcloud.suixinbo.bean.Question;
import com.selmetix.baselib.util.TimeUtil;

import java.util.List;

public class MyLiveInfoActivity extends BaseMvpActivity implements LiveInfoView {
    @Bind(R.id.ll_question)
    LinearLayout ll_question;
    @Bind(R.id.tv_question_count)
    TextView tv_question_count;
    @Bind(R.id.ll_question_container)
    LinearLayout ll_question_container;
    @Bind(R.id.rl_question_more)
    RelativeLayout rl_question_more;
    @Bind(R.id.tv_question_more)
    TextView tv_question_more;
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;//主播头像
    @Bind(R.id.tv_name)
    TextView tv_name;//主播昵称
    @Bind(R.id.tv_live_title)
    TextView tv_live_title;//直播标题
    @Bind(R.id.tv_topic)
    TextView tv_topic;//直播话题
    @Bind(R.id.tv_live_time)
    TextView tv_live_time;//直播时间
    @Bind(R.id.tv_live_fee)
    TextView tv_live_fee;//直播费用
    @Bind(R.id.tv_prepare_count)
    TextView tv_prepare_count;//预约人数
    @Bind(R.id.avatar_layout)
    AvatarLayout avatar_layout;
    /**
     * Anchor uid taken from the EXTRA_KEY_UID intent extra; it is sent as the anchor in the
     * request and passed on when opening the full question list.
     */
    private String liveUid;
    public static final String EXTRA_KEY_UID = "extra_key_uid";

    /**
     * Returns a LiveInfoPresenter, which loadLiveInfo relies on when it casts presenter to that
     * type.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return createLivePresenter();
    }

    @Override
    public void setTitle() {
        tvTitle.setText("我的直播");
    }

    @NonNull
    public LiveInfoPresenter createLivePresenter() {
        return new LiveInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_info);
        // getStringExtra yields null when the extra is absent, and that null would then go into
        // the request as the anchor uid.
        liveUid = getIntent().getStringExtra(EXTRA_KEY_UID);
        LiveInfoRequest request = buildRequest();
        loadLiveInfo(request);
    }

    /**
     * Combines three identities: the current user's token from the application, the session uid as
     * the requester, and liveUid as the anchor to look up.
     */
    private LiveInfoRequest buildRequest() {
        LiveInfoRequest request = new LiveInfoRequest();
        request.setToken(MYApplication.getInstance().getCurrentUser().getToken());
        request.setUid(UserSession.getUid());
        request.setAnchorUid(liveUid);
        return request;
    }

    @Override
    public void loadLiveInfo(LiveInfoRequest request) {
        ((LiveInfoPresenter) presenter).loadLiveInfo(request);
    }

    @Override
    public void showLiveInfo(LiveInfoResponse response) {
        // Order matters here: showQuestions may set the count label to 0, and bindLiveInfo then
        // overwrites it with the total from the response.
        showQuestions(response.getLiveInfo().getQuestionList(), response.getLiveInfo().getTotalQuestionCount());
        bindLiveInfo(response);
        dismissWaitingDialog();
    }

    private void bindLiveInfo(LiveInfoResponse response) {
        tv_question_count.setText("提问：" + response.getLiveInfo().getTotalQuestionCount());
        ImageLoader.getInstance().displayImage(response.getLiveInfo().getAnchorInfo().getAvatar().getImg().getUrl(),
                iv_avatar);
        tv_topic.setText(response.getLiveInfo().getAnchorInfo().getTopic());
        tv_live_title.setText(response.getLiveInfo().getAnchorInfo().getTitle());
        tv_name.setText(response.getLiveInfo().getAnchorInfo().getName());
        // The start time is multiplied by 1000 as a long before formatting, so 1500000000 becomes
        // 1500000000000 without int overflow.
        String startTime = TimeUtil.formatTime(response.getLiveInfo().getAnchorInfo().getLivePrepareStartTime() * 1000L);
        tv_live_time.setText(startTime);
        // With a live fee of 30 and a playback fee of 0, the label reads 30U币/人  回看直播：免费; a
        // playback fee of 10 gives 30U币/人  回看直播：10U币/人.
        String playbackText = response.getLiveInfo().getAnchorInfo().getPlaybackMoney() == 0 ? " 回看直播：" + "免费" :
                " 回看直播：" +
                        response.getLiveInfo().getAnchorInfo().getPlaybackMoney() + "U币/人";
        String moneyText = response.getLiveInfo().getAnchorInfo().getLiveMoney() + "U币/人 " + playbackText;
        tv_live_fee.setText(moneyText);
        tv_prepare_count.setText(response.getLiveInfo().getTotalPrepareCount() + "");
    }


    /**
     * A null or empty list hides the whole question section. Otherwise the container is emptied
     * before rows are added, so a second call does not duplicate them.
     */
    private void showQuestions(List<Question> questionList, int totalQuestionCount) {
        if (questionList != null && !questionList.isEmpty()) {
            ll_question.setVisibility(View.VISIBLE);
            // The more-questions row shows only when the total exceeds two, however many questions
            // the list itself holds.
            if (totalQuestionCount > 2) {
                int questionCount = totalQuestionCount - questionList.size();
                rl_question_more.setVisibility(View.VISIBLE);
            } else {
                rl_question_more.setVisibility(View.GONE);
            }
            ll_question_container.removeAllViews();
            for (int i = 0; i < questionList.size(); i++) {
                addQuestionView(questionList.get(i));
            }
        } else {
            ll_question.setVisibility(View.GONE);
            tv_question_count.setText("提问：0");
        }

    }

    private void addQuestionView(Question question) {
        QuestionLayout questionLayout = new QuestionLayout(this);
        questionLayout.setDate(question);
        ll_question_container.addView(questionLayout);
    }

    /**
     * Handles the three views wired in the binder: back finishes the screen, the booking row opens
     * the booking list, and the more link opens all questions for liveUid.
     */
    @OnClick({R.id.tv_left, R.id.rl_prepare, R.id.tv_question_more})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.rl_prepare:
                Navigator.toPrepareLookList(this);
                break;
            case R.id.tv_question_more:
                Navigator.toQuestionList(this, liveUid);
                break;
        }
    }

    /**
     * Only shows the waiting dialog; no request is issued here.
     */
    @Override
    public void onReload() {
        showWaitingDialog();
    }

    /**
     * Builds a UserInfo holding only the uid from the event and opens that user's profile with it.
     */
    @Override
    public void onUserClick(AvatarClickEvent event) {
        UserInfo userInfo = new UserInfo();
        BaseUserInfo baseUserInfo = new BaseUserInfo();
        baseUserInfo.setUid(event.getUid());
        userInfo.setBaseUserInfo(baseUserInfo);
        Navigator.toUserProfile(this, userInfo, true);
    }
}
