/*
 * Adds a single footer row to the fetch-load adapter. Any number of footer views are stacked
 * inside one LinearLayout, and that layout takes one adapter position after the data.
 * getItemViewType gives the first LOADING_VIEW position past the data type 4099.
 * onCreateViewHolder wraps mFooterLayout for that type, and onBindViewHolder sends it to
 * convertFooter instead of the base binding. The add and remove methods keep the item count and
 * RecyclerView in step: they notify an insert when the layout gets its first child and a removal
 * when it empties. While the base empty view shows, the footer is neither counted nor notified.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemFooterAdapter<T, K extends BaseViewHolder> extends BaseFetchLoadAdapter<T, K> {

    /**
     * Created by the first addFooterView call and kept after that, even when emptied. It is null
     * only if no footer view has ever been added.
     */
    protected LinearLayout mFooterLayout;

    public BaseMultiItemFooterAdapter(RecyclerView parent, int layoutResId, List<T> data) {
        super(parent, layoutResId, data);
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = super.getItemViewType(position);
        // Only positions that the base adapter types as LOADING_VIEW are split. Example: no fetch-more
        // view, 5 data items and a footer. Position 5 gives 5-0-5=0, which is below 1, so it
        // becomes 4099. Position 6 gives 1 and stays LOADING_VIEW.
        if (itemType == LOADING_VIEW) {
            // 数据之后、footer 数量以内的位置使用 4099 标识 footer 对应的 layout
            if (position - getFetchMoreViewCount() - getDataSize() >= getFooterItemCount()) {
                return LOADING_VIEW;
            } else {
                return 4099;
            }
        } else {
            return itemType;
        }

    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent argument is not used for footers. Every 4099 holder wraps the same
        // mFooterLayout instance.
        if (viewType == 4099) {
            return super.createBaseViewHolder(mFooterLayout);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // This checks the holder type, not the position, so footer holders never reach the base
        // binding.
        if (holder.getItemViewType() == 4099) {
            convertFooter(holder);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, the list has exactly one row and the footer is left out.
        // Otherwise the footer adds at most one row. Example: a base count of 6 with a non-empty
        // footer gives 7.
        if (getEmptyViewCount() == 1) {
            return 1;
        } else {
            return super.getItemCount() + getFooterItemCount();
        }
    }

    public int getFooterItemCount() {
        // Returns 0 or 1 because all footer children share one row. Three children still count as
        // 1, and a layout emptied by removals counts 0.
        return mFooterLayout == null || mFooterLayout.getChildCount() <= 0 ? 0 : 1;
    }


    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public void addFooterView(View headerView) {
        addFooterView(headerView, -1);
    }

    public void addFooterView(View headerView, int index) {
        addFooterView(headerView, index, LinearLayout.VERTICAL);
    }

    /**
     * Orientation is used only when the layout is first created, and later calls ignore it.
     * Vertical gives a full-width, wrap-height row; horizontal gives a wrap-width, full-height
     * row.
     */
    public void addFooterView(View headerView, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(headerView.getContext());
            if (orientation == LinearLayout.VERTICAL) {
                mFooterLayout.setOrientation(LinearLayout.VERTICAL);
                mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                mFooterLayout.setOrientation(LinearLayout.HORIZONTAL);
                mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        final int childCount = mFooterLayout.getChildCount();
        // An index past the end falls back to -1, which LinearLayout.addView treats as append.
        // Example: index 5 with 2 children appends as the third child.
        if (index >= childCount) {
            index = -1;
        }
        mFooterLayout.addView(headerView, index);
        // Only the first child creates the row. Later children change the contents of the existing
        // row and send no adapter notification.
        if (mFooterLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
    }

    public void removeFooterView(View header) {
        // Returns early when the layout is null or already empty, so mFooterLayout is never
        // dereferenced while null.
        if (getFooterItemCount() == 0) {
            return;
        }

        mFooterLayout.removeView(header);
        // The row goes away only when the last child is removed. Removing a view that is not a
        // child leaves the count unchanged and sends no notification.
        if (mFooterLayout.getChildCount() == 0) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAllFooterView() {
        if (getFooterItemCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        int position = getFooterViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    private int getFooterViewPosition() {
        // The footer sits right after the header and data rows. -1 stands for the empty-view
        // state, and callers skip notification on it. Example: 1 header and 5 data items give
        // position 6.
        return getEmptyViewCount() == 1 ? -1 : getHeaderLayoutCount() + getDataSize();
    }

    public void notifyFooter() {
        // Uses the same header-plus-data position without the empty-view check, so it rebinds
        // whatever row is at that position.
        notifyItemChanged(getHeaderLayoutCount() + getDataSize());
    }

    @Override
    public int getBottomDataPosition() {
        // Uses the total count, footer row included, so the result is the last adapter position.
        return getItemCount() - 1;
    }

    /**
     * Empty hook called on every footer bind. Subclasses override it to fill the views held in
     * mFooterLayout.
     */
    protected void convertFooter(BaseViewHolder helper) {

    }

}
