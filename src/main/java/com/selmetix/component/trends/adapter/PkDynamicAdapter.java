/*
 * Shows PK dynamics in a RecyclerView. The adapter registers one delegate that claims every
 * DynamicsInfo item and fills item_dynamic_pk with two sides, a participant count, the publish
 * time and the content text. The red side is filled from the PK's oppose object and the blue side
 * from its square object, and each side's ZhanDuiLayout gets the dynamic id with a type that marks
 * the side. The logged-in user's UserInfo is read once when the delegate is built and is handed to
 * both side layouts on every bind. Tapping a row routes to the PK detail page, passing the dynamic
 * id as JSON.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.DynamicPubTimeLayout;
import com.selmetix.base.layout.ZhanDuiLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.DynamicPkActivity;

import java.util.HashMap;
import java.util.List;

/**
 * pk布局
 */
public class PkDynamicAdapter extends BaseDelegateRecyclerAdapter {

    public PkDynamicAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // The delegate is built with isSelf set to false, and this adapter is passed in so the
        // delegate keeps a reference to it.
        manager.addDelegate(new PkDynamicDelegate(mActivity, R.layout.item_dynamic_pk, this,false));
    }

    public static class PkDynamicDelegate extends BaseAdapterDelegate<PkDynamicDelegate.ViewHolder> {

        /**
         * 是否是个人动态
         */
        private boolean isSelf = false;
        BaseDelegateRecyclerAdapter adapter;
        //记录某条动态是否show all
        private HashMap<String, Boolean> ellipsizeMap;
        UserInfo userInfo;

        public PkDynamicDelegate(Activity activity, int layoutId, BaseDelegateRecyclerAdapter adapter, boolean isSelf) {
            super(activity, layoutId);
            this.adapter = adapter;
            this.isSelf = isSelf;
            ellipsizeMap = new HashMap<>();
            // Read once here, so every row this delegate binds gets the same UserInfo object
            // rather than a fresh lookup per bind.
            userInfo = UserRepo.getInstance().get(mActivity);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Any DynamicsInfo matches, so every such item in this adapter is drawn with the PK
            // layout; the bind then expects getPk() to carry both an oppose and a square side.
            return items.get(position) instanceof DynamicsInfo;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final DynamicsInfo model = (DynamicsInfo) items.get(position);

            viewHolder.tv_red_title.setText(model.getPk().getOppose().getTitle());
            viewHolder.tv_blue_title.setText(model.getPk().getSquare().getTitle());
            // Both side layouts receive the same dynamic id. Only the type argument tells them
            // which side they stand for: 1 for red (oppose) and 0 for blue (square).
            viewHolder.layout_red_zhandui.setDynamicAndType(model.getDynamics().getDId(),1);
            viewHolder.layout_red_zhandui.setUserInfo(model,userInfo);
            viewHolder.layout_blue_zhandui.setDynamicAndType(model.getDynamics().getDId(),0);
            viewHolder.layout_blue_zhandui.setUserInfo(model,userInfo);
            // The total is the sum of both sides. For example, 3 on the oppose side and 5 on the
            // square side shows 8 followed by the participant label.
            int count = model.getPk().getOppose().getNum()+model.getPk().getSquare().getNum();
            viewHolder.tv_pk_count.setText(count+"人已参与");
            viewHolder.layout_pub_time.setUserInfo(model);
            viewHolder.tv_title.setText(model.getDynamics().getContent());
            viewHolder.item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到pk详情页
                    DynamicPkActivity.Params params=new DynamicPkActivity.Params();
                    // The numeric id becomes a string by concatenating it with an empty string
                    // before it goes into the params.
                    params.setD_id(model.getDynamics().getDId()+"");
                    // Params are serialized to JSON and passed under extra_key_json to this route
                    // path. The target page must read that key and parse the same Params type.
                    ARouter.getInstance()
                            .build("/trends/dynamic_pk_activity")
                            .withString("extra_key_json", JsonParser.object2Json(params))
                            .navigation();
                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_red_title;
            TextView tv_blue_title;
            ZhanDuiLayout layout_red_zhandui;
            ZhanDuiLayout layout_blue_zhandui;
            TextView tv_pk_count;
            DynamicPubTimeLayout layout_pub_time;
            TextView tv_title;
            View item_view;

            public ViewHolder(View view) {
                super(view);

                tv_red_title=view.findViewById(R.id.tv_red_title);
                tv_blue_title=view.findViewById(R.id.tv_blue_title);
                layout_red_zhandui=view.findViewById(R.id.layout_red_zhandui);
                layout_blue_zhandui=view.findViewById(R.id.layout_blue_zhandui);
                tv_pk_count=view.findViewById(R.id.tv_pk_count);
                layout_pub_time=view.findViewById(R.id.layout_pub_time);
                tv_title=view.findViewById(R.id.tv_title);
                item_view=view.findViewById(R.id.item_view);
            }
        }
    }
}
