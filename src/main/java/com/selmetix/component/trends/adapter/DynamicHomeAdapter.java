/*
 * Builds the trends list from two delegates registered with the base adapter's manager: one draws
 * the top row and the other draws each trend. The delegate whose isForViewType accepts the item at
 * a position creates and binds that row's holder. The top row is recognised by identity with
 * DynamicHomeTopItem.INSTANCE, a trend by being a DynamicsInfo, and no delegate here accepts any
 * other item.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.bean.DynamicHomeTopItem;
import com.selmetix.component.trends.layout.DynamicHomeItemHeaderLayout;
import com.selmetix.component.trends.utils.DynamicOperations;

import java.util.List;

/**
 * The trends feed of DynamicHomeFragment: the top row, then one row per trend; tapping a trend
 * opens its detail.
 */
public class DynamicHomeAdapter extends BaseDelegateRecyclerAdapter {

    public DynamicHomeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new TopDelegate(mActivity));
        manager.addDelegate(new DynamicDelegate(mActivity));
    }

    /**
     * The holder of one participant avatar of a topic row.
     */
    public static class TopicPeopleViewHolder extends RecyclerView.ViewHolder {
        public TopicPeopleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class TopDelegate extends BaseAdapterDelegate<RecyclerView.ViewHolder> {

        TopDelegate(Activity activity) {
            super(activity, R.layout.dynamic_item_top);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract and the top row
            // needs no view references.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
            // Compared by reference, so only the shared INSTANCE counts as the top row, never
            // another object that merely looks the same.
            return items.get(position) == DynamicHomeTopItem.INSTANCE;
        }

        /**
         * Left empty: the top row shows its layout exactly as inflated.
         */
        @Override
        protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        }
    }

    private static class DynamicDelegate extends BaseAdapterDelegate<DynamicDelegate.ViewHolder> {

        DynamicDelegate(Activity activity) {
            super(activity, R.layout.dynamic_item_home_dynamic);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
            return items.get(position) instanceof DynamicsInfo;
        }

        @Override
        protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
            // This cast holds because isForViewType only accepted a DynamicsInfo at this position.
            DynamicsInfo item = (DynamicsInfo) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.layoutDynamic.inflate(item);
            // The lambda captures the trend bound now. A recycled row gets a fresh listener with
            // its new trend on every bind, so taps never open a stale item. The 0 is passed on
            // unchanged.
            viewHolder.itemView.setOnClickListener(v -> DynamicOperations.INSTANCE.dynamicDetail(item.getDynamics().getDId(), 0));
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            DynamicHomeItemHeaderLayout layoutDynamic;

            ViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder so that binding does not search the view tree again.
                // The layout must contain R.id.layout_dynamic, or this field is null and binding
                // fails.
                layoutDynamic = itemView.findViewById(R.id.layout_dynamic);
            }
        }
    }
}
