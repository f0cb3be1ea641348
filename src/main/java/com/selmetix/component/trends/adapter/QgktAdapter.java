/*
 * Lists EmotionalInfo articles. The adapter registers one delegate that matches EmotionalInfo
 * items and fills item_qgkt with the article title, the category title after a hash sign, a
 * picture loaded by ILProxy and the click count. Tapping the picture or anywhere on the row opens
 * the same H5 page. Its URL comes from C.Api.getQgkt, given the article id and the current user's
 * uid as strings, and the category title becomes the page title. The user is looked up from
 * UserRepo on each bind.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.bean.EmotionalInfo;

import java.util.List;

/**
 * 情感课堂
 */
public class QgktAdapter extends BaseDelegateRecyclerAdapter {

    public QgktAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new QgktDelegate(mActivity, R.layout.item_qgkt));
    }

    public static class QgktDelegate extends BaseAdapterDelegate<QgktDelegate.ViewHolder> {


        public QgktDelegate(Activity activity, int layoutId) {
            super(activity, layoutId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof EmotionalInfo;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            EmotionalInfo item = (EmotionalInfo) items.get(position);
            // Looked up on every bind and captured by both click listeners. The uid put into the
            // page URL is therefore the one current when the row was bound, not when it is tapped.
            final UserInfo locUserInfo = UserRepo.getInstance().get(mActivity);

            viewHolder.tv_article_title.setText(item.getTitle());
            // A hash sign goes before the category title, so a category titled Love shows as
            // #Love.
            viewHolder.tv_article_type.setText("#"+item.getCategory().getTitle());
            ILProxy.with(mActivity).show(item.getPic(),viewHolder.iv);
            // The reading-count label is followed by the raw click count, with no formatting of
            // large numbers.
            viewHolder.tv_info2.setText("阅读量："+item.getClick_num());
            // The image and the whole row run the same jump, so a tap on either opens the same
            // page with the same title.
            viewHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    H5Param.by(C.Api.getQgkt(item.getId()+"",locUserInfo.getUser().getUid()+"")).title(item.getCategory().getTitle()).jump();
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    H5Param.by(C.Api.getQgkt(item.getId()+"",locUserInfo.getUser().getUid()+"")).title(item.getCategory().getTitle()).jump();
                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_article_title;
            TextView tv_article_type;
            TextView tv_info1;
            TextView tv_info2;
            ImageView iv;

            public ViewHolder(View view) {
                super(view);

                tv_article_title=view.findViewById(R.id.tv_article_title);
                tv_article_type=view.findViewById(R.id.tv_article_type);
                tv_info1=view.findViewById(R.id.tv_info1);
                tv_info2=view.findViewById(R.id.tv_info2);
                iv=view.findViewById(R.id.iv);
            }
        }
    }
}
