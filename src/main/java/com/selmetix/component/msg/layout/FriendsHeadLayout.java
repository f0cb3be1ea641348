/*
 * Header with three tabs (my friends, friend requests, my requests) that shows counts fetched by
 * GetFriendsCountTask and a badge for new friend requests. One shared listener handles every
 * response: it writes the three counts. Then it either stores them in CountRepo as a baseline,
 * when save is true, or compares the incoming request count with the stored baseline to size the
 * badge. The first fetch runs during construction with save false. Agree, refuse and update-count
 * events, and selecting page 1, refetch with save set to true. Clicks report positions 0 to 2, and
 * onPageSelected keeps the highlighted tab in step with a ViewPager.
 */
package com.selmetix.component.msg.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.event.AgreeFriendSuccessEvent;
import com.selmetix.base.event.RefuseFriendSuccessEvent;
import com.selmetix.base.lifecycle.LifecycleFrameLayout;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.CountRepo;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.event.UpdateFriendsCountEvent;
import com.selmetix.component.msg.https.response.GetFriendsCountResponse;
import com.selmetix.component.msg.task.GetFriendsCountTask;
import com.selmetix.view.BadgeView;

/**
 * 自定义好友头部信息
 */
public class FriendsHeadLayout extends LifecycleFrameLayout implements View.OnClickListener {
    BadgeView badge_my_friends;
    BadgeView badge_friend_request;
    TextView tv_my_request_count;
    TextView tv_my_friends_count;
    TextView tv_friend_request_count;
    View fl_my_friends;
    View ll_friend_request;
    View fl_my_request;
    GetFriendsCountTask mGetFriendsCountTask;
    /**
     * Shared by the first fetch, all three event subscriptions and onPageSelected, so every
     * response goes through the same store-or-compare logic.
     */
    private BaseLayout.OnLoadListener<GetFriendsCountResponse> listener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * False until the first event or page-1 selection; nothing in this class sets it back to
     * false, so afterwards every response overwrites the stored baseline and this listener no
     * longer changes the badge.
     */
    private boolean save;
    public FriendsHeadLayout(Context context) {
        this(context, null);
    }

    public FriendsHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendsHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.msg_layout_friends_head, this);
        badge_my_friends = (BadgeView) findViewById(R.id.badge_my_friends);
        badge_friend_request = (BadgeView) findViewById(R.id.badge_friend_request);
        tv_my_request_count = (TextView) findViewById(R.id.tv_my_request_count);
        tv_my_friends_count = (TextView) findViewById(R.id.tv_my_friends_count);
        tv_friend_request_count = (TextView) findViewById(R.id.tv_friend_request_count);
        fl_my_friends = findViewById(R.id.fl_my_friends);
        ll_friend_request = findViewById(R.id.ll_friend_request);
        // The view with id ll_my_request is held in fl_my_request; onClick matches it by that id.
        fl_my_request = findViewById(R.id.ll_my_request);
        fl_my_friends.setOnClickListener(this);
        ll_friend_request.setOnClickListener(this);
        fl_my_request.setOnClickListener(this);
        mGetFriendsCountTask = createApiTask(GetFriendsCountTask.class);

        listener = new BaseLayout.OnLoadListener<GetFriendsCountResponse>() {
            @Override
            public void onSuccess(GetFriendsCountResponse response) {
                // The counts are ints, so they are concatenated to strings; passing an int to
                // TextView.setText would be read as a string resource id.
                tv_my_friends_count.setText(response.getItems().getCount_friend() + "");
                tv_my_request_count.setText(response.getItems().getMy_apply_count() + "");
                tv_friend_request_count.setText(response.getItems().getFriend_apply_count() + "");
                // Store branch: the current counts become the baseline that later non-saving
                // responses compare against.
                if (save) {
                    CountRepo.Count count = new CountRepo.Count();
                    count.setFriend_apply_count(response.getItems().getFriend_apply_count());
                    count.setCount_friend(response.getItems().getCount_friend());
                    count.setMy_apply_count(response.getItems().getMy_apply_count());
                    CountRepo.getInstance().store(getActivity(), count);
                } else {
                    CountRepo.Count count = CountRepo.getInstance().get(getContext());
                    if (count != null) {
                        // Example: stored friend_apply_count 3 and response 5 gives i = 2, so the
                        // badge shows 2; a response of 3 or less hides it.
                        int i = response.getItems().getFriend_apply_count() - count.getFriend_apply_count();
                        if (i > 0) {
                            badge_friend_request.setVisibility(VISIBLE);
                            badge_friend_request.setBadge(i);
                        } else {
                            badge_friend_request.setVisibility(GONE);
                        }
                    } else {
                        // No baseline stored yet, so the badge shows the full pending count, e.g.
                        // 4 requests gives a badge of 4.
                        if (response.getItems().getFriend_apply_count() > 0) {
                            badge_friend_request.setVisibility(VISIBLE);
                            badge_friend_request.setBadge(response.getItems().getFriend_apply_count());
                        } else {
                            badge_friend_request.setVisibility(GONE);
                        }
                    }
                }
            }

            // Failures are ignored; labels and badge keep their previous values.
            @Override
            public void onError(ErrorBean errorBean) {

            }
        };

        // Initial fetch with save still false, so its response only sizes the badge against the
        // stored baseline.
        mGetFriendsCountTask.getCount(listener);

        // After an agreement the counts change on the server, so they are refetched and saved as
        // the new baseline.
        createDestroySubscription(AgreeFriendSuccessEvent.class, x -> {
            save = true;
            mGetFriendsCountTask.getCount(listener);
        });

        createDestroySubscription(RefuseFriendSuccessEvent.class, x -> {
            save = true;
            mGetFriendsCountTask.getCount(listener);
        });

        createDestroySubscription(UpdateFriendsCountEvent.class, x -> {
            save = true;
            mGetFriendsCountTask.getCount(listener);
        });
    }

    /**
     * 与ViewPager联动
     */
    public void onPageSelected(int position) {
        // All three are cleared first so at most one tab is activated; a position outside 0 to 2
        // leaves none activated.
        fl_my_friends.setActivated(false);
        ll_friend_request.setActivated(false);
        fl_my_request.setActivated(false);
        switch (position) {
            case 0:
                fl_my_friends.setActivated(true);
                break;
            case 1:
                ll_friend_request.setActivated(true);
                // Opening the requests page hides the badge at once and refetches with save true,
                // recording the current request count as seen.
                badge_friend_request.setVisibility(GONE);
                save = true;
                mGetFriendsCountTask.getCount(listener);
                break;
            case 2:
                fl_my_request.setActivated(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on the tabs do nothing.
        if (mOnItemClickListener == null){
            return;
        }
        // Ids map to positions 0, 1 and 2, the same numbering used by onPageSelected.
        if (v.getId() == R.id.fl_my_friends) {
            mOnItemClickListener.onItemClick(0);
        } else if (v.getId() == R.id.ll_friend_request) {
            mOnItemClickListener.onItemClick(1);
        } else if (v.getId() == R.id.ll_my_request) {
            mOnItemClickListener.onItemClick(2);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
