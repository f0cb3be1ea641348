/*
 * A comment block for one feed entry, built from a merge layout that holds a comment list and a
 * view-all link. setUserInfo drives everything: it shows or hides the list and the link from the
 * entry's data, binds the comments to an adapter, and wires clicks that post EventBus events. A
 * signed-out user is sent to registration. A signed-in user who passes neither the Oppo channel
 * check nor the auth-fee preference check is sent to certification. Otherwise, tapping someone
 * else's comment posts a reply event and tapping one's own posts a delete event.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.love.adapter.CommentAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.ChannelUtil;

import de.greenrobot.event.EventBus;

public class DynamicCommentList extends FrameLayout {
    ListView commentListView;
    LinearLayout commentListLayout;
    TextView lookDetail;

    public DynamicCommentList(@NonNull Context context) {
        this(context, null);
    }

    public DynamicCommentList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicCommentList(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.merge_dynamic_comment_list, this);
        commentListView = (ListView) findViewById(R.id.commet_listView);
        commentListLayout = (LinearLayout) findViewById(R.id.commet_listView_layout);
        lookDetail = (TextView) findViewById(R.id.look_detail);
    }

    public void setUserInfo(final LoveUserInfo model) {
        // 评论列表为空则隐藏评论列表布局
        if (model.getBasic().getComment().size() > 0) {
            commentListView.setVisibility(VISIBLE);
            commentListLayout.setVisibility(VISIBLE);
        } else {
            commentListView.setVisibility(GONE);
            commentListLayout.setVisibility(GONE);
        }
        // 有更多评论则显示查看全部按钮
        if (model.getStatus().getIs_comment_more() == 0) {
            lookDetail.setVisibility(GONE);
        } else {
            lookDetail.setVisibility(VISIBLE);
            lookDetail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login check runs at click time, not at bind time, so signing in later
                    // takes effect without rebinding.
                    if (MYApplication.getInstance().getLoginUser() != null) {
                        EventBus.getDefault().post(new LookDetailEvent(model.getBasic().getD_id(), false));
                    } else {
                        EventBus.getDefault().post(new GotoRegistEvent());
                    }
                }
            });
        }

        CommentAdapter commentAdapter = new CommentAdapter(getContext(),
                model.getBasic().getComment(), model.getBasic().getD_id());
        commentListView.setAdapter(commentAdapter);
        // 评论列表点击事件
        commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 游客登录提示
                if (MYApplication.getInstance().getLoginUser() != null) {
                    if (ChannelUtil.isOppo() || hasAuthFeed()) {
                        // position indexes the same list handed to the adapter, so rows and
                        // comments line up.
                        CommentInfo commentInfo = model.getBasic().getComment().get(position);
                        // 回复别人
                        if (!commentInfo.getUid().equals(MYApplication.getInstance().getLoginUser().getUid())) {
                            SendMessageEvent sendMessageEvent = new SendMessageEvent();
                            sendMessageEvent.setdId(model.getBasic().getD_id());
                            sendMessageEvent.setToUid(commentInfo.getUid());
                            sendMessageEvent.setName(commentInfo.getComment_name());
                            sendMessageEvent.setId(commentInfo.getId());
                            EventBus.getDefault().post(sendMessageEvent);
                        } else { // 删除评论
                            EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                        }
                    } else {
                        // Signed-in users who fail both the channel check and the auth-fee check
                        // are sent to the certification screen.
                        Apply4CertActivity.start(getContext());
                    }
                } else {
                    EventBus.getDefault().post(new GotoRegistEvent());
                }
            }
        });
    }

    private boolean hasAuthFeed() {
        // Only the exact stored string "1" counts, and a missing preference reads as "0".
        return MYApplication.getInstance().readPreference("pref_key_auth_fees_status", "0").equals("1");
    }
}
