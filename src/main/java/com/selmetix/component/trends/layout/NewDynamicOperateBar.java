/*
 * Footer bar for one feed item: it shows the item's time, topic tag, address, comment count and
 * like state. Taps on the topic, like and comment views become DynamicAllEvent posts on EventBus.
 * The three-argument setUserInfo stores the item and its list position. The click listeners read
 * these stored values when a tap happens, so that call must come before any tap. The boolean
 * overload redraws from the stored item.
 */
package com.selmetix.component.trends.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.utils.DynamicUtil;
import com.selmetix.view.util.TextUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class NewDynamicOperateBar extends FrameLayout {
    TextView tv_time;
    DynamicLikeAndCommentLayout layout_like_and_comment;
    TextView tv_address;
    TextView tv_zan;
    TextView tv_chat;
    TextView tv_like_number;
    TextView tv_topic;
    private DynamicsInfo dynamicsInfo;
    /**
     * List position of the bound item; every posted event carries it so receivers can tell which
     * row was tapped.
     */
    private int itemPosition;

    public NewDynamicOperateBar(Context context) {
        this(context, null);
    }

    public NewDynamicOperateBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewDynamicOperateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_new_dynamic_operate, this);
        layout_like_and_comment = findViewById(R.id.layout_like_and_comment);
        tv_time = findViewById(R.id.tv_time);
        tv_address = findViewById(R.id.tv_address);
        tv_zan = findViewById(R.id.tv_zan);
        tv_chat = findViewById(R.id.tv_chat);
        tv_like_number = findViewById(R.id.tv_like_number);
        tv_topic = findViewById(R.id.tv_topic);
        tv_topic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item and position are read at tap time, not bind time, so the values from
                // the latest setUserInfo are used. Each view sends its own trailing code: 5 here,
                // 1 for like, 3 for comment.
                EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 5));
            }
        });
        if (tv_zan != null) {
            tv_zan.setOnClickListener(view -> {
                Log.e("item点", "赞-点了");
                // A like tap posts only when an item with a user is bound; otherwise it is
                // ignored.
                if (dynamicsInfo != null && dynamicsInfo.getUser() != null) {
                    EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 1));
                }
            });
        }
        if (tv_chat != null) {
            //点击事件
            tv_chat.setOnClickListener(view -> EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, 3)));
        }
    }

    public void setUserInfo(DynamicsInfo _item, int _position, boolean isTopicList) {
        dynamicsInfo = _item;
        itemPosition = _position;

        // Stores first, then draws, because the overload below reads only the stored fields.
        setUserInfo(isTopicList);

    }

    /**
     * Draws only from the stored dynamicsInfo, so it needs an earlier call to the three-argument
     * overload.
     */
    public void setUserInfo(boolean isTopicList) {
        if (layout_like_and_comment != null) {
            layout_like_and_comment.inflate(dynamicsInfo);
            layout_like_and_comment.setCommentClickListener(v -> DynamicOperations.INSTANCE.dynamicDetail(dynamicsInfo.getDynamics().getDId(), 2));
        }


        // Create time is in seconds, so it is multiplied by 1000 to compare with the millisecond
        // clock. The text is set, then the view is hidden right after.
        tv_time.setText(DateUtil.getDynamicTime(new Date().getTime(), (dynamicsInfo.getDynamics().getCreateTime() * 1000L)));
        tv_time.setVisibility(GONE);

        // The title is read before the isTopicList check, so getTopic().getTopic() must be
        // non-null even when the tag will be hidden.
        String topic = dynamicsInfo.getTopic().getTopic().getTitle();
        // The tag shows only in topic lists and only with a non-empty title, with "# " in front;
        // every other case hides it.
        if (isTopicList && !TextUtils.isEmpty(topic)) {
            tv_topic.setVisibility(VISIBLE);
            tv_topic.setText("# " + topic);
        } else {
            tv_topic.setVisibility(GONE);
        }
        String address = dynamicsInfo.getDynamics().getAddress();
        // The address shows only when TextUtil.notNull accepts it and it matches none of three
        // fixed literals; any of those literals hides the row.
        if (TextUtil.notNull(address) && !address.equals("不显示位置") && !address.equals("所在位置") && !address.equals("定位失败")) {
            tv_address.setVisibility(VISIBLE);
            tv_address.setText(address);
        } else {
            tv_address.setVisibility(GONE);
        }

        if (tv_chat != null) {
            // Zero comments shows the plain label; any other count is formatted by DynamicUtil
            // with that label.
            if (dynamicsInfo.getDynamics().getCommentNum() == 0) {
                tv_chat.setText("评论");
            } else {
                tv_chat.setText(DynamicUtil.Companion.formatCount(dynamicsInfo.getDynamics().getCommentNum(), "评论"));
            }
        }

        if (tv_zan != null) {
            // Both branches set the activated state, the color and the text, so a reused row never
            // keeps the previous item's like styling.
            if (dynamicsInfo.isPraised()) {
                tv_zan.setActivated(true);
                tv_zan.setTextColor(getResources().getColor(R.color.tv_F54D47));
                tv_zan.setText(DynamicUtil.Companion.formatCount(dynamicsInfo.getDynamics().getPraiseNum(), "0"));
            } else {
                tv_zan.setActivated(false);
                tv_zan.setTextColor(getResources().getColor(R.color.color1a1a1a));
                tv_zan.setText("点赞");
            }
        }


    }
}
