/*
 * Backs a RecyclerView with one mutable list of DisplayItems and forwards the view-type, create,
 * bind, recycle and attach/detach callbacks to an AdapterDelegatesManager, which picks the
 * delegate for each item. The mutators keep list and view in step: whole replacements and clear
 * call notifyDataSetChanged, while single inserts and removals send ranged notifications. getItems
 * returns the live list, so changes made through it must be announced by the caller.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of DisplayItems, each drawn by the first registered delegate that claims it. Subclasses
 * register their delegates in addDelegate, which the constructor calls.
 */
public abstract class BaseDelegateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity mActivity;
    protected AdapterDelegatesManager<List<DisplayItem>> manager = new AdapterDelegatesManager<>();
    protected List<DisplayItem> items = new ArrayList<>();

    public BaseDelegateRecyclerAdapter(Activity activity) {
        mActivity = activity;
        // addDelegate runs inside this constructor, before the subclass's own field initializers,
        // so delegates registered there cannot rely on subclass fields; manager is already set
        // because this class's initializers ran first.
        addDelegate();
    }

    protected abstract void addDelegate();

    @Override
    public int getItemViewType(int position) {
        return manager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return manager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        manager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload form lets a delegate rebind only what changed instead of the whole row.
        manager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        manager.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        manager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        manager.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public DisplayItem getItem(int position) {
        return items.get(position);
    }

    public List<DisplayItem> getItems() {
        return items;
    }

    /**
     * Shows exactly the given items.
     */
    public void replace(List<? extends DisplayItem> newItems) {
        // Clearing first means passing getItems() itself leaves the list empty, since the source
        // was just cleared.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows just this one item.
     */
    public void replace(DisplayItem item) {
        items.clear();
        if (item != null) {
            items.add(item);
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<? extends DisplayItem> newItems) {
        replace(newItems);
    }

    public void add(DisplayItem item) {
        items.add(item);
        // The new item is last: with 3 items it lands at index 3, which is size() - 1 after the
        // add.
        notifyItemInserted(items.size() - 1);
    }

    public void add(int position, DisplayItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void addAll(List<? extends DisplayItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addAll(int position, List<? extends DisplayItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        items.addAll(position, newItems);
        // Unlike the appending form, position is not range-checked; a value outside 0..size()
        // makes the list throw IndexOutOfBoundsException.
        notifyItemRangeInserted(position, newItems.size());
    }

    public void remove(DisplayItem item) {
        // indexOf compares with equals, so the first equal item is removed, not necessarily the
        // same instance; an absent item is ignored.
        int position = items.indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows after the gap so views showing their position refresh; e.g.
            // removing index 2 of 5 leaves 4 and refreshes 2 items starting at index 2.
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
