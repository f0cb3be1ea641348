/*
 * Shows up to three participant avatars for a topic plus a participant count, or a join prompt
 * when no users are given. init inflates the views, starts in the join state and wires a click on
 * the shown row that opens the topic dynamic list through ARouter, passing the topic as JSON, only
 * while type is 0. Either setUser overload stores the topic, user list and type, then doSetShow
 * applies the text colours, builds a fresh adapter and picks which row to show.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;
import com.selmetix.component.trends.adapter.CommunityUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityUserLayout extends FrameLayout {

    private CommunityUserAdapter adapter;
    RecyclerView rlv;
    TextView number;
    LinearLayout ll_join;
    LinearLayout ll_show;
    TextView note;
    ImageView iv_more;

    private List<BaseUser> userInfoList = new ArrayList<>();
    UserDynamicsType userDynamicsType;

    /**
     * 0 is the default mode; 1 switches to white text and shows the more icon when there are over
     * three users.
     */
    private int type = 0;

    public CommunityUserLayout(Context context) {
        this(context, null);

    }

    public CommunityUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        View rootView = inflate(getContext(), R.layout.layout_community_user, this);
        rlv = rootView.findViewById(R.id.rlv);
        number = rootView.findViewById(R.id.number);
        ll_join = rootView.findViewById(R.id.ll_join);
        ll_show = rootView.findViewById(R.id.ll_show);
        note = rootView.findViewById(R.id.note);
        iv_more = rootView.findViewById(R.id.iv_more);

        ll_join.setVisibility(VISIBLE);
        ll_show.setVisibility(GONE);
        // The listener reads the fields at click time, so it uses whatever topic and type the last
        // setUser call stored.
        ll_show.setOnClickListener(view -> {
            if (type == 0) {
                TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
                params.setTopic(userDynamicsType);
                ARouter.getInstance().build("/trends/topic_dynamic_list_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation();
            }
        });
    }

    public void setUser(UserDynamicsType dynamicsTopics, List<BaseUser> userInfoList, int total_user) {
        this.userInfoList = userInfoList;
        this.userDynamicsType = dynamicsTopics;
        // This overload always resets type to 0, which keeps the click navigation enabled.
        type = 0;
        doSetShow(total_user);
    }

    public void setUser(UserDynamicsType dynamicsTopics, List<BaseUser> userInfoList, int total_user, int type) {
        this.userInfoList = userInfoList;
        this.userDynamicsType = dynamicsTopics;
        this.type = type;
        doSetShow(total_user);
    }

    private void doSetShow(int total_user) {
        if (type == 1) {
            note.setTextColor(getContext().getResources().getColor(R.color.white));
            number.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            note.setTextColor(getContext().getResources().getColor(R.color.color1a1a1a));
            number.setTextColor(getContext().getResources().getColor(R.color.color1a1a1a));

        }

        // A new layout manager and adapter are created on every call, since the adapter takes the
        // topic and type in its constructor.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rlv.setLayoutManager(manager);
        adapter = new CommunityUserAdapter((Activity) getContext(), userDynamicsType, type);
        rlv.setAdapter(adapter);
        if (userInfoList != null && userInfoList.size() > 0) {
            int size = userInfoList.size();
            // For example, six users show only the first three via subList, a view backed by the
            // caller's list; the more icon appears only when type is 1.
            if (size > 3) {
                if (type == 1) {
                    iv_more.setVisibility(VISIBLE);
                } else {
                    iv_more.setVisibility(GONE);
                }
                adapter.replace(userInfoList.subList(0, 3));
            } else {
                iv_more.setVisibility(GONE);
                adapter.replace(userInfoList);
            }
            // The count comes from total_user, not the list size, so it may exceed the three
            // avatars shown.
            number.setText(total_user + "个人参与");
            ll_join.setVisibility(GONE);
            ll_show.setVisibility(VISIBLE);
        } else {
            // A null or empty list restores the join prompt and hides the count row, which also
            // stops the click from being reachable.
            ll_join.setVisibility(VISIBLE);
            ll_show.setVisibility(GONE);
        }
    }
}
