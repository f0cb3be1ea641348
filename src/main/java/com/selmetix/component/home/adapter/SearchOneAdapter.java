/*
 * Shows a list of ChooseValue rows, each with a check icon and a text, and styles every row by its
 * isChoose flag. A tap only passes the bound position to the registered listener. The adapter
 * never changes the choice itself, so whoever handles the callback must update the ChooseValue
 * items and notify the adapter to redraw them. The list passed to the constructor is the one
 * displayed, not a copy.
 */
package com.selmetix.component.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.ChooseValue;

import java.util.ArrayList;
import java.util.List;

public class SearchOneAdapter extends RecyclerView.Adapter<SearchOneAdapter.ViewHolder> {

    /**
     * Context used to inflate rows and to look up drawables and colours.
     */
    private Context content;
    /**
     * The empty default is replaced by the constructor argument.
     */
    private List<ChooseValue> list = new ArrayList<>();
    private OnSearchOneChooseItemListener onSearchOneChooseItemListener;

    public SearchOneAdapter(Context content, List<ChooseValue> list) {
        this.content = content;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(content).inflate(R.layout.item_search, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ChooseValue chooseValue  = list.get(position);
        // The check icon and text colour both follow isChoose; both branches set both, so a
        // recycled row never keeps the old state.
        if (chooseValue.isChoose()) {
            holder.iv_choose.setImageDrawable(content.getResources().getDrawable(R.drawable.icon_cb_selected_home));
            holder.tv_value.setTextColor(content.getResources().getColor(R.color.white));
        } else {
            holder.iv_choose.setImageDrawable(content.getResources().getDrawable(R.drawable.icon_cb_normal_home));
            holder.tv_value.setTextColor(content.getResources().getColor(R.color.color999999));
        }
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set; the position is the one captured when
                // this row was bound.
                if (onSearchOneChooseItemListener != null) {
                    onSearchOneChooseItemListener.choose(position);
                }
            }
        });
        holder.tv_value.setText(chooseValue.getValue());

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        TextView tv_value;
        LinearLayout ll_all;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_choose  = itemView.findViewById(R.id.iv_choose);
            tv_value = itemView.findViewById(R.id.tv_value);
            ll_all = itemView.findViewById(R.id.ll_all);
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OnSearchOneChooseItemListener{
        void choose(int position);
    }

    public void setOnSearchOneChooseItemListener(OnSearchOneChooseItemListener onSearchOneChooseItemListener) {
        this.onSearchOneChooseItemListener = onSearchOneChooseItemListener;
    }
}
