/*
 * Keeps an in-memory list of picked photo models and binds each one to a cell inflated from the
 * layout id given at construction, loading the photo's original path with Glide. Callers change
 * the list through add, addAll, remove and clear, and each of these refreshes the whole list. A
 * registered listener learns of taps on the photo or on the delete mark, receiving the holder's
 * adapter position as read at the moment of the tap.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.peltaza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of the photos picked for a new dynamic; each cell has a delete mark.
 */
public class RvPhotoAdapter extends RecyclerView.Adapter<RvPhotoAdapter.Holder> {

    /**
     * Both callbacks get the position from getAdapterPosition when the tap happens, not the
     * position the cell had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDelClick(int position);
    }

    /**
     * Serves both as the inflater's context and as the lifecycle owner passed to Glide.with.
     */
    private final Activity activity;
    /**
     * The inflated layout must contain views with the ids iv_photo and iv_del, because Holder
     * looks both up.
     */
    private final int layoutId;
    private final List<StatefulPhotoModel> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RvPhotoAdapter(Activity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StatefulPhotoModel getItem(int position) {
        return items.get(position);
    }

    public void add(StatefulPhotoModel item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing, but the adapter still refreshes.
     */
    public void addAll(List<StatefulPhotoModel> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0..size-1 are ignored without a refresh; this includes -1, which is
     * RecyclerView.NO_POSITION.
     */
    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        StatefulPhotoModel item = items.get(position);
        // A model without a photo model passes a null path to Glide.
        String path = item.getPhotoModel() == null ? null : item.getPhotoModel().getOriginalPath();
        Glide.with(activity).load(path).into(holder.iv_photo);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDelClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView iv_photo;
        final ImageView iv_del;

        Holder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
