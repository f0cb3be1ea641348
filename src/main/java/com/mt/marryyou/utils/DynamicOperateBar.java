/*
 * A row of action controls for one item: a topic tag, a location, zan, cai, comment and a more
 * button, inflated from a layout into this FrameLayout. Call setUserInfo before any click can
 * happen, because the click handlers read the stored LoveUserInfo when acting for a logged-in
 * user. Clicks post EventBus events for other code to handle instead of doing the work here. A
 * logged-out user always gets a GotoRegistEvent. For zan, cai and comment, a logged-in user who
 * fails the hasAuthFeed or ChannelUtil.isOppo() gate is sent to Apply4CertActivity. setUserInfo
 * fills counts, activated states and visibility, and hides cai for some items.
 */
package com.mt.marryyou.utils;

import com.selmetix.base.utils.DisplayUtil;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.love.bean.DeleteDynamicEvent;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.love.bean.LoveMoreEvent;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.PraiseDynamicEvent;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.event.CaiDynamicEvent;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;

import de.greenrobot.event.EventBus;

public class DynamicOperateBar extends FrameLayout implements View.OnClickListener {

    TextView tv_topic;
    TextView tv_loc;
    TextView tv_op_zan;
    TextView tv_op_cai;
    TextView tv_op_comment;
    ImageView iv_op_more;

    public DynamicOperateBar(@NonNull Context context) {
        this(context, null);
    }

