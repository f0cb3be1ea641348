/*
 * AdapterDelegate that claims positions holding a UserInfo; other DisplayItem types are left to
 * other delegates. Rows inflate item_start_user with the activity's inflater. Binding loads the
 * avatar through Glide and fills the name and an age label from the item's BaseUserInfo.
 */
package com.mt.marryyou.module.register.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.List;

/**
 * Renders the UserInfo rows of the start list: avatar, name and age.
 */
public class StartUserDelegate extends AdapterDelegate<List<DisplayItem>> {
    /**
     * Used both to inflate rows and as Glide's context, which ties image loads to this activity's
     * lifecycle.
     */
    private Activity mActivity;

    public StartUserDelegate(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Only UserInfo instances match, so the cast in onBindViewHolder holds for every position
        // this delegate binds.
        return items.get(position) instanceof UserInfo;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.item_start_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder vh = (ViewHolder) holder;
        BaseUserInfo info = ((UserInfo) items.get(position)).getBaseUserInfo();
        Photo avatar = info.getAvatar();
        // A missing avatar or image passes null to Glide, which then shows no picture instead of
        // failing.
        Glide.with(mActivity).load(avatar == null || avatar.getImg() == null ? null : avatar.getImg().getUrl()).into(vh.iv_avatar);
        vh.tv_name.setText(info.getName());
        // The int age is joined with the suffix text; for example, age 28 shows 28 followed by
        // that suffix.
        vh.tv_age.setText(info.getAge() + "岁");
    }

    /**
     * Finds its three views once, so binding does not call findViewById again for each row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_age;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
        }
    }
}
