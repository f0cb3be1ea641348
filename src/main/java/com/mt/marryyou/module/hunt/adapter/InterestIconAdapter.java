/*
 * Shows a horizontal row of interest icons that works as a progress strip. Each icon up to and
 * including currentIndex uses the item's selected image, and the later ones use the normal image.
 * setCurrent and addAll change the state and redraw the whole list.
 */
package com.mt.marryyou.module.hunt.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Interest;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class InterestIconAdapter extends RecyclerView.Adapter<InterestIconAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, so addAll also changes the caller's list.
     */
    private ArrayList<Interest> data;

    /**
     * Index of the furthest reached item; positions from 0 up to this value are drawn as selected.
     */
    private int currentIndex;

    public InterestIconAdapter(int index, ArrayList<Interest> data) {
        this.data = data;
        currentIndex = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hunt_item_interest_icon, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Interest item = data.get(position);

        if (position == 0) {
            // The first item has no connector line before it.
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // For example, with currentIndex 2, positions 0, 1 and 2 show the selected icon and
        // position 3 onward show the normal one.
        if (currentIndex >= position) {
            ImageLoader.getInstance().displayImage(item.getSelectedIcon(), holder.icon);
        }else{
            ImageLoader.getInstance().displayImage(item.getNormalIcon(), holder.icon);
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }


    public void addAll(ArrayList<Interest> interestList) {
        // The list is replaced in place, not reassigned, so it keeps the same reference that was
        // shared with the caller.
        data.clear();
        data.addAll(interestList);
        notifyDataSetChanged();
    }

    /**
     * Every row is redrawn because changing the index can flip many icons at once.
     */
    public void setCurrent(int currentIndex){
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        View line;
        ImageView icon;

        public ViewHolder(View itemView) {

            super(itemView);
            line = itemView.findViewById(R.id.line);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }
}
