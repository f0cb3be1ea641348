/*
 * Plain RecyclerView adapter for a list of ClubCity entries. Each row is shown as the city's
 * region text. A tap posts a TextItemClick event with the row position, and receivers look up the
 * city by that index. The base class supplies the items, inflates the layout given to the
 * constructor, and hands the resulting view to onCreateViewHolder.
 */
package com.mt.marryyou.module.club.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mt.marryyou.module.club.bean.ClubCity;
import com.mt.marryyou.module.club.event.TextItemClick;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

import de.greenrobot.event.EventBus;

public class TextAdapter extends BaseRecyclerAdapter<ClubCity, TextAdapter.TextViewHolder> {

    public TextAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }


    @Override
    public void onBindViewHolder(TextViewHolder holder, final int position) {
        // The row's root view must be a TextView, because the cast here fails for any other layout
        // root.
        TextView tv = (TextView) holder.itemView;
        tv.setText(getItem(position).getRegion());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and the listener is
                // replaced on each bind.
                EventBus.getDefault().post(new TextItemClick(position));
            }
        });
    }

    @Override
    public TextViewHolder onCreateViewHolder(View v) {
        return new TextViewHolder(v);
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public TextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
