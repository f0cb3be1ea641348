/*
 * Header view with three tappable sections, each showing a total count, and two of them also
 * showing a badge for new items. refresh copies the totals and new-item counts from an ActiveState
 * into the text views and badges. onClick hides the tapped section's badge and posts one shared
 * MsgHeaderEvent on the default greenrobot EventBus, with a view id as its type. init must run
 * before either method, since it inflates the layout and looks up every child view.
 */
package com.mt.marryyou.module.msg.layout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.common.bean.ActiveState;
import com.mt.marryyou.module.msg.event.MsgHeaderEvent;
import com.mt.marryyou.widget.BadgeView;

import de.greenrobot.event.EventBus;

public class NewMsgHeaderLayout extends FrameLayout implements View.OnClickListener {
    BadgeView badge_fensi, badge_laifang;
    TextView tv_fensi;

    TextView tv_guanzhu;

    TextView tv_laifang;
    View fl_fensi, fl_guanzhu, fl_laifang;

    MsgHeaderEvent event;

    public NewMsgHeaderLayout(Context context) {
        this(context, null);
    }

    public NewMsgHeaderLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors chain here, so init runs exactly once per instance, whichever
     * constructor the framework or code calls.
     */
    public NewMsgHeaderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_new_msg_header, this);
        badge_fensi = (BadgeView) findViewById(R.id.badge_fensi);
        badge_laifang = (BadgeView) findViewById(R.id.badge_laifang);
        tv_fensi=(TextView)findViewById(R.id.tv_fensi);
        tv_guanzhu=(TextView)findViewById(R.id.tv_guanzhu);
        tv_laifang=(TextView)findViewById(R.id.tv_laifang);
        fl_fensi= findViewById(R.id.fl_fensi);
        fl_fensi.setOnClickListener(this);
        fl_guanzhu= findViewById(R.id.fl_guanzhu);
        fl_guanzhu.setOnClickListener(this);
        fl_laifang= findViewById(R.id.fl_laifang);
        fl_laifang.setOnClickListener(this);
        // A single event instance is reused for every click, so subscribers receive the same
        // object with its type overwritten each time.
        event = new MsgHeaderEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_fensi:
                badge_fensi.setVisibility(View.GONE);
                event.setEventType(R.id.fl_fensi);
                break;
            case R.id.fl_guanzhu:
                event.setEventType(R.id.fl_guanzhu);
                break;
            case R.id.fl_laifang:
                badge_laifang.setVisibility(View.GONE);
                event.setEventType(R.id.rl_recent_visit);
                break;
        }
        EventBus.getDefault().post(event);
    }

    public void refresh(ActiveState activeState) {
        // tv_fensi receives total_to_like_count and tv_guanzhu receives total_like_count, through
        // the local names totalHeated and totalHeat.
        int totalHeat = activeState.getTotal_like_count();
        int totalHeated = activeState.getTotal_to_like_count();
        int total_visit_count = activeState.getTotal_visit_count();
        tv_fensi.setText(totalHeated + "");
        tv_guanzhu.setText(totalHeat + "");
        tv_laifang.setText(total_visit_count + "");

        int newHeatedCount = activeState.getLikeCount();
        int newVisitCount = activeState.getVisitCount();
        // Badges appear only for positive new counts and are labelled with a plus sign, e.g. a
        // like count of 3 shows "+3"; a zero or negative count hides the badge.
        if (newHeatedCount > 0) {
            badge_fensi.setVisibility(View.VISIBLE);
            badge_fensi.setCustomText("+" + newHeatedCount);
        } else {
            badge_fensi.setVisibility(View.GONE);
        }

        if (newVisitCount > 0) {
            badge_laifang.setVisibility(View.VISIBLE);
            badge_laifang.setCustomText("+" + newVisitCount);
        } else {
            badge_laifang.setCustomText("");
            badge_laifang.setVisibility(View.GONE);
        }
    }

}
