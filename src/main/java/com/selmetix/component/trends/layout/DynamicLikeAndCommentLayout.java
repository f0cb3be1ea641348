package com.selmetix.component.trends.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetix.aop.runtime.ClickUtils;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserDynamics;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent;
import com.selmetix.component.trends.response.DynamicsPraiseResponse;
import com.selmetix.component.trends.utils.DynamicOperations;

import org.greenrobot.eventbus.EventBus;

/**
 * The like and comment counts under a trend. A tap on the like praises the trend, or takes the
 * praise back, through DynamicOperations; the comment tap is the owner's.
 */
public class DynamicLikeAndCommentLayout extends LinearLayout {

    private final TextView mTvLike;
    private final TextView mTvComment;
    private DynamicsInfo mInfo;
    private boolean mPostEvent;

    public DynamicLikeAndCommentLayout(Context context) {
        this(context, null);
    }

    public DynamicLikeAndCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.dynamic_view_like_and_comment, this);
        mTvLike = findViewById(R.id.tv_like);
        mTvComment = findViewById(R.id.tv_comment);
        mTvLike.setOnClickListener(v -> onClickLike());
    }

    public void inflate(DynamicsInfo info) {
        inflate(info, false);
    }

    /**
     * @param postEvent whether a change of the praise is posted as ResultDynamicPraiseEvent, so that
     *                  the lists showing the same trend follow it
     */
    public void inflate(DynamicsInfo info, boolean postEvent) {
        mInfo = info;
        mPostEvent = postEvent;
        show();
    }

    public void setCommentClickListener(OnClickListener listener) {
        mTvComment.setOnClickListener(listener);
    }

    private void show() {
        UserDynamics dynamics = mInfo.getDynamics();
        mTvLike.setActivated(mInfo.isPraised());
        mTvLike.setText(String.valueOf(dynamics.getPraiseNum()));
        mTvComment.setText(String.valueOf(dynamics.getCommentNum()));
    }

    private void onClickLike() {
        final DynamicsInfo info = mInfo;
        if (info == null || ClickUtils.isFastClick()) {
            return;
        }
        final boolean postEvent = mPostEvent;
        DynamicOperations.INSTANCE.praise(info.getDynamics().getDId(), new BaseLayout.SimpleOnLoadListener<DynamicsPraiseResponse>() {
            @Override
            public void onSuccess(DynamicsPraiseResponse response) {
                // The server turns the praise on or off with each call.
                boolean praised = !info.isPraised();
                UserDynamics dynamics = info.getDynamics();
                info.setPraised(praised);
                dynamics.setPraiseNum(Math.max(0, dynamics.getPraiseNum() + (praised ? 1 : -1)));
                if (info == mInfo) {
                    show();
                }
                if (postEvent) {
                    EventBus.getDefault().post(new ResultDynamicPraiseEvent(getContext().hashCode(), dynamics.getDId(), praised, dynamics.getPraiseNum()));
                }
            }
        });
    }
}
