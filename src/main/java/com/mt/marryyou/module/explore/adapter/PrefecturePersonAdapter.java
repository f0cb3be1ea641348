/*
 * Backs a RecyclerView list of user cards. Each bound row shows the cover image requested at
 * 600x600 through a query parameter, the university name and a verification summary. A tap on any
 * row posts a PrefectureItemClickEvent on the default EventBus; the event carries no position or
 * user. add, remove and addAll all change the list and then call notifyDataSetChanged, so the
 * whole list is redrawn after each change.
 */
package com.mt.marryyou.module.explore.adapter;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PrefecturePersonAdapter extends RecyclerView.Adapter<PrefecturePersonAdapter.ViewHolder> {
    /**
     * Row data in display order; adapter positions index straight into it.
     */
    private List<UserInfo> datas = new ArrayList<>();
    /**
     * Same placeholders as the pager adapter, but this one also caches decoded bitmaps in memory.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_item_prefecture_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public UserInfo getData(int position) {
        // No bounds folding here; an out-of-range position throws IndexOutOfBoundsException.
        return datas.get(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserInfo userInfo = datas.get(position);
        final String baseUrl = userInfo.getBaseUserInfo().getCover().getImg().getUrl();
        // Picks the separator from the URL: "a.jpg" becomes "a.jpg?size=600x600", and "a.jpg?v=2"
        // becomes "a.jpg?v=2&size=600x600".
        final String url = baseUrl + (baseUrl.contains("?") ? "&" : "?") + "size=600x600";
        // Recycled holders can still have an earlier load in flight; the tag lets the callback
        // reject that older result.
        holder.iv.setTag(url);

        // Shows the university name whenever education info exists, with no check of its auth
        // status; otherwise the text is cleared so a recycled row shows none.
        if (userInfo.getBaseUserInfo().getEducationInfo() != null) {
            holder.tv_university.setText(userInfo.getBaseUserInfo().getEducationInfo().getUniversityName());
        } else {
            holder.tv_university.setText("");
        }

        buildAuth(holder.tv_auth, userInfo);

        ImageLoader.getInstance().displayImage(url, holder.iv, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Applies the bitmap only when it belongs to the URL last bound to this holder.
                if (holder.iv.getTag() != null && ((String) holder.iv.getTag()).equals(imageUri)) {
                    holder.iv.setImageBitmap(loadedImage);
                }
            }
        });
    }

    public UserInfo remove(int position) {
        // Returns the removed user so a caller can reinsert it with add.
        UserInfo userInfo = datas.remove(position);
        notifyDataSetChanged();
        return userInfo;
    }

    public void addAll(List<UserInfo> userInfoList) {
        datas.addAll(userInfoList);
        notifyDataSetChanged();
    }

    public void add(UserInfo userInfo, int position) {
        // Inserts at the given index and shifts later rows down; the index must be between 0 and
        // the current size.
        datas.add(position, userInfo);
        notifyDataSetChanged();
    }

    /**
     * Looks up the three views once per holder and attaches the row click handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_university;
        public TextView tv_auth;
        public ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            init(itemView);
        }

        private void init(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts a fresh, data-free event; subscribers cannot tell from it which row
                    // was tapped.
                    EventBus.getDefault().post(new PrefectureItemClickEvent());
                }
            });
            tv_auth = (TextView) itemView.findViewById(R.id.tv_auth);
            tv_university = (TextView) itemView.findViewById(R.id.tv_university);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Same rules as the other summaries: labels are joined with dashes and the last dash is
     * removed, and the prefix depends on how many of the four checks pass. The result is written
     * straight into the given TextView.
     */
    private void buildAuth(TextView tv_auth, UserInfo item){
        StringBuilder auth = new StringBuilder();
        boolean isAll = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1){
            auth.append("个人身份-");
        }else{
            isAll = false;
        }
        if (item.getBaseUserInfo().getEducationInfo() != null
                && item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1){
            auth.append("学历-");
        }else{
            isAll = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1){
            auth.append("房-");
        }else{
            isAll = false;
        }
        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1){
            auth.append("车-");
        }else{
            isAll = false;
        }
        String authStr;
        if (!isAll){
            if (auth.length() == 0){
                authStr = "未认证";
            }else{
                authStr = auth.deleteCharAt(auth.length() - 1).toString();
                authStr = "已认证" + authStr;
            }
        }else{
            authStr = "认证用户";
        }
        tv_auth.setText(authStr);
    }
}
