/*
 * Shows up to two comments under a feed item and sends taps to that item's detail page. init
 * inflates the merged layout once and records the container's original background and divider
 * visibility. setUserInfo then restyles the same views for each item and restores those defaults
 * where needed, which matters when the view is reused for another item. Items whose
 * getImageVideo() is 13 get a white container, and taps on them do nothing.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.R;
import com.selmetix.base.adapter.CommentAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.utils.AppJsonHelper;

public class DynamicCommentList extends FrameLayout {


    ListView commentListView;
    LinearLayout commentListLayout;
    View v_line;
    CommentAdapter commentAdapter;
    DynamicsInfo dynamicsInfo;
    UserInfo userInfo;
    TextView lookDetail;
    /**
     * Recorded in init so that non-13 items can undo the white background a previous 13 item set.
     */
    private Drawable defaultLayoutBackground;
    private int defaultLineVisibility;

    public DynamicCommentList(Context context) {
        this(context, null);
    }

    public DynamicCommentList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicCommentList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.merge_dynamic_comment_list, this);
        commentListView = findViewById(R.id.commet_listView);
        commentListLayout = findViewById(R.id.commet_listView_layout);
        lookDetail = findViewById(R.id.look_detail);
        v_line = findViewById(R.id.v_line);
        defaultLayoutBackground = commentListLayout.getBackground();
        defaultLineVisibility = v_line.getVisibility();
    }

    public void setUserInfo(final DynamicsInfo model, UserInfo userInfo) {
        this.userInfo = userInfo;
        this.dynamicsInfo = model;
        // The 13 case forces the divider visible, but a comment count of 0 below hides it again.
        if (model.getDynamics().getImageVideo() == 13) {
            commentListLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            v_line.setVisibility(VISIBLE);
        } else {
            commentListLayout.setBackground(defaultLayoutBackground);
            v_line.setVisibility(defaultLineVisibility);
        }
        // Visibility follows the comment count, not the comment list itself; a count of 0 hides
        // the container, the list and the divider.
        if (model.getDynamics().getCommentNum() > 0) {
            commentListView.setVisibility(VISIBLE);
            commentListLayout.setVisibility(VISIBLE);
        } else {
            commentListView.setVisibility(GONE);
            commentListLayout.setVisibility(GONE);
            v_line.setVisibility(GONE);
        }

        // The link appears only at three comments or more: a count of 2 hides it, a count of 5
        // shows it.
        if (model.getDynamics().getCommentNum() < 3) {
            lookDetail.setVisibility(GONE);
        } else {
            lookDetail.setVisibility(VISIBLE);
            lookDetail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // userInfo is read from the field at click time, so a later setUserInfo call
                    // changes what this check sees.
                    if (userInfo == null)
                        return;

                    if (model.getDynamics().getImageVideo() == 13)
                        return;

                    // The detail page receives a one-key JSON string built from "d_id" and the
                    // item's dynamic id.
                    ARouter.getInstance().build("/trends/dynamic_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId()))
                            .navigation();
                }
            });
        }

        if (model.getComments() != null) {
            // Only the first two comments are shown, e.g. with 4 comments, indices 0 and 1.
            // subList is a view backed by the model's list.
            if (model.getComments().size() > 2) {
                commentAdapter = new CommentAdapter(getContext(), model.getComments().subList(0, 2), model.getDynamics().getDId());
            } else {
                commentAdapter = new CommentAdapter(getContext(), model.getComments(), model.getDynamics().getDId());
            }
            commentListView.setAdapter(commentAdapter);
        } else {
            // With null comments the list is hidden, but the container keeps the visibility chosen
            // from the count above.
            commentListView.setVisibility(GONE);
        }

        // Each bind replaces the previous listener, so clicks always use the current model.
        commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (userInfo == null)
                    return;

                if (model.getDynamics().getImageVideo() == 13)
                    return;

                ARouter.getInstance().build("/trends/dynamic_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId()))
                        .navigation();
            }
        });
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
