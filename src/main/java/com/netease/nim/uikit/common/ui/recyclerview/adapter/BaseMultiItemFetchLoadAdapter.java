/*
 * Multi-type adapter that keeps a layout and a RecyclerViewHolder class for each view type, both
 * registered through addItemType. Subclasses map each item to a type with getViewType, and
 * getLayoutId then picks the layout to inflate. convert binds each row through a delegate that
 * reflection makes on the first bind and that the row holder keeps afterwards.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter with several row kinds. Each view type has a layout and a RecyclerViewHolder class; a
 * new instance of that class (made with this adapter) binds each row holder of the type.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseMultiItemFooterAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    /**
     * One delegate per row holder, kept for the adapter's life so later binds reuse it.
     */
    private final Map<RecyclerView.ViewHolder, RecyclerViewHolder> holders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        // Layout id 0 is never used, since getLayoutId reads the per-type map instead.
        super(recyclerView, 0, data);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    /**
     * The view type of an item; types are registered with addItemType.
     */
    protected abstract int getViewType(T item);

    @Override
    protected int getDefItemViewType(int dataIndex) {
        return getViewType(mData.get(dataIndex));
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray gives 0 for a type never passed to addItemType.
        return layouts.get(viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        RecyclerViewHolder delegate = holders.get(holder);
        if (delegate == null) {
            Class<? extends RecyclerViewHolder> cls = holderClasses.get(holder.getItemViewType());
            try {
                // Needs a public constructor that takes exactly BaseMultiItemFetchLoadAdapter;
                // without one, the reflection error comes back as an IllegalStateException.
                Constructor<? extends RecyclerViewHolder> c = cls.getConstructor(BaseMultiItemFetchLoadAdapter.class);
                delegate = c.newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + cls, e);
            }
            holders.put(holder, delegate);
        }
        delegate.convert(holder, item, position, isScrolling);
    }
}
