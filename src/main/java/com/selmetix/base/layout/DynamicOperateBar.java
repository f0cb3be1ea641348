/*
 * Footer bar for a feed item. It shows the relative post time, topic, location and like, step and
 * comment counters, and turns taps into DynamicAllEvent posts on EventBus. init inflates the
 * layout and wires every click listener once; setUserInfo binds an item, so the listeners read
 * whichever dynamicsInfo and itemPosition were bound last. Each event carries the poster's uid,
 * the dynamic id, the position and an action code: 0 more, 1 like, 2 step, 3 comment, 5 topic.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.util.TextUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DynamicOperateBar extends FrameLayout {

    TextView tv_topic;
    TextView tv_loc;
    RelativeLayout rl_do_all;
    TextView dynamic_time_two;

    TextView tv_op_zan;
    TextView tv_op_cai;
    TextView tv_op_comment;
    ImageView iv_op_more;
    private boolean myDynamicHome;//是否为自己主页
    private DynamicsInfo dynamicsInfo;


    private UserInfo userInfo;

    /**
     * Sent with every event so the receiver can find the row. Only the four-argument setUserInfo
     * sets it.
     */
    private int itemPosition;//item 点击位置


    public DynamicOperateBar(Context context) {
        this(context, null);
    }

    public DynamicOperateBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicOperateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_dynamic_operate, this);


        tv_topic = findViewById(R.id.tv_topic);
        tv_loc = findViewById(R.id.tv_loc);
        rl_do_all = (RelativeLayout) findViewById(R.id.rl_do_all);
        dynamic_time_two = (TextView) findViewById(R.id.dynamic_time_two);
        tv_op_zan = findViewById(R.id.tv_op_zan);
        tv_op_cai = findViewById(R.id.tv_op_cai);
        tv_op_comment = findViewById(R.id.tv_op_comment);

        // Unlike the more, like and step listeners, the topic and comment listeners do not check
        // dynamicsInfo for null, so an item must be bound before these views are tapped.
        tv_topic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 5));
            }
        });
        tv_op_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 3));

            }
        });
        // Found after the other views, but still inside init, so hideMore works right after
        // construction.
        iv_op_more = findViewById(R.id.iv_op_more);
        iv_op_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dynamicsInfo != null && dynamicsInfo.getUser() != null)
                    EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 0));

            }
        });
        tv_op_zan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("item点", "赞-点了");

                if (dynamicsInfo != null && dynamicsInfo.getUser() != null)
                    EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 1));

            }
        });
        tv_op_cai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("item点", "踩-点了");

                if (dynamicsInfo != null && dynamicsInfo.getUser() != null)
                    EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 2));

            }
        });

    }

    /**
     * 隐藏右边更多按钮
     */
    public void hideMore() {
        iv_op_more.setVisibility(GONE);
    }

    /**
     * Records the user and list position, then delegates; the two-argument overload leaves
     * itemPosition and userInfo as they were.
     */
    public void setUserInfo(DynamicsInfo model, UserInfo userInfo, int position, boolean isSelf) {
        this.userInfo = userInfo;
        this.itemPosition = position;
        setUserInfo(model, isSelf);
    }


    public void setUserInfo(final DynamicsInfo model, boolean myDynamicHome) {
        this.dynamicsInfo = model;
        this.myDynamicHome = myDynamicHome;
        // Reset on every bind so that a reused view shows the same icon.
        iv_op_more.setImageResource(R.drawable.love_more);
        // createTime is in seconds and is scaled to milliseconds for DateUtil, e.g. 90 becomes
        // 90000.
        dynamic_time_two.setText(DateUtil.getDynamicTime(new Date().getTime(), model.getDynamics().getCreateTime() * 1000L));


        // live_type 1 hides the topic, location and rl_do_all. The topic and location checks that
        // follow keep them hidden for live_type 1.
        if (model.getLive_type() == 1) {
            tv_topic.setVisibility(GONE);
            tv_loc.setVisibility(GONE);
            rl_do_all.setVisibility(GONE);
        } else {
            tv_topic.setVisibility(VISIBLE);
            tv_loc.setVisibility(VISIBLE);
            rl_do_all.setVisibility(VISIBLE);
        }


        // Expects every step of the topic chain to be non-null; only the title may be empty.
        String topic_title = dynamicsInfo.getTopic().getTopic().getTitle();
        if (TextUtils.isEmpty(topic_title) || model.getLive_type() == 1) {
            tv_topic.setVisibility(GONE);
        } else {
            tv_topic.setVisibility(VISIBLE);
            tv_topic.setText("# " + topic_title);
        }

        String str = dynamicsInfo.getDynamics().getAddress();
        // The address is shown only for items whose live_type is not 1, and only when it is none
        // of three placeholder values: location hidden, the generic location label, and location
        // lookup failed.
        if (model.getLive_type() != 1 && TextUtil.notNull(str) && !str.equals("不显示位置") && !str.equals("所在位置") && !str.equals("定位失败")) {
            tv_loc.setVisibility(VISIBLE);
            tv_loc.setText(str);
        } else {
            tv_loc.setVisibility(GONE);
        }
        // A count of zero shows an empty label rather than "0"; the step and comment counters
        // follow the same rule.
        if (model.getDynamics().getPraiseNum() == 0) {
            tv_op_zan.setText("");
        } else
            tv_op_zan.setText(model.getDynamics().getPraiseNum() + "");
        if (model.isPraised()) {
            // The activated state shows whether the user has already liked the item; the step view
            // does the same with isStepped.
            tv_op_zan.setActivated(true);
        } else {
            tv_op_zan.setActivated(false);
        }
        if (model.getDynamics().getStepNum() == 0) {
            tv_op_cai.setText("");
        } else
            tv_op_cai.setText(model.getDynamics().getStepNum() + "");
        if (model.isStepped()) {
            tv_op_cai.setActivated(true);
        } else {
            tv_op_cai.setActivated(false);
        }
        int comment_num = model.getDynamics().getCommentNum();
        if (comment_num > 0) {
            tv_op_comment.setText(comment_num + "");
        } else {
            tv_op_comment.setText("");
        }

        // Runs after the step counter is filled in, so the step view ends up hidden for every
        // item.
        tv_op_cai.setVisibility(GONE);
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) tv_op_comment.getLayoutParams();
        // 140dp is converted to pixels for the screen density and written into the comment view's
        // existing layout params.
        lp.rightMargin = DisplayUtil.dip2px(getContext(), 140.0F);
    }


    /**
     * True only when the user's auth_fees_status is exactly 1; userInfo must be non-null.
     */
    private boolean hasAuthFeed() {
        if (userInfo.getUser().getAuth_fees_status() == 1) {
            return true;
        } else {
            return false;
        }
    }

}
