package com.mt.marryyou.module.main.adapter;

import android.content.Context;

import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * Users of the U-select list with a like button.
 */
public class HuntUsersAdapter extends QuickAdapter<UserInfo> {

    public HuntUsersAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, UserInfo item) {
    }

    public interface OnLikeUnlikeClickListener {
        void onLikeUnlike(UserInfo item);
    }

    private OnLikeUnlikeClickListener onLikeUnlikeClickListener;
    private UserInfo animatingUser;

    public void setOnLikeUnlikeClickListener(OnLikeUnlikeClickListener listener) {
        this.onLikeUnlikeClickListener = listener;
    }

    /** Marks the user whose like animation plays at the next bind. */
    public void startLikeAnimation(UserInfo userInfo) {
        this.animatingUser = userInfo;
        notifyDataSetChanged();
    }
}
