/*
 * Binds one calendar-day cell per GetTopDayResponse.Day. The cell shows the day number taken from
 * the end of the date string, a dot when the day is full, overlays for used and selected, and a
 * text color chosen from those flags.
 */
package com.selmetix.base.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.R;
import com.selmetix.base.response.GetTopDayResponse;

public class TopDayAdapter extends BaseRecyclerAdapter<GetTopDayResponse.Day, TopDayAdapter.ViewHolder> {

    public TopDayAdapter(Activity activity) {
        super(activity, R.layout.base_item_top_day);
    }

    @Override
    public TopDayAdapter.ViewHolder onCreateViewHolder(View v) {
        return new TopDayAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetTopDayResponse.Day day = getItem(position);
        String dateStr = day.getDate();
        // Keeps the text after the last hyphen, so 'x-y-15' shows 15. With no hyphen, lastIndexOf
        // gives -1 and the whole string is shown.
        String str = dateStr.substring(dateStr.lastIndexOf("-") + 1);
        holder.tv_day.setText(str);

        if (day.isFull()){
            holder.dot.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the dot's space in the layout, unlike the GONE used for the two
            // overlays below.
            holder.dot.setVisibility(View.INVISIBLE);
        }
        holder.view_used.setVisibility(day.isUse() ? View.VISIBLE : View.GONE);
        holder.view_selected.setVisibility(day.isSelected() ? View.VISIBLE : View.GONE);
        // Selected or used takes priority over past: such days get white text even when past. Only
        // the remaining days choose between the past color and the normal color.
        if (day.isSelected() || day.isUse()) {
            holder.tv_day.setTextColor(Color.WHITE);
        } else {
            if (day.isPast()) {
                holder.tv_day.setTextColor(Color.parseColor("#999999"));

            } else
                holder.tv_day.setTextColor(Color.parseColor("#1a1a1a"));

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view_selected;
        View view_used;
        View dot ;
        TextView tv_day;

        public ViewHolder(View itemView) {
            super(itemView);
            view_selected = itemView.findViewById(R.id.view_selected);
            view_used = itemView.findViewById(R.id.view_used);
            tv_day = itemView.findViewById(R.id.tv_day);
            dot = itemView.findViewById(R.id.dot);
        }
    }
}
