/*
 * Base RecyclerView adapter that owns a list of items and inflates one layout resource for every
 * row. Subclasses build the holder from the inflated view and do the binding. Every mutator
 * changes the list and then calls notifyDataSetChanged_. That call refreshes the whole list and
 * posts a RecyclerAdapterChangedEvent carrying the new item count on the default EventBus.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRecyclerAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    private int mLayoutRes;
    protected Activity mActivity;
    protected List<T> items;

    public BaseRecyclerAdapter(Activity activity, int layoutRes) {
        mActivity = activity;
        items = new ArrayList<>();
        mLayoutRes = layoutRes;
    }


    @Override
    public H onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View itemView = mActivity.getLayoutInflater().inflate(mLayoutRes, parent, false);
        return onCreateViewHolder(itemView);
    }

    public abstract H onCreateViewHolder(View itemView);

    public T getItem(int p) {
        return items.get(p);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clears and refills the same list instance, so a list obtained from getItems sees the new
     * contents. Only one notification is sent, and it comes from addAll.
     */
    public void replace(List<T> items) {
        this.items.clear();
        addAll(items);
    }

    public void addAll(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged_();
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged_();
    }

    /**
     * Removes the first element equal to item; if there is none, the list is unchanged but the
     * refresh and event still happen.
     */
    public void remove(T item) {
        items.remove(item);
        notifyDataSetChanged_();
    }

    /**
     * Removes by index and throws for a position outside the list.
     */
    public void remove(int position) {
        items.remove(position);
        notifyDataSetChanged_();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged_();
    }


    public void notifyDataSetChanged_() {
        notifyDataSetChanged();
        EventBus.getDefault().post(new RecyclerAdapterChangedEvent(getItemCount()));
    }

    public static class RecyclerAdapterChangedEvent {
        private int itemCount;

        public RecyclerAdapterChangedEvent(int itemCount) {
            this.itemCount = itemCount;
        }
    }
}
