/*
 * A message-list header that shows entry rows for heart beats, recent visits, rl_xiao_hong_niang,
 * video calls and a box, and forwards taps on them as one reused MsgHeaderEvent on the default
 * EventBus. initView inflates the header layout and wires each row's click listener. After
 * setToken, hasNewActive asks MsgHeaderPresenter for new activity and then for the box status. The
 * presenter answers through newActiveSuccess, which updates the red dots and rebroadcasts the
 * state as an ActiveStateEvent, and through onHasBoxReturn, which shows or hides the box row.
 * Callers push in the last chat message, unread count and missed-video count through
 * setLastMessage, clearUnreadCount and updateVideoSubtitle.
 */
package com.mt.marryyou.module.msg.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.layout.MvpLinearLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.ActiveState;
import com.mt.marryyou.module.main.response.HasBoxResponse;
import com.mt.marryyou.module.msg.event.ActiveStateEvent;
import com.mt.marryyou.module.msg.event.MsgHeaderEvent;
import com.mt.marryyou.module.msg.presenter.MsgHeaderPresenter;
import com.mt.marryyou.utils.AppLogger;
import com.mt.marryyou.utils.SpannableUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MsgHeaderMvpLinearLayout extends MvpLinearLayout implements View.OnClickListener,MsgHeaderView {

    RelativeLayout heartBeatLayout;
    View heartRedDot;
    RelativeLayout recentVisitLayout;
    View recentVisitRedDot;
    RelativeLayout xiaoHongNiangLayout;
    TextView timeText;
    TextView lastMsgText;
    TextView unreadCountText;
    /**
     * The same event object is reused for every tap and only its view id changes, so a subscriber
     * that keeps the object sees the ids of later taps.
     */
    private MsgHeaderEvent clickEvent;
    RelativeLayout videoLayout;
    TextView videoSubtitleText;
    /**
     * Sent as the token entry of both presenter requests.
     */
    private String token;
    private View boxLayout;



    @Override
    public MvpPresenter createPresenter() {
        // Goes through ensurePresenter, so hasNewActive() and the framework share one presenter.
        return ensurePresenter();
    }

    public MsgHeaderMvpLinearLayout(Context context) {
        super(context);
        initView();
    }



    public MsgHeaderMvpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MsgHeaderMvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // clickEvent is created before any click listener is set, so onClick never posts null.
        clickEvent = new MsgHeaderEvent();

        inflate(getContext(), R.layout.msg_header_view, this);
        heartBeatLayout = (RelativeLayout) findViewById(R.id.rl_heart_beat);
        heartBeatLayout.setOnClickListener(this);

        heartRedDot = findViewById(R.id.heart_red_dot);
        recentVisitLayout = (RelativeLayout) findViewById(R.id.rl_recent_visit);
        recentVisitLayout.setOnClickListener(this);
        recentVisitRedDot = findViewById(R.id.recent_visit_red_dot);
        xiaoHongNiangLayout = (RelativeLayout) findViewById(R.id.rl_xiao_hong_niang);
        xiaoHongNiangLayout.setOnClickListener(this);
        timeText = (TextView) findViewById(R.id.time);
        lastMsgText = (TextView) findViewById(R.id.tv_last_msg);
        unreadCountText = (TextView) findViewById(R.id.unread_msg_number);

        videoLayout = (RelativeLayout) findViewById(R.id.rl_video);
        videoLayout.setOnClickListener(this);
        videoSubtitleText = (TextView) findViewById(R.id.tv_video_subtitle);

        boxLayout = findViewById(R.id.rl_box);
        boxLayout.setOnClickListener(this);
        // The box stays hidden until onHasBoxReturn reports errCode 0 and codeBox 1.
        boxLayout.setVisibility(View.GONE);
    }



    @Override
    public void showError(String msg) {

    }


    /**
     * Must be called before hasNewActive(). Otherwise a null token is put into both requests.
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void hasNewActive() {
        // hasNewActive() may run before the framework has created the presenter, so one is made here if
        // needed.
        ensurePresenter();
        ((MsgHeaderPresenter) presenter).hasNewActive(token);
        loadHeaderData();
    }

    /**
     * Does nothing while there is no presenter. hasNewActive creates one first, so when it is
     * called from there the box request is always sent.
     */
    public void loadHeaderData(){
        if(presenter != null){
            MsgHeaderPresenter msgHeaderPresenter = (MsgHeaderPresenter) presenter;
            msgHeaderPresenter.hasBox(buildParams());
        }
    }

    /**
     * Builds a fresh map on each call, holding the token and a fixed version value.
     */
    private Map<String,String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("version", "1.7");
        return map;
    }

    @Override
    public void onHasBoxReturn(HasBoxResponse data) {
        // Example: errCode 0 with codeBox 1 shows the box row and stores the box's video house
        // info in MYApplication. Any other errCode or codeBox hides the row.
        if(data.getErrCode() == 0){
            if(data.getHasBox().getCodeBox() == 1){
                boxLayout.setVisibility(View.VISIBLE);
                MYApplication.getInstance().setOwnBoxInfo(data.getHasBox().getVideoHouseInfo());
            }else{
                boxLayout.setVisibility(View.GONE);
            }
        }else{
            boxLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void newActiveSuccess(ActiveState activeState) {
        // The red dots are updated before the event is posted, so subscribers find the header
        // already in its new state.
        updateRedDots(activeState);
        EventBus.getDefault().post(new ActiveStateEvent(activeState));
    }

    /**
     * Last state passed to updateRedDots or setmActiveState; it may be null.
     */
    private ActiveState activeState;
    public ActiveState getActiveState() {
        return activeState;
    }

    /**
     * Stores the state without touching the red dots.
     */
    public void setmActiveState(ActiveState mActiveState) {
        this.activeState = mActiveState;
    }

    /**
     * A null state is stored but leaves both dots as they are. Example: likeCount 2 and visitCount
     * 0 shows the heart dot and hides the visit dot.
     */
    public void updateRedDots(ActiveState activeState) {
        this.activeState = activeState;
        if (activeState != null) {
            if (activeState.getLikeCount() > 0) {
                heartRedDot.setVisibility(VISIBLE);
            } else {
                heartRedDot.setVisibility(GONE);
            }
            if (activeState.getVisitCount() > 0) {
                recentVisitRedDot.setVisibility(VISIBLE);
            } else {
                recentVisitRedDot.setVisibility(GONE);
            }
        }
    }

    //判断是否有小红点  用于判断小红点是否有消失
    public boolean hasRedDot(){
        if(heartRedDot.getVisibility()==View.VISIBLE || recentVisitRedDot.getVisibility() == View.VISIBLE){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Creates and attaches a presenter only the first time it is called, so later calls and
     * createPresenter return the same instance.
     */
    public MsgHeaderPresenter ensurePresenter() {
        if (presenter == null) {
            presenter = new MsgHeaderPresenter();
            presenter.attachView(this);
        }
        return (MsgHeaderPresenter) presenter;
    }

    @Override
    public void onClick(View view) {
        // Tapping the heart-beat or recent-visit row hides its red dot at once, without waiting
        // for a new state.
        switch (view.getId()) {
            case R.id.rl_heart_beat:
                heartRedDot.setVisibility(View.GONE);
                clickEvent.setViewId(R.id.rl_heart_beat);
                break;
            case R.id.rl_recent_visit:
                recentVisitRedDot.setVisibility(View.GONE);
                clickEvent.setViewId(R.id.rl_recent_visit);
                break;
            case R.id.rl_xiao_hong_niang:
                clickEvent.setViewId(R.id.rl_xiao_hong_niang);
                break;
            case R.id.rl_video:
                clickEvent.setViewId(R.id.rl_video);
                break;
            case R.id.rl_box:
                clickEvent.setViewId(R.id.rl_box);
                break;
        }
        // For any other id the event keeps the previous view id and is still posted.
        AppLogger.log("MsgFrag","post MsgHeaderEvent");
        EventBus.getDefault().post(clickEvent);
    }

    public void setLastMessage(boolean hasEditIcon, Spannable content, final String time, int unreadMsgNum) {
        // With the edit icon, the text becomes the icon, a space and then the content. Without it,
        // a null content falls back to a fixed default message.
        if (hasEditIcon) {
            SpannableString sp = SpannableUtil.fromDrawable(getResources().getDrawable(R.drawable.msg_edit_icon));
            lastMsgText.setText(sp);
            lastMsgText.append(" ");
            lastMsgText.append(content);
        } else {
            if (content == null) {
                lastMsgText.setText("我是客服小红娘，有问题找我哦", TextView.BufferType.SPANNABLE);

            } else {
                lastMsgText.setText(content, TextView.BufferType.SPANNABLE);
            }
        }
        timeText.setText(time);
        // A count of zero or less hides the badge but keeps its space (INVISIBLE), while
        // clearUnreadCount removes it from the layout (GONE).
        if (unreadMsgNum > 0) {
            unreadCountText.setText(String.valueOf(unreadMsgNum));
            unreadCountText.setVisibility(VISIBLE);
        } else {
            unreadCountText.setVisibility(INVISIBLE);
        }
    }

    public void clearUnreadCount() {
        unreadCountText.setText("0");
        unreadCountText.setVisibility(GONE);
    }

    public void updateVideoSubtitle(int missCount) {
        // Example: 3 gives a red subtitle that includes the count, and 0 gives the grey default
        // text.
        if (missCount > 0) {
            videoSubtitleText.setText("你有" + missCount + "条未接视频通话");
            videoSubtitleText.setTextColor(Color.parseColor("#e9594f"));
        } else {
            videoSubtitleText.setText("查看视频通话记录");
            videoSubtitleText.setTextColor(Color.parseColor("#808080"));
        }
    }

}