    public DynamicOperateBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicOperateBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Inflates into this view itself, so the findViewById lookups that follow search the new
     * children; run before inflate, they would find nothing and return null.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_dynamic_operate, this);
        tv_topic = (TextView) findViewById(R.id.tv_topic);
        tv_loc = (TextView) findViewById(R.id.tv_loc);
        tv_op_zan = (TextView) findViewById(R.id.tv_op_zan);
        tv_op_cai = (TextView) findViewById(R.id.tv_op_cai);
        tv_op_comment = (TextView) findViewById(R.id.tv_op_comment);
        iv_op_more = (ImageView) findViewById(R.id.iv_op_more);
        tv_op_zan.setOnClickListener(this);
        tv_op_cai.setOnClickListener(this);
        tv_op_comment.setOnClickListener(this);
        iv_op_more.setOnClickListener(this);
    }

    /**
     * GONE rather than INVISIBLE, so the more button also gives up its space in the row.
     */
    public void hideMore() {
        iv_op_more.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_op_more:
                moreClick();
                break;
            case R.id.tv_op_cai:
                caiClick();
                break;
            case R.id.tv_op_comment:
                commentClick();
                break;
            case R.id.tv_op_zan:
                zanClick();
                break;
        }
    }

    private LoveUserInfo mUser;
    private boolean myDynamicHome;
    /**
     * The layout's own right margin for the comment button, saved the first time cai is hidden; -1
     * means nothing is saved yet.
     */
    private int mCommentRightMargin = -1;

    private void moreClick() {//点击更多
        LoveUserInfo model = mUser;
        if (MYApplication.getInstance().getLoginUser() != null) {
            // On one's own list, the item is deleted by its d_id. Elsewhere the button posts
            // LoveMoreEvent with both the uid and the d_id.
            if (myDynamicHome)//如果来自个人主页则显示删除动态
                EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));
            else
                EventBus.getDefault().post(new LoveMoreEvent(model.getBasic().getUid(), model.getBasic().getD_id()));
        } else {
            EventBus.getDefault().post(new GotoRegistEvent());
        }
    }

    private void commentClick() {
        if (MYApplication.getInstance().getLoginUser() != null) {
            // A logged-in user may comment only if ChannelUtil.isOppo() is true or the auth-fee
            // preference is "1"; otherwise Apply4CertActivity opens instead.
            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                SendMessageEvent sendMessageEvent = new SendMessageEvent();
                sendMessageEvent.setdId(mUser.getBasic().getD_id());
                sendMessageEvent.setToUid("");
                sendMessageEvent.setId("");
                EventBus.getDefault().post(sendMessageEvent);
            } else {
                Apply4CertActivity.start(getContext());
            }
        } else {
            EventBus.getDefault().post(new GotoRegistEvent());
        }
    }

    private void caiClick() {
        if (MYApplication.getInstance().getLoginUser() != null) {
            // Same gate as commentClick; the whole LoveUserInfo travels in the event, so handlers
            // see its current counts and status.
            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                LoveUserInfo model = mUser;
                EventBus.getDefault().post(new CaiDynamicEvent(model));
            } else {
                Apply4CertActivity.start(getContext());
            }
        } else {
            EventBus.getDefault().post(new GotoRegistEvent());
        }
    }

    private void zanClick() {
        if (MYApplication.getInstance().getLoginUser() != null) {
            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                LoveUserInfo model = mUser;
                EventBus.getDefault().post(new PraiseDynamicEvent(model));
            } else {
                Apply4CertActivity.start(getContext());
            }
        } else {
            EventBus.getDefault().post(new GotoRegistEvent());
        }
    }

    public void setUserInfo(LoveUserInfo model) {
        setUserInfo(model, false);
    }

    /**
     * myDynamicHome both picks the more icon and decides which event moreClick posts later, so the
     * two stay consistent.
     */
    public void setUserInfo(LoveUserInfo model, boolean myDynamicHome) {
        mUser = model;
        this.myDynamicHome = myDynamicHome;
        if (myDynamicHome)
            iv_op_more.setImageResource(R.drawable.icon_dynamic_del);
        else
            iv_op_more.setImageResource(R.drawable.love_more);

        String topicTitle = mUser.getBasic().getTopicTitle();
        // TextUtils.isEmpty treats both null and "" as no topic and hides the tag.
        if (TextUtils.isEmpty(topicTitle))
            tv_topic.setVisibility(GONE);
        else {
            tv_topic.setVisibility(VISIBLE);
            tv_topic.setText("# " + topicTitle);
        }
        String address = mUser.getBasic().getAddress();
        // The address shows only when TextUtil.notNull accepts it and it is none of the three
        // fixed texts compared here; any of those hides the location row.
        if (TextUtil.notNull(address) && !address.equals("不显示位置") && !address.equals("所在位置") && !address.equals("定位失败")) {
            tv_loc.setVisibility(VISIBLE);
            tv_loc.setText(address);
        } else {
            tv_loc.setVisibility(GONE);
        }
        // Compared as a string, so only the exact text "0" blanks the label and a zero count shows
        // no number.
        if (model.getBasic().getPraise_num().equals("0"))
            tv_op_zan.setText("");
        else
            tv_op_zan.setText(model.getBasic().getPraise_num());
        // The activated state is set in both branches, so state from a previous item does not
        // linger when setUserInfo runs again.
        if (model.getStatus().getIs_praise() == 1) {
            tv_op_zan.setActivated(true);
        } else {
            tv_op_zan.setActivated(false);
        }
        if (model.getBasic().getCai_num().equals("0"))
            tv_op_cai.setText("");
        else
            tv_op_cai.setText(model.getBasic().getCai_num());
        if (model.getStatus().getIs_cai() == 1) {
            tv_op_cai.setActivated(true);
        } else {
            tv_op_cai.setActivated(false);
        }
        // When cai is hidden, the comment button's right margin is widened to 140dp and the layout
        // value is saved once. For example, if the layout had 12px, the first such item stores 12,
        // and a later item that shows cai sets the margin back to 12px.
        if (model.getStatus().getImage_video() == 6) {//回答不显示踩
            tv_op_cai.setVisibility(GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_op_comment.getLayoutParams();
            if (mCommentRightMargin < 0)
                mCommentRightMargin = lp.rightMargin;
            lp.rightMargin = DisplayUtil.dip2px(getContext(), 140.0F);
        } else {
            tv_op_cai.setVisibility(VISIBLE);
            // Stays -1 until an item with cai hidden has been seen, so nothing is restored before
            // then.
            if (mCommentRightMargin >= 0)
                ((LinearLayout.LayoutParams) tv_op_comment.getLayoutParams()).rightMargin = mCommentRightMargin;
        }
    }

    /**
     * True only when the stored preference is exactly "1". A missing key reads as the default "0"
     * and so gives false.
     */
    private boolean hasAuthFeed() {
        return MYApplication.getInstance().readPreference("pref_key_auth_fees_status", "0").equals("1");
    }
}
