/*
 * Builds a list made of a header row and dynamic rows. Tophead items bind to the header delegate
 * defined here, and the other rows go to HappinessDynamicListDelegate. The header shows a total
 * count read from the cached config. It also has a publish button whose click checks the current
 * user in a fixed order before routing to the publish page.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.Tophead;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.delegate.HappinessDynamicListDelegate;
import com.selmetix.component.trends.layout.HappinessNumberLayout;

import java.util.List;

/**
 * 欢乐动态
 */

public class HappinessDynamicListAdapter extends BaseDelegateRecyclerAdapter {

    public HappinessDynamicListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // HappinessDynamicListDelegate receives this adapter in addition to the activity and
        // layout, while the header delegate receives only the activity and layout.
        manager
                .addDelegate(new HappinessDynamicListHeadDelegate(mActivity, R.layout.item_happiness_dynamic_header))
                .addDelegate(new HappinessDynamicListDelegate(mActivity, R.layout.item_trends,this));
    }

    /**
     * header
     */
    public static class HappinessDynamicListHeadDelegate extends BaseAdapterDelegate<HappinessDynamicListHeadDelegate.ViewHolder> {

        public HappinessDynamicListHeadDelegate(Activity a, int layout) {
            super(a, layout);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof Tophead;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int postion, RecyclerView.ViewHolder holder, List<Object> payloads) {
            // The count is read from ConfigRepo on every bind, so a rebind shows the value cached
            // at that moment. Appending an empty string turns the number into the text setNumber
            // takes.
            ConfigRepo.Config config = ConfigRepo.getInstance().get(mActivity);
            UserRepo.getInstance().get(mActivity);
            ViewHolder viewHolder = (ViewHolder) holder;
            //欢乐快递的总数
            viewHolder.mHappinessHeaderView.setNumber(config.getSuccess_happiness_count() + "");

            //发布欢乐快递按钮
            viewHolder.iv_publish_happiness.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user is fetched when the button is pressed, not at bind time, so the
                    // checks see the user as it is at that moment. Real-name certification is
                    // checked first, then photos, and only a user passing both reaches the publish
                    // route.
                    UserInfo user = UserRepo.getInstance().get(mActivity);
                    //未实名认证
                    if (!UserInfoUtil.isRealCertification(user)) {
                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
                        return;
                    }

                    // A null photo list or one of size 0 sends the user to the required-info page
                    // instead of publishing.
                    if (user.getPhotos() == null || "".equals(user.getPhotos()) || user.getPhotos().size() == 0) {
                        ARouter.getInstance().build("/user/required_activity").navigation();
                        return;
                    }

                    ARouter.getInstance().build("/trends/publish_happiness_activity").navigation();
                }
            });


        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            HappinessNumberLayout mHappinessHeaderView;
            ImageView iv_publish_happiness;

            /**
             * Both views are looked up once per inflated header, and the cast requires
             * layout_number in item_happiness_dynamic_header to be a HappinessNumberLayout.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mHappinessHeaderView = (HappinessNumberLayout) itemView.findViewById(R.id.layout_number);
                iv_publish_happiness = (ImageView) itemView.findViewById(R.id.iv_publish_happiness);
            }
        }
    }
}
