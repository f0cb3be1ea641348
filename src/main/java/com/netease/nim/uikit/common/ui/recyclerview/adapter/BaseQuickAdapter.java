/*
 * Base RecyclerView adapter over a data list with at most one header row on top. Adapter positions
 * shift by getHeaderLayoutCount, which is 0 or 1 however many header views there are, so with a
 * header shown, position 3 is data index 2. Subclasses give view types and layouts per data item
 * and bind rows in convert. onCreateViewHolder wires clicks that turn the holder's position back
 * into a data index.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data list, with an optional header row (one LinearLayout that holds every
 * header view) above the data. Item clicks go to the item listeners.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;

    protected final RecyclerView mRecyclerView;
    protected final int mLayoutResId;
    /**
     * Held by reference, not copied, so changes made to the caller's list show on screen only
     * after a notify call.
     */
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    /**
     * The scroll listener keeps this in step, and every convert call receives it.
     */
    private boolean isScrolling;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter adapter, View view, T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, T item, int position);
    }

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.mRecyclerView = recyclerView;
        this.mLayoutResId = layoutResId;
        // A null list is replaced by an empty one, so mData is not null after construction.
        this.mData = data == null ? new ArrayList<T>() : data;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int dataIndex) {
        // Out-of-range indexes give null instead of throwing, and the click handlers rely on that.
        return dataIndex >= 0 && dataIndex < mData.size() ? mData.get(dataIndex) : null;
    }

    public int getDataSize() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    public int getHeaderLayoutCount() {
        // The header row exists only while the header layout has at least one child.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A View can have only one parent, so it is detached from any earlier parent before being
        // added.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        mHeaderLayout.addView(header);
        // Only the first header view inserts the row; later ones just grow the existing
        // LinearLayout.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeView(header);
        // The layout is kept for reuse, but once it is empty the header row is removed from the
        // list.
        if (mHeaderLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    /**
     * The view type of the data item at dataIndex; one type unless a subclass tells more apart.
     */
    protected int getDefItemViewType(int dataIndex) {
        return 0;
    }

    /**
     * The layout of a data view type.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return createBaseViewHolder(mHeaderLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final K holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            // getAdapterPosition is -1 for a holder no longer in the list, which gives index -1 or
            // -2; getItem turns that into null, so no listener fires.
            int index = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && getItem(index) != null) {
                onItemClickListener.onItemClick(this, v, getItem(index), index);
            }
        });
        view.setOnLongClickListener(v -> {
            int index = holder.getAdapterPosition() - getHeaderLayoutCount();
            // Returns false when there is no listener, which leaves the long press unconsumed.
            return onItemLongClickListener != null && getItem(index) != null
                    && onItemLongClickListener.onItemLongClick(this, v, getItem(index), index);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // The header holder wraps mHeaderLayout itself, so there is nothing to bind.
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        convert(holder, mData.get(index), index, isScrolling);
    }

    protected abstract void convert(K holder, T item, int position, boolean isScrolling);
}
